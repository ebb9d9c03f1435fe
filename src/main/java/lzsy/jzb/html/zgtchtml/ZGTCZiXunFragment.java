/*
 * Shows a news page: a worker thread downloads the address in url, strips the first header, nav,
 * main_visual and qhcs elements, and hands the trimmed markup to handler, or posts showErrorPage
 * when the download fails. setURLAndTitle fixes the start address and title, and lanJie is empty.
 */
package lzsy.jzb.html.zgtchtml;

import android.os.Bundle;
import android.os.Message;

import java.io.IOException;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * News page. Its starting URL, ApiContent.ZGTCZXGY, is also the first entry of
 * ZGTCZXFragmentFactory.zgtczxlist.
 */
public class ZGTCZiXunFragment extends BaseWebFragment {
    @Override
    protected void setURLAndTitle() {
        this.url = ApiContent.ZGTCZXGY;
        isNewViewShow = true;
        mTitle = "首页";
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks for at most 10 seconds (the timeout is in milliseconds); a slower
                    // server throws IOException and ends in the catch.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    // Each tag or class is checked with first() before removal, so a missing
                    // element is skipped instead of throwing NullPointerException.
                    if (doc.getElementsByTag("header").first() != null) {
                        doc.getElementsByTag("header").first().remove();
                    }

                    if (doc.getElementsByTag("nav").first() != null) {
                        doc.getElementsByTag("nav").first().remove();
                    }

                    if (doc.getElementsByClass("main_visual").first() != null) {
                        doc.getElementsByClass("main_visual").first().remove();
                    }

                    // Only the first qhcs block is removed; any later ones stay.
                    if (doc.getElementsByClass("qhcs").first() != null) {
                        doc.getElementsByClass("qhcs").first().remove();
                    }

                    // what = WEBLOADDATA with base URI and HTML is the same message every page in this
                    // package sends to handler.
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
     * Empty, so no address changes shouldReturn or isNewViewShow.
     */
    @Override
    protected void lanJie() {

    }

    public void setURL(String url) {
    }

}
