/*
 * Configures a web fragment with one start address and title. For each intercepted URL it shows
 * the new view unless the URL contains "zt/index". A new thread fetches each page with Jsoup and
 * strips the first header title, tab box, partner-recommend block and fixed bottom bar. It then
 * delivers the HTML and base URI to the handler, or posts showErrorPage when the fetch or edit
 * throws.
 */
package lzsy.jzb.html.quanlaoda;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QldSmjdFragment extends BaseWebFragment {
    @Override
    protected void setURLAndTitle() {//与上面统一即可，地址别用错
        // Default, replaced by lanJie for every intercepted URL.
        isNewViewShow = true;
        url = ApiContent.qldsmjd;
        mTitle = "资讯";
    }

    @Override
    protected void lanJie() {
        // Reset each call, so this fragment never blocks a URL.
        shouldReturn = false;
        // Plain substring search over the whole URL. Matches turn the new view off and all others
        // turn it on. urlForLanJie must be non-null.
        if (urlForLanJie.contains("zt/index")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Uses the captured final parameter, not the url field it shadows.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Gives up after 10000 ms.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    //去除顶部标题。
                    if (doc.getElementsByClass("header_title").first() != null) {
                        doc.getElementsByClass("header_title").first().remove();
                    }
                    // Removes at most one element per class, the first found.
                    if (doc.getElementsByClass("n-tab-box").first() != null) {
                        doc.getElementsByClass("n-tab-box").first().remove();
                    }
                    if (doc.getElementsByClass("partner-recommend").first() != null) {
                        doc.getElementsByClass("partner-recommend").first().remove();
                    }
                    if (doc.getElementsByClass("fix-bottom").first() != null) {
                        doc.getElementsByClass("fix-bottom").first().remove();
                    }
                    // Placed after the edits, since doc.html() reads the tree at call time.
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception skips the message and posts the error page to the handler's
                    // thread.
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
