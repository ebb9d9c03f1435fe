/*
 * Loads a draw-result page whose address comes from setURL. It uses the same cleanup as the
 * regional result fragment: first header, first kj_column and footer removed, on a new thread with
 * a 10-second Jsoup timeout. The HTML goes to handler as WEBLOADDATA, or showErrorPage is posted
 * on failure. lanJie sets both isNewViewShow and shouldReturn from urlForLanJie, and shows a short
 * toast for ssq links.
 */
package lzsy.jzb.html.zcwhtml.html;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ZCWKaiJiangQGItemFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        shouldReturn = false;
        if (urlForLanJie.contains("http://m.zhcw.com/kaijiang/index.jsp")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }

        // This check runs after the isNewViewShow branch and is independent of it.
        if (urlForLanJie.contains("http://m.zhcw.com/ssq")) {
            Toast.makeText(getActivity(), "待开发", Toast.LENGTH_SHORT).show();
            shouldReturn = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Document doc = null;
                try {
                    // 10000 ms covers the fetch; a timeout or any later exception goes to the
                    // catch block.
                    doc = Jsoup.connect(url).timeout(1000 * 10).get();
                    if (doc.getElementsByTag("header").first() != null) {
                        doc.getElementsByTag("header").first().remove();
                    }
                    if (doc.getElementsByClass("kj_column").first() != null) {
                        doc.getElementsByClass("kj_column").first().remove();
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
                    // Errors are shown through handler, not from the worker thread.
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
        isNewViewShow = true;
        mTitle = "开奖";
    }

    /**
     * setURLAndTitle does not assign url in this class, so this is where the address comes from.
     */
    public void setURL(String url) {
        this.url = url;
        mTitle = "开奖";

    }


}
