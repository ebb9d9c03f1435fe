/*
 * Fetches the page with Jsoup on a background thread and removes the first header, top-header,
 * tab-zl and footer elements. It then hands the base URI and HTML to handler as a WEBLOADDATA
 * message, or posts showErrorPage on any exception. lanJie intercepts nothing, and setURL replaces
 * the url set by setURLAndTitle.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCZqCncwFragment extends BaseWebFragment {



    /**
     * Empty, so nothing is intercepted.
     */
    @Override
    protected void lanJie() {

    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Ten-second timeout; any thrown failure goes to the catch.
                    Document document = Jsoup.connect(url).timeout(10000).get();
                    // Removals run in order on the live document, so an element already detached
                    // with an earlier match is not found again and its check is skipped.
                    if (document.getElementsByClass("header").first() != null)
                        document.getElementsByClass("header").first().remove();
                    if (document.getElementsByClass("top-header").first() != null)
                        document.getElementsByClass("top-header").first().remove();
                    if (document.getElementsByClass("tab-zl").first() != null)
                        document.getElementsByClass("tab-zl").first().remove();
                    if (document.getElementsByClass("footer").first() != null)
                        document.getElementsByClass("footer").first().remove();
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, document.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, document.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (final Exception e) {
                    e.printStackTrace();
                    // The failure is shown through handler.post, not on the worker thread.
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
        url = ApiContent.TCZQCNCW;
        isNewViewShow = true;
        mTitle = "首页";
    }

    /**
     * Replaces url with the caller's value until setURLAndTitle assigns ApiContent.TCZQCNCW again.
     */
    public void setURL(String url) {
        this.url = url;
    }
}
