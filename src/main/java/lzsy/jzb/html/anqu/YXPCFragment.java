/*
 * Fetches the page at ApiContent.yxpc with Jsoup on a new thread, trims it and sends the HTML to
 * the handler inherited from BaseWebFragment, falling back to the error page when anything throws.
 * setURLAndTitle supplies that URL and the title shown.
 */
package lzsy.jzb.html.anqu;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class YXPCFragment extends BaseWebFragment {


    @Override
    protected void whenBignShouldDo(final String url) {
        // Jsoup's get blocks on the network, so it runs on its own thread; after 5000 ms without a
        // response it throws and the catch branch runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // The header is removed and con_position is moved to top 0 before the HTML is
                    // passed on as message WEBLOADDATA.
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
                    // showErrorPage is posted through the handler instead of being called from the
                    // background thread.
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
        url = ApiContent.yxpc;
        mTitle = "资讯";
    }

}
