/*
 * Loads the page with Jsoup on its own thread and removes the first header, top-header, tab-zl and
 * footer elements. It then passes the base URI and HTML to handler as a WEBLOADDATA message, or
 * posts showErrorPage if anything throws. lanJie intercepts nothing, and setURL lets a caller swap
 * the url that setURLAndTitle sets.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCZqSszxFragment extends BaseWebFragment {



    /**
     * Empty, so every link follows the default handling.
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
                    // Ten-second timeout; failures throw into the catch.
                    Document document = Jsoup.connect(url).timeout(10000).get();
                    // Each class loses at most its first element, and the null check covers pages
                    // without it.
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
                    // No retry; the failure is shown via handler.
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
        url = ApiContent.TCZQSszx;
        isNewViewShow = true;
        mTitle = "首页";
    }

    /**
     * Takes the caller's url; setURLAndTitle would restore ApiContent.TCZQSszx.
     */
    public void setURL(String url) {
        this.url = url;
    }
}
