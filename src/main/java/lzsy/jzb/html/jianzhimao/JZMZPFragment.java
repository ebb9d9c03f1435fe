/*
 * Shows a trimmed copy of one remote page. setURLAndTitle supplies the address and title, and
 * whenBignShouldDo fetches the page with Jsoup on a new thread and removes several blocks. It then
 * sends the HTML to the inherited handler, or posts showErrorPage to that handler if anything
 * throws.
 */
package lzsy.jzb.html.jianzhimao;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class JZMZPFragment extends BaseWebFragment {
    /**
     * Jsoup's get blocks until the page arrives, so fetching and cleanup run on a fresh thread and
     * hand results back only through handler.
     */
    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The timeout is in milliseconds, so a page that has not answered within 5
                    // seconds throws and ends in the catch below.
                    Document document = Jsoup.connect(url).timeout(5000).get();
                    // getElementById returns null when the id is absent, and calling remove on
                    // null would throw, so each removal is guarded.
                    if (document.getElementById("listHeader") != null) {
                        document.getElementById("listHeader").remove();
                    }
                    if (document.getElementById("main_banners") != null) {
                        document.getElementById("main_banners").remove();
                    }
                    if (document.getElementById("entry_container") != null) {
                        document.getElementById("entry_container").remove();
                    }
                    if (document.getElementsByTag("footer").first() != null) {
                        document.getElementsByTag("footer").first().remove();
                    }
                    // Unlike the guards above, this removes every ad_box, not just the first: with
                    // three such boxes, all three go.
                    if (document.getElementsByClass("ad_box").first() != null) {
                        document.getElementsByClass("ad_box").remove();
                    }
                    // WEBLOADDATA tags the message, and the Bundle carries the base URI and the
                    // serialized, already-trimmed HTML.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle data = new Bundle();
                    data.putString(BASEURL, document.baseUri());
                    data.putString(HTMLSTRING, document.html());
                    message.setData(data);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();

                    // Posted rather than called, so showErrorPage runs on the handler's thread
                    // instead of this worker thread.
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
        url = ApiContent.JZM;
        mTitle = "资讯";
    }
}
