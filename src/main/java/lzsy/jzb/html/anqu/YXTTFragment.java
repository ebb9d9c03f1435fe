/*
 * Downloads the page at ApiContent.yxtt with Jsoup off the main thread, edits it, and passes the
 * HTML to the inherited handler for display; any exception leads to the error page instead.
 * setURLAndTitle provides the URL and title used for this page.
 */
package lzsy.jzb.html.anqu;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class YXTTFragment extends BaseWebFragment {


    @Override
    protected void whenBignShouldDo(final String url) {
        // The blocking Jsoup request gets its own thread, and the 5000 ms timeout makes it throw
        // into the catch branch if the server stays silent.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // The header is dropped and con_position is pinned to top 0, then the HTML
                    // goes to the handler as message WEBLOADDATA.
                    if (doc.getElementById("head_position") != null) {
                        doc.getElementById("head_position").remove();
                    }
                    if (doc.getElementById("con_position") != null) {
                        doc.getElementById("con_position").attr("style", "top: 0;");
                    }
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();

                    // The error page is shown through the handler, not from this worker thread.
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
    protected void lanJie() {

    }

    @Override
    protected void setURLAndTitle() {
        isNewViewShow = true;
        url = ApiContent.yxtt;
        mTitle = "资讯";
    }


}
