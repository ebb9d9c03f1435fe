/*
 * setURLAndTitle assigns the url, title and isNewViewShow fields. whenBignShouldDo starts a worker
 * thread that fetches the page at its URL argument and trims it before serializing. Trimming runs
 * in this sequence: the first match of each listed class, all content elements after the first,
 * all _hot elements, and the element with id item1. Results travel back only through the shared
 * handler, as a message with base URI and HTML, or as a posted showErrorPage call on failure.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Fetches the page off the main thread, strips layout blocks and the item1 element with Jsoup, and
 * hands the HTML to the handler with what WEBLOADDATA.
 */
public class QpDsqFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each blocking step waits at most 10000 ms. Any failure or error status
                    // throws, and no message is sent.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    // Skipping absent classes keeps a page without this block from throwing and
                    // falling through to the error page.
                    if (doc.getElementsByClass("head").first()!=null) {
                        doc.getElementsByClass("head").first().remove();
                    }
                    if (doc.getElementsByClass("nav").first()!=null) {
                        doc.getElementsByClass("nav").first().remove();
                    }
                    if (doc.getElementsByClass("breadNav").first()!=null) {
                        doc.getElementsByClass("breadNav").first().remove();
                    }
                    if (doc.getElementsByClass("subnav").first()!=null) {
                        doc.getElementsByClass("subnav").first().remove();
                    }
                    if (doc.getElementsByClass("btnMore").first()!=null) {
                        doc.getElementsByClass("btnMore").first().remove();
                    }
                    if (doc.getElementsByClass("footblank").first()!=null) {
                        doc.getElementsByClass("footblank").first().remove();
                    }
                    if (doc.getElementsByClass("footNav").first()!=null) {
                        doc.getElementsByClass("footNav").first().remove();
                    }
                    if (doc.getElementsByClass("content").first()!=null) {
                        // Removes content matches from the end down to index 1, so the first
                        // remains. Two matches cost one pass, removing index 1.
                        for (int i = doc.getElementsByClass("content").size(); i > 1; i--) {
                            doc.getElementsByClass("content").get(i - 1).remove();
                        }
                    }
                    if (doc.getElementsByClass("headerbox").first()!=null) {
                        doc.getElementsByClass("headerbox").first().remove();
                    }
                    if (doc.getElementsByClass("_position").first()!=null) {
                        doc.getElementsByClass("_position").first().remove();
                    }
                    // All _hot matches are detached here, not just the first as with the classes
                    // above.
                    if (doc.getElementsByClass("_hot").first()!=null) {
                        doc.getElementsByClass("_hot").remove();
                    }
                    // At most one item1 element goes, since getElementById returns only the first
                    // match, or null.
                    if (doc.getElementById("item1")!=null) {
                        doc.getElementById("item1").remove();
                    }
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle data = new Bundle();
                    data.putString(BASEURL, doc.baseUri());
                    // Serialization happens after every removal, so the handler sees the trimmed
                    // page.
                    data.putString(HTMLSTRING, doc.html());
                    msg.setData(data);
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    e.printStackTrace();
                    // On any exception the worker posts showErrorPage to the handler rather than
                    // calling it itself.
                    handler.post( new Runnable() {
                        @Override
                        public void run() {
                            showErrorPage();
                        }
                    });
                }
            }
        }) .start();
    }


    /**
     * Sets fields only; which ApiContent constant is used is the difference from the sibling
     * fragments.
     */
    @Override
    protected void setURLAndTitle() {
        isNewViewShow=true;
        url= ApiContent.qpdsq;
        mTitle="资讯";
    }

    @Override
    protected void lanJie() {

    }
}
