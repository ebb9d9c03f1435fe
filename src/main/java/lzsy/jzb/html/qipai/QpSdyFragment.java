/*
 * Downloads an HTML page on a background thread, strips the elements that carry a fixed set of
 * class names and one id using jsoup, and hands the trimmed markup to the inherited handler.
 * setURLAndTitle only fills inherited fields, while whenBignShouldDo works on the URL it is
 * passed. On success a WEBLOADDATA Message carries the base URI and the HTML in its Bundle under
 * BASEURL and HTMLSTRING. On any exception the worker instead posts showErrorPage through the same
 * handler. lanJie is an empty override.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Every member overrides a BaseWebFragment hook; apart from the ApiContent constant read in
 * setURLAndTitle, the class body matches the other fragments in this package line for line.
 */
public class QpSdyFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        // Each call starts a fresh, unpooled thread and keeps no reference to it, so two calls
        // give two independent fetches that each report to the handler.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Blocks until the page is downloaded and parsed; the timeout is 10000
                            // ms, that is 10 seconds. A timeout, an HTTP error status or an I/O
                            // failure throws and lands in the catch below.
                            final Document document = Jsoup.connect(url).timeout(10000).get();
                            // Each guard calls getElementsByClass twice because first() returns
                            // null when nothing matches; only the first element with the class is
                            // removed, so a second "head" element would stay in the page.
                            if (document.getElementsByClass("head").first() != null){
                                document.getElementsByClass("head").first().remove();
                            }
                            if (document.getElementsByClass("nav").first() != null){
                                document.getElementsByClass("nav").first().remove();
                            }
                            if (document.getElementsByClass("breadNav").first() != null){
                                document.getElementsByClass("breadNav").first().remove();
                            }
                            if (document.getElementsByClass("subnav").first() != null){
                                document.getElementsByClass("subnav").first().remove();
                            }
                            if (document.getElementsByClass("btnMore").first() != null){
                                document.getElementsByClass("btnMore").first().remove();
                            }
                            if (document.getElementsByClass("footblank").first() != null){
                                document.getElementsByClass("footblank").first().remove();
                            }
                            if (document.getElementsByClass("footNav").first() != null){
                                document.getElementsByClass("footNav").first().remove();
                            }
                            if (document.getElementsByClass("content").first() != null){
                                // keep only the first content block
                                // Counts down and re-queries on each pass so index i-1 stays
                                // valid; with 3 matches it removes index 2, then 1, leaving index
                                // 0.
                                for(int i=document.getElementsByClass("content").size();i>1;i--){
                                    document.getElementsByClass("content").get(i-1).remove();
                                }
                            }
                            if (document.getElementsByClass("headerbox").first() != null){
                                document.getElementsByClass("headerbox").first().remove();
                            }
                            if (document.getElementsByClass("_position").first() != null){
                                document.getElementsByClass("_position").first().remove();
                            }
                            if (document.getElementsByClass("_hot").first() != null){
                                // Unlike the other classes, every element with class _hot is
                                // removed here; first() serves only as the existence test.
                                document.getElementsByClass("_hot").remove();
                            }
                            // An id lookup yields at most one element, and null when no element
                            // has id item1, hence the guard.
                            if (document.getElementById("item1") != null){
                                document.getElementById("item1").remove();
                            }
                            Message message=new Message();
                            // The handler receives WEBLOADDATA only on this path; a failure sends
                            // no message at all.
                            message.what=WEBLOADDATA;
                            Bundle bundle=new Bundle();
                            bundle.putString(BASEURL,document.baseUri());
                            // html() serializes the tree after all the removals above, so the
                            // string holds only what survived the stripping.
                            bundle.putString(HTMLSTRING,document.html());
                            message.setData(bundle);
                            // Only the two strings reach the handler, not the Document, and the
                            // message is queued to the handler's thread rather than handled here.
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            // Any Exception ends here, including a runtime error thrown by one of
                            // the removals, and no partial HTML is sent in that case.
                            e.printStackTrace();
                            // showErrorPage is posted rather than called, so it runs on the
                            // handler's thread instead of on this worker thread.
                            handler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            showErrorPage();
                                        }
                                    }
                            );
                        }
                    }
                }
        ).start();
    }

    /**
     * Only assigns three inherited fields; it starts no load itself.
     */
    @Override
    protected void setURLAndTitle() {
        isNewViewShow=true;
        // Stored in the inherited url field; whenBignShouldDo does not read this field but uses
        // its own url parameter, which shadows it.
        url= ApiContent.qpsdy;
        // Every fragment in this document uses the same title literal, so the title does not tell
        // them apart.
        mTitle="资讯";
    }

    /**
     * Empty override: this fragment adds no behaviour for the lanJie hook.
     */
    @Override
    protected void lanJie() {

    }
}
