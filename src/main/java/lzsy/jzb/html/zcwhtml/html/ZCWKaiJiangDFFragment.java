/*
 * Shows the fixed ApiContent.ZCWKJDF draw-result page, removing the first header and kj_column
 * block and the footer before handing the HTML on. The fetch runs on a new thread with a 10-second
 * Jsoup timeout. It ends with either a WEBLOADDATA message carrying the base URI and HTML, or a
 * posted showErrorPage. lanJie recomputes isNewViewShow from urlForLanJie, overriding the true set
 * in setURLAndTitle.
 */
package lzsy.jzb.html.zcwhtml.html;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ZCWKaiJiangDFFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // The test is a substring match, so query strings do not matter.
        // ".../kaijiang/index.jsp?a=1" sets isNewViewShow false. Any URL without that text, such
        // as ".../ssq/x", sets it true.
        if (urlForLanJie.contains("http://m.zhcw.com/kaijiang/index.jsp")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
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
                    // Each element is removed only if it exists; otherwise first() returns null
                    // and the call would throw.
                    if (doc.getElementsByTag("header").first() != null) {
                        doc.getElementsByTag("header").first().remove();
                    }
                    if (doc.getElementsByClass("kj_column").first() != null) {
                        doc.getElementsByClass("kj_column").first().remove();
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
                    // Failure of the fetch or parse leads to showErrorPage via handler instead of
                    // sending HTML.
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
        url = ApiContent.ZCWKJDF;
        isNewViewShow = true;
        mTitle = "开奖";
    }


}
