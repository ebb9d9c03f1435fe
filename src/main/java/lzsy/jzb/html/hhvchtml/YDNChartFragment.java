/*
 * Shows a chart page in mWebView with its site chrome hidden twice over. First it injects a
 * hideOther script into the page already in the WebView, which sets display none on the header id
 * and the first nav, ctlink2 and footer elements. Then a background thread fetches the url with
 * Jsoup, removes those same four blocks from the fetched HTML, and sends the base URI and HTML as
 * a WEBLOADDATA message; failures post showErrorPage through handler.
 */
package lzsy.jzb.html.hhvchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class YDNChartFragment extends BaseWebFragment {
    @Override
    protected void lanJie() {

    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // The function is only declared here and invoked by the next loadUrl, so this order
        // matters. If a target is absent, the [0] lookup gives undefined, the .style access
        // throws, and the later hides are skipped.
        mWebView.loadUrl("javascript:function hideOther() {javascript:document.getElementById('header').style.display='none';document.getElementsByClassName('nav')[0].style.display='none';document.getElementsByClassName('ctlink2')[0].style.display='none';document.getElementsByClassName('footer')[0].style.display='none';}");
        mWebView.loadUrl("javascript:hideOther();");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Fails after 10 seconds; the exception lands in the catch below.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    // Guarded because getElementById and first() return null when nothing matches.
                    if (doc.getElementById("header") != null) doc.getElementById("header").remove();
                    if (doc.getElementsByClass("nav").first() != null)
                        doc.getElementsByClass("nav").first().remove();
                    if (doc.getElementsByClass("ctlink2").first() != null)
                        doc.getElementsByClass("ctlink2").first().remove();
                    if (doc.getElementsByClass("footer").first() != null)
                        doc.getElementsByClass("footer").first().remove();
                    // The handoff uses the same what = WEBLOADDATA message as the other pages, with the
                    // base URI and the trimmed HTML.
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Error handling goes through handler, not directly from this worker thread.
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
        // YDNCHART is also the address used by YDNChartWhitPicFragment.
        url = ApiContent.YDNCHART;
        isNewViewShow = true;
        mTitle = "首页";
    }


}
