/*
 * Loads the page at ApiContent.xzbhdfl through the inherited web fragment. setURLAndTitle sets the
 * start URL and the title "资讯". lanJie sets isNewViewShow from whether each checked URL contains
 * "/fuli/". whenBignShouldDo downloads a page on a new thread, prunes a fixed set of elements and
 * sends the resulting HTML with its base URI to the inherited handler, or posts showErrorPage
 * there on failure.
 */
package lzsy.jzb.html.xiaozhuanba;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class XZBYhflFragment extends BaseWebFragment {


    @Override
    protected void lanJie() {
        // Always cleared, whichever branch follows.
        shouldReturn = false;
        // Example: "…/fuli/7.html" sets isNewViewShow false; any URL without "/fuli/" sets it
        // true.
        if (urlForLanJie.contains("/fuli/")){
            isNewViewShow = false;
        }else {
            isNewViewShow = true;
        }
    }
    @Override
    protected void whenBignShouldDo(final String url) {
        // The blocking Jsoup fetch, limited to 5000 ms, runs on this new thread so the caller is
        // not held up.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Document document = Jsoup.connect(url).timeout(5000).get();
                    // Each id lookup may return null when the page lacks that id, so removal is
                    // guarded.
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
                    // first() is null on an empty result; at most the first post_blog element is
                    // removed.
                    if (document.getElementsByClass("post_blog").first() != null) {
                        document.getElementsByClass("post_blog").first().remove();
                    }
                    if (document.getElementById("xf-menu") != null) {
                        document.getElementById("xf-menu").remove();
                    }
                    if (document.getElementById("distant") != null) {
                        document.getElementById("distant").remove();
                    }
                    // Tag lookup, distinct from the id "header" removal above; it takes whichever
                    // header tag comes first after that.
                    if (document.getElementsByTag("header").first() != null) {
                        document.getElementsByTag("header").first().remove();
                    }
                    if (document.getElementById("footer") != null) {
                        document.getElementById("footer").remove();
                    }
                    // Message WEBLOADDATA hands the base URI and cleaned HTML to handler.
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
        // Starting value; lanJie sets it again per checked URL.
        isNewViewShow = true;
        url = ApiContent.xzbhdfl;
        mTitle = "资讯";
    }
}
