/*
 * Fetches ApiContent.jzdd with Jsoup on a worker thread, drops the "topcontainer" block and hands
 * the HTML to handler for a BaseWebFragment; failures show the error page.
 */
package lzsy.jzb.html.jianzhiba;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class JZDDJZFragment extends BaseWebFragment{

    /**
     * Empty, so unlike the other fragments this one sets neither shouldReturn nor isNewViewShow
     * per URL.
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
                    Document document = Jsoup.connect(url).timeout(5000).get();

                    // Guarded because first() is null when the page has no "topcontainer"; only
                    // the first such element is removed.
                    if ((document.getElementsByClass("topcontainer").first())!=null){
                        document.getElementsByClass("topcontainer").first().remove();
                    }

                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL,document.baseUri());
                    bundle.putString(HTMLSTRING,document.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached on any exception, such as the 5000 ms timeout; the error page is
                    // posted through handler.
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
        url = ApiContent.jzdd;
        mTitle = "资讯";

    }

}
