/*
 * Retrieves the page with Jsoup on a separate thread, removes its first header and footer
 * elements, and delivers the base URI and HTML to handler as a WEBLOADDATA message. Any exception
 * leads to showErrorPage being posted. lanJie sends links containing pool_result.html to a
 * BaseWebViewActivity and sets shouldReturn for them. jzWtiao injects a script that places the
 * first three pop elements 32px from the top.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jatz.Base.BaseWebViewActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCSaiGuoFragment extends BaseWebFragment {
    @Override
    protected void lanJie() {
        // Starts false each time so the result reflects only urlForLanJie as it is now.
        shouldReturn = false;
        // Any URL with pool_result.html as a substring matches, wherever it appears.
        if (urlForLanJie.contains("pool_result.html")) {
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
                    // Waits at most 10000 ms; any failure to fetch or parse throws into the catch.
                    Document document = Jsoup.connect(url).timeout(10000).get();

                    // Null-guarded because first() yields null when the class is absent; only one
                    // element per class is removed.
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
                    // No retry: one failed fetch shows the error page via handler.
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
        // The superclass step runs before the page script is injected.
        super.jzWtiao();
        // Declares hideOther in the loaded page, and the following loadUrl invokes it, so the two
        // calls must stay in this order. If pop[1] or pop[2] does not exist, the script throws
        // there and the remaining style changes are not applied.
        mWebView.loadUrl("javascript:" + "function hideOther() {" +
                "javascript:document.getElementsByClassName('pop')[0].style.top='32px';" +
                "document.getElementsByClassName('pop')[1].style.top='32px';" +
                "document.getElementsByClassName('pop')[2].style.top='32px';" +
                "}");
        mWebView.loadUrl("javascript:hideOther();");
    }

    @Override
    protected void setURLAndTitle() {
        url = ApiContent.TCSAIGUO;
        isNewViewShow = false;
        mTitle = "首页";
    }
}
