/*
 * Configures a web fragment with its start address and title and, per intercepted URL, turns the
 * new view off only for addresses containing "zt/index". On load a new thread fetches the page
 * with Jsoup and deletes the first header title, tab box, partner-recommend block and fixed bottom
 * bar. It then hands the handler a WEBLOADDATA message holding the resulting HTML and base URI.
 */
package lzsy.jzb.html.quanlaoda;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QldJjryFragment extends BaseWebFragment {
    @Override
    protected void setURLAndTitle() {//与上面统一即可，地址别用错
        // Starting value, recomputed by lanJie for each intercepted URL.
        isNewViewShow = true;
        url = ApiContent.qldjjry;
        mTitle = "资讯";
    }

    @Override
    protected void lanJie() {
        // Reset to false every time, so this fragment never blocks a URL.
        shouldReturn = false;
        // The test is a plain substring search over the whole URL, query included. Non-matching
        // URLs get true again, so the flag never lingers from a previous URL.
        if (urlForLanJie.contains("zt/index")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Runs away from the caller's thread; the final parameter shadows the url field.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Gives up after 10000 ms and throws.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    //去除顶部标题。
                    if (doc.getElementsByClass("header_title").first() != null) {
                        doc.getElementsByClass("header_title").first().remove();
                    }
                    // Only the first element of the class is removed; a page without it is left as
                    // is.
                    if (doc.getElementsByClass("n-tab-box").first() != null) {
                        doc.getElementsByClass("n-tab-box").first().remove();
                    }
                    if (doc.getElementsByClass("partner-recommend").first() != null) {
                        doc.getElementsByClass("partner-recommend").first().remove();
                    }
                    if (doc.getElementsByClass("fix-bottom").first() != null) {
                        doc.getElementsByClass("fix-bottom").first().remove();
                    }
                    // Follows the removals because doc.html() serializes the tree at call time.
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    // Qualified with the class name, but these are the same inherited key
                    // constants.
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures of every kind, timeouts included, land here. The handler is used
                    // because this is the worker thread.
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
}
