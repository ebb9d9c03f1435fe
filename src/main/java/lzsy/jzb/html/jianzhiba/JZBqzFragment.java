/*
 * Loads the page at ApiContent.qzgz into a BaseWebFragment: a worker thread fetches it with Jsoup,
 * strips five page blocks and passes the HTML to handler, or posts the error page if anything
 * throws. There is no banner override, so the base class's setBanner applies.
 */
package lzsy.jzb.html.jianzhiba;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class JZBqzFragment extends BaseWebFragment{

    @Override
    protected void lanJie() {
        shouldReturn = false;
        // Matches "/p" anywhere in the URL: a URL with that substring sets isNewViewShow false,
        // any other sets it true.
        if (urlForLanJie.contains("/p")){
            isNewViewShow = false;
        }else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // A new thread is started on every call, because Jsoup's get() blocks until the page
        // arrives or the 5000 ms timeout throws.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document document = Jsoup.connect(url).timeout(5000).get();

                    // Each block is removed only if present; first() returns null for a class
                    // absent from the page, and only the first element with that class is removed.
                    if ((document.getElementsByClass("header").first())!=null){
                        document.getElementsByClass("header").first().remove();
                    }
                    if ((document.getElementsByClass("filter_city").first())!=null){
                        document.getElementsByClass("filter_city").first().remove();
                    }
                    if ((document.getElementsByClass("indptb").first())!=null){
                        document.getElementsByClass("indptb").first().remove();
                    }
                    if ((document.getElementsByClass("websxcont").first())!=null){
                        document.getElementsByClass("websxcont").first().remove();
                    }
                    if ((document.getElementsByClass("swbtitle").first())!=null){
                        document.getElementsByClass("swbtitle").first().remove();
                    }

                    Message msg = new Message();
                    // The code WEBLOADDATA and the BASEURL/HTMLSTRING keys are the same in every
                    // fragment here and must match what handler reads.
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL,document.baseUri());
                    bundle.putString(HTMLSTRING,document.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any exception the error page is shown via handler.post, which moves the
                    // call off this worker thread.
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
        isNewViewShow =  true;
        url = ApiContent.qzgz;
        mTitle = "资讯";
    }
}
