/*
 * Fetches the page with Jsoup on a background thread and removes the first header, top-header,
 * tab-zl and footer elements. It then sends the base URI and serialized HTML to handler as a
 * WEBLOADDATA message, falling back to a posted showErrorPage when an exception occurs. lanJie
 * intercepts nothing, and setURL replaces the default url.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCZqSjjxFragment extends BaseWebFragment {



    /**
     * Intentionally empty body; no link is intercepted.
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
                    // Ten-second limit; any network or status error throws.
                    Document document = Jsoup.connect(url).timeout(10000).get();
                    // first() is null when the class is absent, so each removal is guarded and
                    // affects only one element.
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
                } catch (Exception e) {
                    e.printStackTrace();
                    // Errors reach the UI only through handler.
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
        url = ApiContent.TCZQSJJX;
        isNewViewShow = true;
        mTitle = "首页";
    }

    /**
     * Stores the caller's url; a later setURLAndTitle puts ApiContent.TCZQSJJX back.
     */
    public void setURL(String url) {
        this.url = url;
    }
}
