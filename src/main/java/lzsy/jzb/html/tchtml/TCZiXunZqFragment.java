/*
 * Fetches the page with Jsoup on a background thread, removes the first header, tab-zl and footer
 * elements, and sends the base URI and HTML to handler as a WEBLOADDATA message. Any exception
 * posts showErrorPage instead. lanJie intercepts nothing. setURL lets a caller replace the url
 * that setURLAndTitle assigns.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCZiXunZqFragment extends BaseWebFragment {



    /**
     * Empty: no link is redirected elsewhere.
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
                    // At most ten seconds; failures throw into the catch.
                    Document document = Jsoup.connect(url).timeout(10000).get();
                    // Each null check guards first(), which returns null when no element has the
                    // class; only that first element is removed.
                    if (document.getElementsByClass("header").first() != null)
                        document.getElementsByClass("header").first().remove();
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
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception ends with showErrorPage posted through handler.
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
        url = ApiContent.TCZQZX;
        isNewViewShow = true;
        mTitle = "首页";
    }

    /**
     * Overwrites url with the caller's value; a later setURLAndTitle call would put
     * ApiContent.TCZQZX back.
     */
    public void setURL(String url) {
        this.url = url;
    }

}
