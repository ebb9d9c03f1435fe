/*
 * Drives a BaseWebFragment for ApiContent.sswzxjz: a worker thread downloads the page with Jsoup,
 * removes blocks of four classes and sends the HTML to handler, posting the error page on failure.
 * lanJie sets isNewViewShow from the URL, and setBanner shows five local images.
 */
package lzsy.jzb.html.jianzhiba;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.sy.resfrk.R;
import com.youth.banner.Transformer;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jatz.baseutils.GlideImageLoader;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class SSWZXJZFragment  extends BaseWebFragment{

    @Override
    protected void lanJie() {
        shouldReturn = false;
        // Substring check: a URL containing "wsjz/pn" sets isNewViewShow false; any other URL sets
        // it true, and shouldReturn stays false either way.
        if (urlForLanJie.contains("wsjz/pn")){
            isNewViewShow = false;
        }else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on the thread started above because get() blocks; a slow server throws
                    // after 5000 ms.
                    Document document = Jsoup.connect(url).timeout(5000).get();

                    if ((document.getElementsByClass("wap").first())!=null){
                        // Unlike the removals below, this removes every element with class "wap",
                        // not just the first; the first() check only skips the call when none
                        // exist.
                        document.getElementsByClass("wap").remove();
                    }

                    if ((document.getElementsByClass("wad").first())!=null){
                        document.getElementsByClass("wad").remove();
                    }
                    if ((document.getElementsByClass("zte").first())!=null){
                        // Here only the first "zte" element is removed; any further ones stay in
                        // the HTML.
                        document.getElementsByClass("zte").first().remove();
                    }
                    if ((document.getElementsByClass("copy").first())!=null){
                        document.getElementsByClass("copy").first().remove();
                    }

                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL,document.baseUri());
                    bundle.putString(HTMLSTRING,document.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception leads to showErrorPage, posted through handler so it runs on
                    // handler's thread.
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
        isNewViewShow =  true;
        url = ApiContent.sswzxjz;
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Cleared before adding banner_fl_1 to banner_fl_5 in that order, so repeat calls still
        // leave exactly five images.
        images.clear();
        images.add(R.drawable.banner_fl_1);
        images.add(R.drawable.banner_fl_2);
        images.add(R.drawable.banner_fl_3);
        images.add(R.drawable.banner_fl_4);
        images.add(R.drawable.banner_fl_5);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        banner.start();
    }

}
