/*
 * Loads the page at ApiContent.xzblcym inside the inherited web fragment. setURLAndTitle provides
 * the start URL and the title "资讯". lanJie sets isNewViewShow from whether the checked URL
 * contains "/yangmao/". whenBignShouldDo runs a Jsoup download on its own thread, removes a fixed
 * group of elements, then sends the base URI and HTML to the inherited handler. If the download or
 * parsing fails, it posts showErrorPage to that handler instead.
 */
package lzsy.jzb.html.xiaozhuanba;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class XZBLcymFragment extends BaseWebFragment {


    @Override
    protected void lanJie() {
        // Reset on each call; no path through this method sets shouldReturn true.
        shouldReturn = false;
        // Example: "…/yangmao/42.html" makes isNewViewShow false; "…/other/42.html" makes it true.
        if (urlForLanJie.contains("/yangmao/")){
            isNewViewShow = false;
        }else {
            isNewViewShow = true;
        }
    }
    @Override
    protected void whenBignShouldDo(final String url) {

                // Each call starts its own thread; Jsoup's get() blocks there until the response
                // arrives or 5000 ms pass and it throws.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Document document = Jsoup.connect(url).timeout(5000).get();
                            // Every lookup is checked before removing because getElementById
                            // returns null for an absent id; removing an element also drops its
                            // children.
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
                            // When no post_blog element exists first() is null and nothing is
                            // removed; otherwise only the first match goes.
                            if (document.getElementsByClass("post_blog").first() != null) {
                                document.getElementsByClass("post_blog").first().remove();
                            }
                            // Matches the header tag, not the id: once the id "header" element is
                            // gone, the first header tag left in the tree is removed.
                            if (document.getElementsByTag("header").first() != null) {
                                document.getElementsByTag("header").first().remove();
                            }
                            if (document.getElementById("footer") != null) {
                                document.getElementById("footer").remove();
                            }
                            // Message WEBLOADDATA passes the base URI alongside the cleaned HTML
                            // to handler.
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
        // Initial value only; lanJie assigns it again for each URL it checks.
        isNewViewShow = true;
        url = ApiContent.xzblcym;
        mTitle = "资讯";
    }
}
