/*
 * Loads the same chart address as YDNChartFragment and injects the same hideOther script into
 * mWebView. Its Jsoup pass on the background thread, however, removes only the header id and the
 * first ctlink2 and footer elements, so the nav block stays in the HTML it sends. The trimmed HTML
 * and base URI travel to handler as a WEBLOADDATA message, and any exception posts showErrorPage
 * instead.
 */
package lzsy.jzb.html.hhvchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class YDNChartWhitPicFragment extends BaseWebFragment {
    @Override
    protected void lanJie() {

    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Declared first and called by the next loadUrl; a missing target makes the .style access
        // throw and stops the remaining hides.
        mWebView.loadUrl("javascript:function hideOther() {javascript:document.getElementById('header').style.display='none';document.getElementsByClassName('nav')[0].style.display='none';document.getElementsByClassName('ctlink2')[0].style.display='none';document.getElementsByClassName('footer')[0].style.display='none';}");
        mWebView.loadUrl("javascript:hideOther();");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks up to 10 seconds; any failure goes to the catch.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    if (doc.getElementById("header") != null) doc.getElementById("header").remove();
                    // Unlike YDNChartFragment, no nav removal comes before this step.
                    if (doc.getElementsByClass("ctlink2").first() != null)
                        doc.getElementsByClass("ctlink2").first().remove();
                    if (doc.getElementsByClass("footer").first() != null)
                        doc.getElementsByClass("footer").first().remove();
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    msg.setData(bundle);
                    // Same handoff as the other pages, what = WEBLOADDATA with the base URI and the HTML.
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Posted through handler so the error page is not shown from this worker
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
    protected void setURLAndTitle() {
        url = ApiContent.YDNCHART;
        isNewViewShow = true;
        mTitle = "首页";
    }


}
