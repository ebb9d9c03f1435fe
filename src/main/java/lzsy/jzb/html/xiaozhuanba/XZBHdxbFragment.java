/*
 * Loads the page at ApiContent.xzbhdxb through the inherited web fragment flow. setURLAndTitle
 * supplies the start URL and the title "资讯". lanJie marks each checked URL by whether it contains
 * "/xianbao/". whenBignShouldDo fetches a page on a worker thread, deletes a fixed list of
 * elements and passes the remaining HTML to the inherited handler. Inherited fields such as
 * urlForLanJie, isNewViewShow and handler link these steps.
 */
package lzsy.jzb.html.xiaozhuanba;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class XZBHdxbFragment extends BaseWebFragment {


    @Override
    protected void lanJie() {
        // Cleared on every call, so no URL checked here sets shouldReturn.
        shouldReturn = false;
        // Example: "…/xianbao/9.html" gives isNewViewShow false; any URL lacking "/xianbao/" gives
        // true.
        if (urlForLanJie.contains("/xianbao/")){
            isNewViewShow = false;
        }else {
            isNewViewShow = true;
        }
    }
    @Override
    protected void whenBignShouldDo(final String url) {
        // A new thread is started per call so the blocking Jsoup request, capped at 5000 ms, stays
        // off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Document document = Jsoup.connect(url).timeout(5000).get();
                    // getElementById returns null when the id is absent, hence the check before
                    // each remove.
                    if (document.getElementById("top") != null) {
                        document.getElementById("top").remove();
                    }
                    if (document.getElementById("hd") != null) {
                        document.getElementById("hd").remove();
                    }
                    if (document.getElementById("ad11") != null) {
                        document.getElementById("ad11").remove();
                    }
                    if (document.getElementById("header") != null) {
                        document.getElementById("header").remove();
                    }
                    if (document.getElementById("xf-menu") != null) {
                        document.getElementById("xf-menu").remove();
                    }
                    // first() is null when no post_blog element exists; only the first match is
                    // removed.
                    if (document.getElementsByClass("post_blog").first() != null) {
                        document.getElementsByClass("post_blog").first().remove();
                    }
                    if (document.getElementById("distant") != null) {
                        document.getElementById("distant").remove();
                    }
                    // Selects by tag name: after the id "header" element is removed, this takes
                    // the first remaining header tag, if any.
                    if (document.getElementsByTag("header").first() != null) {
                        document.getElementsByTag("header").first().remove();
                    }
                    if (document.getElementById("footer") != null) {
                        document.getElementById("footer").remove();
                    }
                    // Message WEBLOADDATA carries the base URI and cleaned HTML to handler.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL,document.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, document.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                }catch (Exception e){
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
    protected void setURLAndTitle() {
        // Initial value; lanJie overwrites it for each URL it inspects.
        isNewViewShow = true;
        url = ApiContent.xzbhdxb;
        mTitle = "资讯";
    }
}
