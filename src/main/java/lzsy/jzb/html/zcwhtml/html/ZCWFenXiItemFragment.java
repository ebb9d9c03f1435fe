/*
 * Loads one page whose address comes from setURL, strips the page chrome from it with Jsoup and
 * passes the cleaned HTML to the inherited handler. setURLAndTitle sets only the flag and title
 * here, so url holds whatever setURL last stored. whenBignShouldDo fetches the page on a new
 * thread with a 10-second timeout and removes the first header, sq1 and ltan elements and the
 * scroll and footer ids. It then sends a WEBLOADDATA message carrying the base URI and the HTML,
 * and on any failure it posts showErrorPage.
 */
package lzsy.jzb.html.zcwhtml.html;

import android.os.Bundle;
import android.os.Message;

import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ZCWFenXiItemFragment extends BaseWebFragment {

    @Override
    protected void whenBignShouldDo(final String url) {
        // Every call starts a separate thread for the network fetch. Results leave it only through
        // handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Document doc = null;
                try {
                    // 1000 * 10 is 10000 ms. A slower response throws and goes to the catch block,
                    // as do HTTP and parse errors.
                    doc = Jsoup.connect(url).timeout(1000 * 10).get();
                    // Each removal is guarded because first() and getElementById return null when
                    // nothing matches. Without the check, a page lacking one element would throw
                    // and show the error page instead of its content.
                    if (doc.getElementsByTag("header").first() != null) {
                        doc.getElementsByTag("header").first().remove();
                    }
                    if (doc.getElementsByClass("sq1").first() != null) {
                        doc.getElementsByClass("sq1").first().remove();
                    }
                    if (doc.getElementsByClass("ltan").first() != null) {
                        doc.getElementsByClass("ltan").first().remove();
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
                    // showErrorPage is posted to handler, not called from this worker thread.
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
        mTitle = "分析";
    }

    /**
     * This is the only place in this class that assigns url. The title is set to the same value
     * setURLAndTitle uses.
     */
    public void setURL(String url) {
        this.url = url;
        mTitle = "分析";
    }
}
