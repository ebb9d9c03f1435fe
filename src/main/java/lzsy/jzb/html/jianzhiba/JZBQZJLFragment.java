/*
 * Loads the page at ApiContent.qzjl with Jsoup on a background thread and removes the first
 * element of four classes. It sends the base URI and trimmed HTML to the handler as a WEBLOADDATA
 * message, or posts showErrorPage if anything fails. lanJie sets shouldReturn to false and sets
 * isNewViewShow from a "/p" substring test on urlForLanJie. setURLAndTitle gives the start
 * address.
 */
package lzsy.jzb.html.jianzhiba;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class JZBQZJLFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // Both flags are rewritten on every call. For example, a URL ending in /p2/ gives
        // isNewViewShow false, and the start address gives true unless it contains "/p".
        shouldReturn = false;
        if (urlForLanJie.contains("/p")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Each call starts its own thread, because Jsoup's get() blocks for up to the 5000 ms
        // timeout.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // Null checks cover pages where a class is absent, since first() returns null
                    // then. Only the first match of each class is removed.
                    if (doc.getElementsByClass("header").first() != null) {
                        doc.getElementsByClass("header").first().remove();
                    }
                    if (doc.getElementsByClass("filter_city").first() != null) {
                        doc.getElementsByClass("filter_city").first().remove();
                    }
                    if (doc.getElementsByClass("indptb").first() != null) {
                        doc.getElementsByClass("indptb").first().remove();
                    }
                    if (doc.getElementsByClass("websxcont").first() != null) {
                        doc.getElementsByClass("websxcont").first().remove();
                    }
                    // This is reached only when the fetch and all four removals succeed.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // Any exception is printed, and the handler is given only a runnable that
                    // shows the error page.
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
        // isNewViewShow is true at the start. lanJie later sets it again from each URL it
        // examines.
        isNewViewShow = true;
        url = ApiContent.qzjl;
        mTitle = "资讯";
    }
}
