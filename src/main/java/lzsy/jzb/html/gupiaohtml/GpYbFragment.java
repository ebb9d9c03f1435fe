/*
 * Loads a remote page with Jsoup on a worker thread, removes the first header1, erji_nav and
 * lx_women elements and the first footer tag, and hands the rest with its base URL to the
 * inherited handler as a WEBLOADDATA message. Any exception posts showErrorPage to that handler
 * instead. setURLAndTitle sets the inherited url, isNewViewShow and mTitle fields with
 * ApiContent.gpyanbao, and lanJie intercepts nothing.
 */
package lzsy.jzb.html.gupiaohtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class GpYbFragment extends BaseWebFragment {

    @Override
    protected void whenBignShouldDo(final String url) {
        // 请求连接获得Document
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A response slower than 10,000 ms, a failed connection or a non-success HTTP
                    // status throws out of get(), so the catch runs and no WEBLOADDATA message is
                    // sent.
                    Document doc = Jsoup.connect(url).timeout(10 * 1000).get();
                    // Each guard removes only the first element with that class or tag, and skips
                    // the step when first() returns null because none exists.
                    if (doc.getElementsByClass("header1").first() != null) {
                        doc.getElementsByClass("header1").first().remove();
                    }

                    if (doc.getElementsByClass("erji_nav").first() != null) {
                        doc.getElementsByClass("erji_nav").first().remove();
                    }
                    if (doc.getElementsByClass("lx_women").first() != null) {
                        doc.getElementsByClass("lx_women").first().remove();
                    }
                    if (doc.getElementsByTag("footer").first() != null) {
                        doc.getElementsByTag("footer").first().remove();
                    }

                    // what = WEBLOADDATA plus the BASEURL and HTMLSTRING keys is the same hand-off
                    // every fragment here sends to the handler.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // showErrorPage is posted so it runs on the handler's thread instead of this
                    // worker thread.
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
        url = ApiContent.gpyanbao;
        isNewViewShow = true;
        mTitle = "首页";
    }

    @Override
    protected void lanJie() {

    }
}
