/*
 * Loads the page at ApiContent.xzbdshd into the inherited web view machinery. setURLAndTitle gives
 * the start URL and title. lanJie flags each checked URL by whether it contains "/dshd/".
 * whenBignShouldDo downloads a page on a worker thread, strips a fixed set of elements and hands
 * the HTML to the base class's handler. The inherited fields shouldReturn, isNewViewShow,
 * urlForLanJie, url, mTitle and handler are the shared state.
 */
package lzsy.jzb.html.xiaozhuanba;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class XZBDSHDFragment extends BaseWebFragment {


    @Override
    protected void lanJie() {
        // shouldReturn is cleared on every call, whatever the URL.
        shouldReturn = false;
        // Example: "…/dshd/123.html" sets isNewViewShow false; a URL without "/dshd/" sets it
        // true.
        if (urlForLanJie.contains("/dshd/")){
            isNewViewShow = false;
        }else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {

        // The fetch runs off the calling thread; Jsoup's get() blocks until the page arrives or
        // the 5000 ms timeout throws.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Document document = Jsoup.connect(url).timeout(5000).get();
                    // Each removal is null-checked because getElementById returns null when no
                    // element has that id; removals run in order on the same tree.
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
                    if (document.getElementById("distant") != null) {
                        document.getElementById("distant").remove();
                    }
                    // first() yields null on an empty match, so at most one post_blog element
                    // goes.
                    if (document.getElementsByClass("post_blog").first() != null) {
                        document.getElementsByClass("post_blog").first().remove();
                    }
                    // Matches the tag name, not the id: after the id "header" element is gone, the
                    // first remaining header tag is removed.
                    if (document.getElementsByTag("header").first() != null) {
                        document.getElementsByTag("header").first().remove();
                    }
                    if (document.getElementById("footer") != null) {
                        document.getElementById("footer").remove();
                    }
                    // Sends the base URI with the cleaned HTML to handler as message WEBLOADDATA.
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
        // Starts true here; lanJie sets it again for each URL it checks.
        isNewViewShow = true;
        url = ApiContent.xzbdshd;
        mTitle = "资讯";
    }
}
