/*
 * Runs a background Jsoup download of a page and strips header, navigation, breadcrumb, footer,
 * "more" button, extra content and hot sections. The result, with its base URI, is sent to the
 * inherited handler. If the fetch or any removal throws, the stack trace is printed and
 * showErrorPage is posted to that handler. setURLAndTitle sets the inherited url, title and
 * isNewViewShow.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpLzddzFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Throws on timeout after 10000 ms, on HTTP errors or on a bad URL; the catch
                    // turns each into the error page.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    //开始清除掉自己不要的东西
                    //头部
                    if (doc.getElementsByClass("head").first() != null) {
                        // first() is null when no element has the class, so the check lets pages
                        // without a header pass through untouched.
                        doc.getElementsByClass("head").first().remove();
                    }
                    //nav
                    if (doc.getElementsByClass("nav").first() != null) {
                        doc.getElementsByClass("nav").first().remove();
                    }
                    //breadNav
                    if (doc.getElementsByClass("breadNav").first() != null) {
                        doc.getElementsByClass("breadNav").first().remove();
                    }

                    if (doc.getElementsByClass("subnav").first() != null) {
                        doc.getElementsByClass("subnav").first().remove();
                    }
                    //盒子更多
                    if (doc.getElementsByClass("btnMore").first() != null) {
                        doc.getElementsByClass("btnMore").first().remove();
                    }
                    //下方
                    if (doc.getElementsByClass("footblank").first() != null) {
                        doc.getElementsByClass("footblank").first().remove();
                    }
                    //footNav
                    if (doc.getElementsByClass("footNav").first() != null) {
                        doc.getElementsByClass("footNav").first().remove();
                    }
                    //content
                    if (doc.getElementsByClass("content").first() != null) {
                        // Removes content matches from the last down to index 1. Four matches give
                        // removals at indices 3, 2 and 1, leaving one. Going backwards avoids
                        // skipping elements as the list shrinks.
                        for (int i = doc.getElementsByClass("content").size();i>1; i--){
                            doc.getElementsByClass("content").get(i-1).remove();
                        }
                    }
                    //headerbox
                    if (doc.getElementsByClass("headerbox").first() != null) {
                        doc.getElementsByClass("headerbox").first().remove();
                    }
                    //position
                    if (doc.getElementsByClass("_position").first() != null) {
                        doc.getElementsByClass("_position").first().remove();
                    }

                    if (doc.getElementsByClass("_hot").first() != null) {
                        // remove on the whole collection drops every _hot element.
                        doc.getElementsByClass("_hot").remove();
                    }
                    if (doc.getElementById("item1") != null) {
                        doc.getElementById("item1").remove();
                    }

                    // what = WEBLOADDATA marks a loaded page; the bundle holds the stripped HTML
                    // and its base URI.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
                    message.setData(bundle);
                    // The bundle carries doc.html() after every removal, never the raw download.
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The error page is shown via the handler so it runs off this worker thread.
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
        isNewViewShow=true;
        // Sets inherited fields only; the base class reads them.
        url= ApiContent.qplzddz;
        mTitle="资讯";
    }

    @Override
    protected void lanJie() {

    }
}
