/*
 * Builds the ZGTC home page: a two-image banner plus the ZGTCFIRST web page with its header,
 * navigation, visual and article blocks cut out. The fetch and the trimming run on a worker
 * thread, and either the result or the error page reaches the screen through handler. lanJie is
 * empty, so no address changes the page flags.
 */
package lzsy.jzb.html.zgtchtml;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.sy.resfrk.R;
import com.youth.banner.Transformer;

import java.io.IOException;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jatz.baseutils.GlideImageLoader;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ZGTCTrueFirstFragment extends BaseWebFragment {

    @Override
    protected void setURLAndTitle() {
        this.url = ApiContent.ZGTCFIRST;
        isNewViewShow = true;
        mTitle = "首页";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Cleared first so that a repeated setBanner call still shows exactly the two drawables.
        images.clear();
        images.add(R.drawable.banner_fc_js);
        images.add(R.drawable.banner_ssq_fc);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        banner.start();
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The limit is 10 seconds, given in milliseconds.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    // Without braces, only the next statement depends on the check, which here is
                    // the single remove call.
                    if (doc.getElementsByClass("header").first() != null)
                        doc.getElementsByClass("header").first().remove();
                    if (doc.getElementsByTag("nav").first() != null) {
                        doc.getElementsByTag("nav").first().remove();
                    }

                    if (doc.getElementsByClass("main_visual").first() != null) {
                        doc.getElementsByClass("main_visual").first().remove();
                    }

                    // Every "xx" element is removed, whereas the other steps remove only the first
                    // match.
                    if (doc.getElementsByClass("xx").first() != null) {
                        doc.getElementsByClass("xx").remove();
                    }

                    // Only the first article goes; any later article elements stay in the page.
                    if (doc.getElementsByTag("article").first() != null) {
                        doc.getElementsByTag("article").first().remove();
                    }

                    // Same hand-off as the other pages: what = WEBLOADDATA with the base URI and HTML,
                    // posted through handler for display.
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

    @Override
    protected void lanJie() {

    }
}
