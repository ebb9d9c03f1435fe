/*
 * Loads the page at ApiContent.JRWJrgd on a worker thread with Jsoup and drops its menu, menu
 * button, logo, title frame, share and channel title blocks plus every face element. It then
 * passes the base URI and HTML to the inherited handler as a WEBLOADDATA message, or posts
 * showErrorPage to the same handler when any step throws.
 */
package lzsy.jzb.html.jiarenwang;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class JrwJrgdFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocking fetch with a 5000 ms timeout; a timeout, an HTTP error or a parse
                    // failure all land in the catch below.
                    Document document = Jsoup.connect(url).timeout(5000).get();
                    // first() is null when no element has the class, so each guard avoids calling
                    // remove on null; only the first match goes, so with two menu elements the
                    // second stays.
                    if (document.getElementsByClass("menu").first() != null) {
                        document.getElementsByClass("menu").first().remove();
                    }
                    if (document.getElementsByClass("menu_btn").first() != null) {
                        document.getElementsByClass("menu_btn").first().remove();
                    }
                    if (document.getElementsByClass("home_logo").first() != null) {
                        document.getElementsByClass("home_logo").first().remove();
                    }
                    if (document.getElementsByClass("common_kv_title_frame").first() != null) {
                        document.getElementsByClass("common_kv_title_frame").first().remove();
                    }
                    if (document.getElementsByClass("common_kv_share").first() != null) {
                        document.getElementsByClass("common_kv_share").first().remove();
                    }
                    if (document.getElementsByClass("channel_title").first() != null) {
                        document.getElementsByClass("channel_title").first().remove();
                    }
                    // Here the whole set is removed, so every face element disappears, not only
                    // the one tested.
                    if (document.getElementsByClass("face").first() != null) {
                        document.getElementsByClass("face").remove();
                    }

                    // The handler reads BASEURL and HTMLSTRING out of this Bundle; the HTML is
                    // serialized after all removals above.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle data = new Bundle();
                    data.putString(BASEURL, document.baseUri());
                    data.putString(HTMLSTRING, document.html());
                    message.setData(data);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Posting keeps showErrorPage off this worker thread and on the handler's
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

    @Override
    protected void lanJie() {

    }

    @Override
    protected void setURLAndTitle() {
        isNewViewShow = true;
        url = ApiContent.JRWJrgd;
        mTitle = "资讯";
    }
}
