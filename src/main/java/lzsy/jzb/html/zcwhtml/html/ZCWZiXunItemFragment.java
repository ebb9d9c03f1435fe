/*
 * Loads one news page given through setURL. Jsoup removes the first header and rjd elements and
 * the scroll and footer ids. The fetch runs on a new thread with a 10-second timeout, and the
 * result reaches the fragment only through handler. Success sends a WEBLOADDATA message with the
 * base URI and cleaned HTML, and any exception posts showErrorPage. lanJie does nothing, and
 * setURLAndTitle sets only the flag and title.
 */
package lzsy.jzb.html.zcwhtml.html;

import android.os.Bundle;
import android.os.Message;

import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ZCWZiXunItemFragment extends BaseWebFragment {

    @Override
    protected void whenBignShouldDo(final String url) {
        // A new thread is started on every call, so two quick calls can both send a result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Document doc = null;
                try {
                    doc = Jsoup.connect(url).timeout(1000 * 10).get();

                    // Guards avoid a NullPointerException when a page lacks an element, which
                    // would otherwise show the error page.
                    if (doc.getElementsByTag("header").first() != null) {
                        doc.getElementsByTag("header").first().remove();
                    }
                    if (doc.getElementsByClass("rjd").first() != null) {
                        doc.getElementsByClass("rjd").first().remove();
                    }

                    if (doc.getElementById("scroll") != null) {
                        doc.getElementById("scroll").remove();
                    }
                    if (doc.getElementById("footer") != null) {
                        doc.getElementById("footer").remove();
                    }
                    android.os.Message message = new android.os.Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including the 10000 ms timeout, ends here instead of sending
                    // HTML.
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
        mTitle = "资讯";
    }

    /**
     * url is assigned only here in this class. The title repeats the value from setURLAndTitle.
     */
    public void setURL(String url) {
        this.url = url;
        mTitle = "资讯";
    }

}
