/*
 * Fetches a page with jsoup on a worker thread, deletes header, navigation, footer and extra
 * content blocks from the parsed DOM, and sends the remaining HTML and its base address to the
 * inherited handler as a WEBLOADDATA message. setURLAndTitle stores the ApiContent.qpgz address in
 * url along with a fixed title, and any exception during the fetch or trimming ends in
 * showErrorPage.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpGzFragment extends BaseWebFragment {

    /**
     * Returns at once because each call starts its own thread, so two quick calls each post a
     * result, in whatever order their fetches finish.
     */
    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits at most 10000 ms (10 seconds); a timeout, a network error or a
                    // non-success HTTP status throws and goes to the catch.
                    Document document= Jsoup.connect(url).timeout(10000).get();
                    // Each step re-queries the live DOM, so a match nested inside an element
                    // removed earlier is no longer found; class names match whole, so "head" does
                    // not hit "headerbox".
                    if(document.getElementsByClass("head").first()!=null){
                        document.getElementsByClass("head").first().remove();
                    }
                    if(document.getElementsByClass("nav").first()!=null){
                        document.getElementsByClass("nav").first().remove();
                    }
                    if(document.getElementsByClass("breadNav").first()!=null){
                        document.getElementsByClass("breadNav").first().remove();
                    }
                    if(document.getElementsByClass("subnav").first()!=null){
                        document.getElementsByClass("subnav").first().remove();
                    }
                    if(document.getElementsByClass("btnMore").first()!=null){
                        document.getElementsByClass("btnMore").first().remove();
                    }
                    if(document.getElementsByClass("footblank").first()!=null){
                        document.getElementsByClass("footblank").first().remove();
                    }
                    if(document.getElementsByClass("footNav").first()!=null){
                        document.getElementsByClass("footNav").first().remove();
                    }
                    if(document.getElementsByClass("content").first()!=null){
                        // Removes from the end and keeps only the first match: with three
                        // "content" elements, i=3 removes index 2, i=2 removes index 1, and i=1
                        // ends the loop.
                        for (int i = document.getElementsByClass("content").size();i>1;i--){
                            document.getElementsByClass("content").get(i-1).remove();
                        }
                    }
                    if(document.getElementsByClass("headerbox").first()!=null){
                        document.getElementsByClass("headerbox").first().remove();
                    }
                    if(document.getElementsByClass("_position").first()!=null){
                        document.getElementsByClass("_position").first().remove();
                    }
                    if(document.getElementsByClass("_hot").first()!=null){
                        // Here every "_hot" element is removed, not just the first.
                        document.getElementsByClass("_hot").remove();
                    }
                    if(document.getElementById("item1")!=null){
                        document.getElementById("item1").remove();
                    }
                    android.os.Message message = new android.os.Message();
                    message.what =WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(HTMLSTRING,document.html());
                    // Relative links in the HTML are relative to this address, so it is sent along
                    // with the page.
                    bundle.putString(BASEURL,document.baseUri());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The catch runs on the worker thread, so the error page is shown through
                    // the handler.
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
     * Only assigns inherited fields; the fetch itself happens in whenBignShouldDo.
     */
    @Override
    protected void setURLAndTitle() {
        isNewViewShow=true;
        url=ApiContent.qpgz;
        mTitle ="资讯";
    }

    /**
     * Empty, so this fragment adds nothing at this hook.
     */
    @Override
    protected void lanJie() {

    }
}
