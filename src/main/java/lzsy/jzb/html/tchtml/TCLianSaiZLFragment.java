/*
 * Loads a page with Jsoup on a background thread and removes the first header, g-nav, g-check and
 * footer elements. It then passes the remaining HTML and its base URI to handler as a WEBLOADDATA
 * message, or posts showErrorPage if any exception is thrown. lanJie opens links whose URL
 * contains history_data.html in a separate BaseWebViewActivity and records that in shouldReturn.
 * setURL ignores its argument, so url keeps the value setURLAndTitle gives it.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jatz.Base.BaseWebViewActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCLianSaiZLFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // Cleared first so that a true value left by an earlier intercepted link does not carry
        // over to this one.
        shouldReturn = false;
        // This is a plain substring test, so history_data.html anywhere in the URL, including the
        // query string, matches.
        if (urlForLanJie.contains("history_data.html")) {
            // The link opens in a new activity that carries the current mTitle.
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
                    // Ten-second timeout; any network or HTTP failure throws into the catch block.
                    Document document = Jsoup.connect(url).timeout(10000).get();
                    // Each check drops only the first element with that class, and the null test
                    // lets a page that lacks the class pass through unchanged.
                    if (document.getElementsByClass("header").first() != null)
                        document.getElementsByClass("header").first().remove();
                    if (document.getElementsByClass("g-nav").first() != null)
                        document.getElementsByClass("g-nav").first().remove();
                    if (document.getElementsByClass("g-check").first() != null)
                        document.getElementsByClass("g-check").first().remove();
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
                    // The error page is shown through handler, not directly from this thread.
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
        url = ApiContent.TCLSZLHOT;
        isNewViewShow = false;
        mTitle = "首页";
    }

    //不用重新设置url
    public void setURL(String url) {
    }

}
