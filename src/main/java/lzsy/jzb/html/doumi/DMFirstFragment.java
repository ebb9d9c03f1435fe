/*
 * Fetches a page with Jsoup on a new thread and strips four parts from it: the listHeader,
 * main_banners and entry_container elements and the first footer tag. It then sends the base URI
 * and the cleaned HTML to the inherited handler as WEBLOADDATA. Any exception posts showErrorPage
 * to the handler instead. setURLAndTitle sets isNewViewShow, the url to ApiContent.JZM and the
 * title.
 */
package lzsy.jzb.html.doumi;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * 第一个界面
 */

public class DMFirstFragment extends BaseWebFragment {

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The limit is 5000 ms (5 s) for connecting and reading. Failures and
                    // non-success statuses throw into the catch.
                    Document doc = Jsoup.connect(url).timeout(5000).get();

                    // getElementById returns null when the id is missing, so each removal below is
                    // guarded and skipped on its own. A page missing some ids still loads, with
                    // the others removed.
                    if(doc.getElementById("listHeader")!=null){
                        doc.getElementById("listHeader").remove();
                    }

                    if(doc.getElementById("main_banners")!=null){
                        doc.getElementById("main_banners").remove();
                    }

                    if(doc.getElementById("entry_container")!=null){
                        doc.getElementById("entry_container").remove();
                    }

                    // Only the first footer element is removed. Any later footers stay in the
                    // HTML.
                    if(doc.getElementsByTag("footer").first()!=null){
                        doc.getElementsByTag("footer").first().remove();
                    }

                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle  = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL,doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING,doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    // Everything thrown above ends here, so the handler gets either the page or
                    // the error page, never both.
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
        url = ApiContent.JZM;
       // mTitle is set in the same step as url, so the two always change together.
       mTitle = "资讯";
    }

    @Override
    protected void lanJie() {

    }


}
