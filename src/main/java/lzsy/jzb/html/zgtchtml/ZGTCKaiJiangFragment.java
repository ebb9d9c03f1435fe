/*
 * Shows one lottery-results page whose address comes from setURL, since setURLAndTitle sets only
 * the flag and the title. A worker thread fetches the page, drops the first header tag and the
 * first kListW block, and posts the markup to handler; lanJie switches isNewViewShow by address.
 */
package lzsy.jzb.html.zgtchtml;

import android.os.Bundle;
import android.os.Message;

import java.io.IOException;

import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ZGTCKaiJiangFragment extends BaseWebFragment {
    @Override
    protected void setURLAndTitle() {
        isNewViewShow = true;
        mTitle = "首页";
    }

    @Override
    protected void lanJie() {
        shouldReturn = false;
        //判断是否为新界面的地址
        if ( urlForLanJie.contains("index.htm")  && !urlForLanJie.contains("fx")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    if (doc.getElementsByTag("header").first() != null) {
                        doc.getElementsByTag("header").first().remove();
                    }

                    if (doc.getElementsByClass("kListW").first() != null) {
                        doc.getElementsByClass("kListW").first().remove();
                    }

                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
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

    /**
     * ZGTCKJFragmentFactory calls this right after construction, passing one of its four
     * addresses.
     */
    public void setURL(String url) {
        this.url = url;
    }
}
