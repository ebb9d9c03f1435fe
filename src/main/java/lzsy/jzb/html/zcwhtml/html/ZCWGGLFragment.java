/*
 * Loads the fixed ApiContent.ZCWGGL page with the lightest cleanup of these fragments: only the
 * first header and the scroll and footer ids are removed. Jsoup fetches on a fresh thread with a
 * 10-second timeout. The remaining HTML and its base URI go to handler as a WEBLOADDATA message,
 * or showErrorPage is posted on any exception. lanJie is empty, so no URL changes shouldReturn or
 * isNewViewShow.
 */
package lzsy.jzb.html.zcwhtml.html;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ZCWGGLFragment extends BaseWebFragment {

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Document doc = null;
                try {
                    doc = Jsoup.connect(url).timeout(1000 * 10).get();
                    // Null checks keep a page that lacks one of these elements from throwing into
                    // the error path.
                    if (doc.getElementsByTag("header").first() != null) {
                        doc.getElementsByTag("header").first().remove();
                    }

                    if (doc.getElementById("scroll") != null) {
                        doc.getElementById("scroll").remove();
                    }
                    if (doc.getElementById("footer") != null) {
                        doc.getElementById("footer").remove();
                    }
                    android.os.Message message = new android.os.Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The error page is shown through handler.post rather than from the worker
                    // thread.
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
    protected void lanJie() {
    }

    @Override
    protected void setURLAndTitle() {
        // The title here is the same literal the home fragment uses.
        url = ApiContent.ZCWGGL;
        isNewViewShow = true;
        mTitle = "首页";
    }


}
