/*
 * Fetches the YDNKJ page with Jsoup on a background thread, strips its navigation and footer
 * blocks, and sends the base URI and HTML to handler as a WEBLOADDATA message. Unlike the chart
 * fragments it injects no script into mWebView first, so only the fetched copy is trimmed. Any
 * exception posts showErrorPage through handler.
 */
package lzsy.jzb.html.hhvchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class YDNKaiJiangFragment extends BaseWebFragment {
    @Override
    protected void lanJie() {

    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Jsoup's fetch blocks, so it runs off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits at most 10 seconds before throwing into the catch.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    // Removes the element whose id is "header", while the step two lines down
                    // matches by tag name.
                    if (doc.getElementById("header") != null) doc.getElementById("header").remove();
                    if (doc.getElementById("jc") != null) doc.getElementById("jc").remove();
                    // Guarded on the first match, but Elements.remove() drops every header tag in
                    // the document.
                    if (doc.getElementsByTag("header").first() != null) doc.getElementsByTag("header").remove();
                    if (doc.getElementsByClass("nav").first() != null) doc.getElementsByClass("nav").first().remove();
                    if (doc.getElementsByClass("ctlink2").first() != null) doc.getElementsByClass("ctlink2").first().remove();
                    if (doc.getElementsByClass("footer").first() != null) doc.getElementsByClass("footer").first().remove();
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
                    // The error page is shown via handler, not from this worker.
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
        url = ApiContent.YDNKJ;
        isNewViewShow = true;
        mTitle = "首页";
    }


}
