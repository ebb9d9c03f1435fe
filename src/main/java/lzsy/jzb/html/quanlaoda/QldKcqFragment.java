/*
 * Gives a web fragment its start address and title, and recomputes the new-view flag for every
 * intercepted URL from whether it contains "zt/index". Loading runs on a new thread. Jsoup fetches
 * the page, then the first header title, tab box, partner-recommend block and fixed bottom bar are
 * removed. The edited HTML goes to the handler with its base URI, or showErrorPage is posted if
 * anything fails.
 */
package lzsy.jzb.html.quanlaoda;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QldKcqFragment extends BaseWebFragment {
    @Override
    protected void setURLAndTitle() {//与上面统一即可，地址别用错
        // Default; lanJie overrides it URL by URL.
        isNewViewShow = true;
        url = ApiContent.qldkcq;
        mTitle = "资讯";
    }

    @Override
    protected void lanJie() {
        // Cleared on each call, so every URL proceeds.
        shouldReturn = false;
        // "zt/index" anywhere in the URL hides the new view, and anything else shows it. The value
        // is set fresh each time, and urlForLanJie must not be null.
        if (urlForLanJie.contains("zt/index")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // The captured final parameter shadows the url field, so the requested address is loaded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Times out after 10000 ms.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    //去除顶部标题。
                    if (doc.getElementsByClass("header_title").first() != null) {
                        doc.getElementsByClass("header_title").first().remove();
                    }
                    // Drops only the first element of this class, and later ones remain.
                    if (doc.getElementsByClass("n-tab-box").first() != null) {
                        doc.getElementsByClass("n-tab-box").first().remove();
                    }
                    if (doc.getElementsByClass("partner-recommend").first() != null) {
                        doc.getElementsByClass("partner-recommend").first().remove();
                    }
                    if (doc.getElementsByClass("fix-bottom").first() != null) {
                        doc.getElementsByClass("fix-bottom").first().remove();
                    }
                    // Created after the removals since doc.html() serializes the tree as it is
                    // then.
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception skips the message, and showErrorPage is posted to run on the
                    // handler's thread.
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
