/*
 * Web fragment that sets its start address and title and, per intercepted URL, hides the new view
 * only when the address contains "zt/index". Each load runs on a new thread. Jsoup fetches the
 * page, the first header title, tab box, partner-recommend block and fixed bottom bar are
 * stripped, and the result goes to the handler as a WEBLOADDATA message with the base URI.
 */
package lzsy.jzb.html.quanlaoda;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QldWgqFragment extends BaseWebFragment {
    @Override
    protected void setURLAndTitle() {//与上面统一即可，地址别用错
        // Default only; lanJie sets it afresh for each intercepted URL.
        isNewViewShow = true;
        url = ApiContent.qldwgq;
        mTitle = "资讯";
    }

    @Override
    protected void lanJie() {
        // Reset to false each call, so every URL proceeds.
        shouldReturn = false;
        // A substring hit anywhere in the URL gives false and everything else gives true, so the
        // flag never carries a stale value.
        if (urlForLanJie.contains("zt/index")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // The captured final parameter, not the url field it shadows, is what gets fetched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Throws after 10000 ms without a complete response.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    //去除顶部标题。
                    if (doc.getElementsByClass("header_title").first() != null) {
                        doc.getElementsByClass("header_title").first().remove();
                    }
                    // Removes only the first element with this class; later ones remain in the
                    // page.
                    if (doc.getElementsByClass("n-tab-box").first() != null) {
                        doc.getElementsByClass("n-tab-box").first().remove();
                    }
                    if (doc.getElementsByClass("partner-recommend").first() != null) {
                        doc.getElementsByClass("partner-recommend").first().remove();
                    }
                    if (doc.getElementsByClass("fix-bottom").first() != null) {
                        doc.getElementsByClass("fix-bottom").first().remove();
                    }
                    // Built after editing, because doc.html() serializes the tree at call time.
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Every failure, timeouts included, ends here. The error page is shown through
                    // the handler because this code is on a worker thread.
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
