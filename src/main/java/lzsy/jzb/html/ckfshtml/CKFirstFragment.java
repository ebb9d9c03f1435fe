/*
 * Downloads a page on a background thread with Jsoup and strips the first header, the first tips
 * banner, the first bottom bar and the fifth floatrow block. It then hands the trimmed HTML and
 * its base URI to the inherited handler as a WEBLOADDATA message, or posts showErrorPage if
 * anything fails. setURLAndTitle fills the inherited url, isNewViewShow and mTitle fields.
 */
package lzsy.jzb.html.ckfshtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class CKFirstFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        // Jsoup's get() blocks on network I/O, which Android does not allow on the main thread, so
        // each call starts a fresh worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Document document = null;
                try {
                    // Jsoup timeouts are in milliseconds, so 10*1000 waits up to ten seconds
                    // before failing into the catch block.
                    document = Jsoup.connect(url).timeout(10*1000).get();
                    if (document.getElementsByTag("header").first()!=null) {
                        document.getElementsByTag("header").first().remove();   // 去掉页头
                    }
                    if (document.getElementsByClass("dv_b_tips").first()!=null) {
                        document.getElementsByClass("dv_b_tips").first().remove();	// 去掉提醒消息
                    }
                    if (document.getElementsByClass("index_bottom").first()!=null) {
                        document.getElementsByClass("index_bottom").first().remove(); // 去掉底部栏
                    }
                    // The size check guards get(4), which is the fifth match. With, say, three
                    // floatrow elements, index 4 would be out of range, so nothing is removed.
                    if (document.select(".floatrow").size() > 4) {
                        document.select(".floatrow").get(4).remove();  // 第5个 floatrow 元素
                    }

                    // what = WEBLOADDATA tells the handler a page is ready; the bundle carries the base
                    // URI and the trimmed HTML.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, document.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, document.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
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


    @Override
    protected void lanJie() {
    }

    @Override
    protected void setURLAndTitle() {
        url = ApiContent.CKFIRST;;
        isNewViewShow =true;
        mTitle = "首页";
    }
}
