/*
 * Fetches the page with Jsoup on a background thread, strips the first header, tab-zl and footer
 * elements, and sends the base URI and HTML to handler as a WEBLOADDATA message. Any exception
 * posts showErrorPage instead. lanJie intercepts nothing, and setURL ignores its argument, so url
 * stays as setURLAndTitle sets it.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCZiXunLqFragment extends BaseWebFragment {


    /**
     * Left empty: every link is handled normally.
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
                    // Ten-second timeout; errors go to the catch block.
                    Document document = Jsoup.connect(url).timeout(10000).get();
                    if (document.getElementsByClass("header").first() != null)
                        document.getElementsByClass("header").first().remove();
                    // Each lookup runs on the document after the earlier removals. A tab-zl
                    // element nested inside the removed header would no longer be found, and the
                    // null check simply skips it.
                    if (document.getElementsByClass("tab-zl").first() != null)
                        document.getElementsByClass("tab-zl").first().remove();

                    if (document.getElementsByClass("footer").first() != null)
                        document.getElementsByClass("footer").first().remove();

                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    // baseUri and the serialized HTML are taken after the removals, so the handler
                    // gets the stripped page.
                    bundle.putString(BaseWebFragment.BASEURL, document.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, document.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The error page is posted through handler; the worker thread only prints the
                    // trace.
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
        url = ApiContent.TCZQLQ;
        isNewViewShow = true;
        mTitle = "首页";
    }

    //不用重新设置url
    public void setURL(String url) {
    }
}
