/*
 * Fetches one web page with Jsoup on a background thread, removes the first element of class
 * topcontainer, and sends the page's base URI and remaining HTML to the inherited handler as a
 * WEBLOADDATA message. If anything fails, it posts showErrorPage to that handler instead.
 * setURLAndTitle fills the inherited isNewViewShow, url and mTitle fields with fixed values.
 */
package lzsy.jzb.html.ckfshtml.ui;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class CKKJItemThreeFragment extends BaseWebFragment {


    @Override
    protected void whenBignShouldDo(final String url) {
        // Each call starts its own thread, so the blocking fetch and parse never run on the
        // caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits up to 10000 ms (10 s) to connect and read. An I/O error or a
                    // non-success HTTP status throws and goes to the catch below.
                    Document doc = Jsoup.connect(url).timeout(10000).get();

                    // first() is null when no element has this class, so such a page passes
                    // through unchanged.
                    if(doc.getElementsByClass("topcontainer").first()!=null) {
                        doc.getElementsByClass("topcontainer").first().remove();
                    }

                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL,doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING,doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showErrorPage();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void setURLAndTitle() {
        isNewViewShow = true;
        url = ApiContent.CKKJTHREE;
        mTitle = "开奖记录";
    }

    @Override
    protected void lanJie() {

    }



    public void setURL(String URL) {
    }
}
