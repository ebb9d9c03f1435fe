/*
 * Loads a remote page with Jsoup on a worker thread, removes the header, search, banner, go_top
 * and footer blocks and two tbl-cell elements, and sends the remaining markup with its base URL to
 * the inherited handler as a WEBLOADDATA message; any exception posts showErrorPage to that
 * handler instead. setURLAndTitle sets the inherited url to ApiContent.hbrczph, and lanJie leaves
 * links alone.
 */
package lzsy.jzb.html.hbrc;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class HbrcZphFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        // 请求连接获得Document
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new, uncancelled thread runs per call. If the page takes over 5,000 ms,
                    // the host cannot be reached or the status is not a success, get() throws and
                    // the catch runs.
                    Document doc = Jsoup.connect(url).timeout(5 * 1000).get();
                    if (doc.getElementsByClass("header").first() != null) {
                        doc.getElementsByClass("header").first().remove();
                    }
                    if (doc.getElementsByClass("search").first() != null) {
                        doc.getElementsByClass("search").first().remove();
                    }
                    if (doc.getElementsByClass("banner").first() != null) {
                        doc.getElementsByClass("banner").first().remove();
                    }
                    if (doc.getElementsByClass("tbl-cell").first() != null) {
                        // Because each pass re-queries after a removal, i == 2 removes what was
                        // the fourth cell: A,B,C,D,E become B,C,E, while three or fewer cells lose
                        // only the first.
                        for (int i = 0; i < doc.getElementsByClass("tbl-cell").size(); i++) {
                            if (i == 0||i==2) {
                                doc.getElementsByClass("tbl-cell").get(i).remove();
                            }

                        }
                    }
                    if (doc.getElementsByClass("go_top").first() != null) {
                        doc.getElementsByClass("go_top").first().remove();
                    }
                    if (doc.getElementsByClass("footer").first() != null) {
                        doc.getElementsByClass("footer").first().remove();
                    }
                    // what = WEBLOADDATA plus the BASEURL and HTMLSTRING keys is the hand-off the
                    // handler receives.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Posting moves showErrorPage onto the handler's thread instead of running it
                    // on this worker.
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
        url = ApiContent.hbrczph;
        mTitle = "资讯";
    }

    @Override
    protected void lanJie() {

    }
}
