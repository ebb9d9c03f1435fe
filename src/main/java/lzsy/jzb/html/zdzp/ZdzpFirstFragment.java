/*
 * Fetches the ApiContent.zdzp page, deletes its theme-header and bar-header blocks, and passes the
 * trimmed markup to the base web fragment. setURLAndTitle gives the start address and title,
 * whenBignShouldDo does the fetch and trimming, and lanJie sets shouldReturn from the address
 * being checked.
 */
package lzsy.jzb.html.zdzp;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ZdzpFirstFragment extends BaseWebFragment {
    @Override
    protected void setURLAndTitle() {
        isNewViewShow = true;
        url = ApiContent.zdzp;
        mTitle = "资讯";
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Jsoup blocks on the network, so the fetch runs on a worker thread. The HTML goes back
        // through handler, and the error page is posted through it too.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Jsoup's timeout is in milliseconds, so a server that takes longer than 5
                    // seconds raises an exception and ends in the catch below.
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // first() only tests that a match exists; remove() on the whole Elements list
                    // then drops every element with that class.
                    if (doc.getElementsByClass("theme-header").first() != null) {
                        doc.getElementsByClass("theme-header").remove();
                    }


                    if (doc.getElementsByClass("bar-header").first() != null) {
                        doc.getElementsByClass("bar-header").remove();
                    }

                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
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
    protected void lanJie() {
        // Cleared on each call so the result for an earlier address does not linger; any address
        // containing "tab", even inside its query, sets it true.
        shouldReturn = false;
        if (urlForLanJie.contains("tab")) {
            shouldReturn = true;
        }
    }
}
