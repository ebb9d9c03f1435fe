/*
 * Gives a BaseWebFragment its start URL, title and URL rule, plus a loader that downloads a page
 * with Jsoup on a new thread, removes three page blocks and sends the remaining HTML to handler,
 * or posts the error page on failure. setBanner replaces the base banner images with a single one.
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

public class JZBZXFragment extends BaseWebFragment{

    @Override
    protected void lanJie() {
        shouldReturn = false;
        // Substring test: any URL containing "zhichang/p" sets isNewViewShow to false, and every
        // other URL sets it true.
        if (urlForLanJie.contains("zhichang/p")){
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
                    // This is a blocking network call, which is why it runs on the worker thread.
                    // If the page takes longer than the 5000 ms Jsoup timeout, it throws into the
                    // catch below.
                    Document document = Jsoup.connect(url).timeout(5000).get();

                    // first() is null when no element has the class, so each removal is guarded,
                    // and only that first match is removed.
                    if ((document.getElementsByClass("header").first())!=null){
                        document.getElementsByClass("header").first().remove();
                    }
                    if ((document.getElementsByClass("filter_city").first())!=null){
                        document.getElementsByClass("filter_city").first().remove();
                    }
                    if ((document.getElementsByClass("indptb").first())!=null){
                        document.getElementsByClass("indptb").first().remove();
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
                    // Any exception, including timeouts and HTTP errors, ends here; posting
                    // through handler runs showErrorPage on handler's thread instead of this
                    // worker.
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
        url = ApiContent.jzbzx;
        mTitle = "资讯";

    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Cleared first so a second call does not add the image twice.
        images.clear();
        images.add(R.drawable.banner_fl_4);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        banner.start();
    }
}
