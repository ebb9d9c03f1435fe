/*
 * Downloads a page with Jsoup on a background thread and drops the first mod-header element. The
 * result goes to the inherited handler as a WEBLOADDATA message carrying the base URI and HTML. On
 * any exception it posts showErrorPage to the handler. setURLAndTitle assigns isNewViewShow,
 * ApiContent.dmdl as the url, and the title.
 */
package lzsy.jzb.html.doumi;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class DouMiDLFragment extends BaseWebFragment {

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The timeout is 5000 ms, and it covers both connecting and reading.
                    Document doc = Jsoup.connect(url).timeout(5000).get();

                    if(doc.getElementsByClass("mod-header").first()!=null){
                        // This sets height="0" on every mod-header element, not only the first.
                        // After the first is removed, any others stay in the page with that
                        // attribute.
                        doc.getElementsByClass("mod-header").attr("height","0");
                        doc.getElementsByClass("mod-header").first().remove();
                    }

                    // The message carries two strings under the base class's BASEURL and
                    // HTMLSTRING keys.
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL,doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING,doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    // The stack trace is only logged, and then the error page is posted to the
                    // handler.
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
        url = ApiContent.dmdl;
        mTitle = "资讯";
    }

    @Override
    protected void lanJie() {

    }

}
