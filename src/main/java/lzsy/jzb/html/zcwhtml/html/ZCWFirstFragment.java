/*
 * Shows the fixed home page from ApiContent.ZCWSHOUYE, stripped of its header, nav, notice box,
 * next links, fq_wrap and tzds_game blocks, scroll and footer. whenBignShouldDo runs the Jsoup
 * fetch on a new thread with a 10-second timeout, then sends the base URI and HTML to handler as a
 * WEBLOADDATA message. It posts showErrorPage instead if anything throws. lanJie sets shouldReturn
 * from urlForLanJie, so that navigation to draw-result index pages is flagged.
 */
package lzsy.jzb.html.zcwhtml.html;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ZCWFirstFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // shouldReturn is cleared first so a match from an earlier URL does not carry over. It
        // ends true only when the current URL contains the prefix. For example,
        // ".../kaijiang/index.jsp?lottery=x" gives true and ".../kaijiang/index.jsp" gives false.
        shouldReturn = false;
        if (urlForLanJie.contains("http://m.zhcw.com/kaijiang/index.jsp?lottery")) {
            shouldReturn = true;
        }

    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Document doc = null;
                try {
                    doc = Jsoup.connect(url).timeout(1000 * 10).get();
                    // Every element is removed only when present; first() and getElementById
                    // return null otherwise and would throw.
                    if (doc.getElementsByTag("header").first() != null) {
                        doc.getElementsByTag("header").first().remove();
                    }
                    if (doc.getElementsByTag("nav").first() != null) {
                        doc.getElementsByTag("nav").first().remove();
                    }
                    if (doc.getElementById("notice_box") != null) {
                        doc.getElementById("notice_box").remove();
                    }
                    if (doc.getElementsByClass("next").first() != null) {
                        // Unlike the other removals, this removes every element with class next.
                        // The first() test only checks that at least one exists.
                        doc.getElementsByClass("next").remove();
                    }
                    if (doc.getElementsByClass("fq_wrap").first() != null) {
                        doc.getElementsByClass("fq_wrap").first().remove();
                    }
                    if (doc.getElementsByClass("tzds_game").first() != null) {
                        doc.getElementsByClass("tzds_game").first().remove();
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
                    // Any failure, including the 10000 ms timeout, shows the error page through
                    // handler instead of sending HTML.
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
        // The start address is fixed, so this fragment needs no setURL call.
        url = ApiContent.ZCWSHOUYE;
        isNewViewShow = true;
        mTitle = "首页";
    }
}
