/*
 * Loads the page through Jsoup on a worker thread and strips the first header, top-header, tab-zl
 * and footer elements. It then posts the base URI and HTML to handler under WEBLOADDATA, or shows
 * the error page through handler on any exception. lanJie does nothing, and setURL overrides the
 * url set in setURLAndTitle.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCZqDjzbFragment extends BaseWebFragment {



    /**
     * No interception: the body is empty.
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
                    // Gives up after 10000 ms; errors throw into the catch.
                    Document document = Jsoup.connect(url).timeout(10000).get();
                    // Only the first element per class goes, and each null check lets the page
                    // load when that class is missing.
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
                    // Nothing retries the request; the error page replaces the content.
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
        url =ApiContent.TCZQDJZB;
        isNewViewShow = true;
        mTitle = "首页";
    }

    /**
     * Sets url directly; setURLAndTitle would reset it to ApiContent.TCZQDJZB.
     */
    public void setURL(String url) {
        this.url = url;
    }
}
