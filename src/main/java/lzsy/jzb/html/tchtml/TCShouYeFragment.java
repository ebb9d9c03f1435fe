/*
 * Loads the page on a background thread with a ten-second Jsoup timeout and removes the first
 * header and footer elements. It then passes the base URI and HTML to handler as a WEBLOADDATA
 * message, or posts showErrorPage if an exception is thrown. lanJie intercepts nothing, and
 * setURLAndTitle sets url, sets isNewViewShow to true and sets the title.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCShouYeFragment extends BaseWebFragment {
    /**
     * Empty, so no link is intercepted.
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
                    Document document = Jsoup.connect(url).timeout(10000).get();
                    // Only the first match of each class is removed, and the null test skips any
                    // class the page lacks.
                    if (document.getElementsByClass("header").first() != null)
                        document.getElementsByClass("header").first().remove();
                    if (document.getElementsByClass("footer").first() != null)
                        document.getElementsByClass("footer").first().remove();

                    Message message = new Message();
                    // WEBLOADDATA marks this message as the successful load carrying the Bundle.
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, document.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, document.html());
                    message.setData(bundle);
                    handler.sendMessage(message);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any fetch or parse failure ends here, with no retry.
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
        url = ApiContent.TCTCSY;
        isNewViewShow = true;
        mTitle = "首页";
    }


}
