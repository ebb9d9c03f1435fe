/*
 * Fetches the page for url on a worker thread with Jsoup, removes the first header and the first
 * li element, and targets index 6 of the remaining header list when more than six exist. The
 * trimmed HTML and base URI then go to the inherited handler as WEBLOADDATA. Only an IOException
 * posts showErrorPage instead. setURLAndTitle supplies ApiContent.XLXW and the title.
 */
package lzsy.jzb.html.ckfshtml;

import android.os.Bundle;
import android.os.Message;

import java.io.IOException;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class XLXWFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                Document document = null;
                try {
                    document = Jsoup.connect(url).timeout(10*1000).get();
                    if (document.getElementsByTag("header").first() != null)
                        document.getElementsByTag("header").first().remove(); // 去掉页头
                    // This runs after the header removal, so any li inside that first header is
                    // already gone and the first li found comes from the rest of the page.
                    if (document.getElementsByTag("li").first() != null)
                        document.getElementsByTag("li").first().remove(); // 去掉第一个 li
                    // The count is taken after the first header was removed. For example, 8
                    // headers on the page leave 7, and since 7 > 6 index 6, the seventh remaining,
                    // is passed to remove.
                    if (document.getElementsByTag("header").size() > 6)
                        document.getElementsByTag("header").remove(6);

                    // what = WEBLOADDATA marks a loaded page; base URI and HTML travel together in the
                    // bundle.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, document.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, document.html());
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

    @Override
    protected void lanJie() {
    }

    @Override
    protected void setURLAndTitle() {
        url = ApiContent.XLXW;
        isNewViewShow =true;
        mTitle = "首页";
    }
}
