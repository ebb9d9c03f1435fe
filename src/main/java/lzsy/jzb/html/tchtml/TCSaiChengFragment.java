/*
 * Fetches the page on a background thread, drops the first header and footer elements, and sends
 * the rest to handler as a WEBLOADDATA message. If any exception is thrown, it posts showErrorPage
 * instead. Links containing match_info are opened in BaseWebViewActivity, and shouldReturn records
 * that. jzWtiao then runs script in mWebView that moves the page's first three pop elements to
 * 32px from the top.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jatz.Base.BaseWebViewActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCSaiChengFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // Reset on every call, so only the current link decides the flag.
        shouldReturn = false;
        // Substring test: match_info anywhere in the URL, whether in the path or the query, counts
        // as a match.
        if (urlForLanJie.contains("match_info")) {
            startActivity(BaseWebViewActivity.getIntent(getActivity(), urlForLanJie, mTitle));
            shouldReturn = true;
        }

    }


    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Ten-second timeout; network and HTTP errors throw into the catch block
                    // below.
                    Document document = Jsoup.connect(url).timeout(10000).get();
                    // first() is null when no element has the class, so the check keeps a missing
                    // header or footer from failing the load.
                    if (document.getElementsByClass("header").first() != null)
                        document.getElementsByClass("header").first().remove();
                    if (document.getElementsByClass("footer").first() != null)
                        document.getElementsByClass("footer").first().remove();

                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, document.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, document.html());
                    message.setData(bundle);
                    handler.sendMessage(message);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures reach the screen only through handler.post; the worker thread
                    // itself just prints the trace.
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
    protected void jzWtiao() {
        // The base jzWtiao runs first, and the script below then acts on whatever document
        // mWebView holds at that moment.
        super.jzWtiao();
        // Defines hideOther in the page, which must happen before the next loadUrl calls it. It
        // sets style.top to 32px on pop elements 0, 1 and 2. With fewer than three such elements,
        // the missing index throws in the page and the later assignments are skipped.
        mWebView.loadUrl("javascript:" + "function hideOther() {" +
                "javascript:document.getElementsByClassName('pop')[0].style.top='32px';" +
                "document.getElementsByClassName('pop')[1].style.top='32px';" +
                "document.getElementsByClassName('pop')[2].style.top='32px';" +
                "}");
        mWebView.loadUrl("javascript:hideOther();");
    }

    @Override
    protected void setURLAndTitle() {
        url = ApiContent.TCSAICHENG;
        isNewViewShow = false;
        mTitle = "首页";
    }

}
