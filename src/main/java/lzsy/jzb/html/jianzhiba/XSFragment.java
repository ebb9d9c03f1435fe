/*
 * Loads ApiContent.jzw plus "xuesheng/" into a BaseWebFragment. A new thread downloads the page
 * with Jsoup, removes six page blocks by class and hands the HTML and base URI to handler; if
 * anything throws, the error page is posted instead. lanJie sets isNewViewShow per URL, and
 * setBanner shows five images.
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

public class XSFragment extends BaseWebFragment {
    @Override
    protected void lanJie() {
        // shouldReturn is always cleared; isNewViewShow turns false for any URL containing "/p"
        // and true for the rest.
        shouldReturn = false;
        if (urlForLanJie.contains("/p")){
            isNewViewShow = false;
        }else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // One thread per call, needed because Jsoup's get() blocks until the page loads or the
        // 5000 ms timeout fires.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document document = Jsoup.connect(url).timeout(5000).get();

                    // Each removal is skipped when the class is absent, so pages without one of
                    // these blocks still load; otherwise just the first element of the class is
                    // removed.
                    if ((document.getElementsByClass("header").first())!=null){
                        document.getElementsByClass("header").first().remove();
                    }
                    if ((document.getElementsByClass("indico").first())!=null){
                        document.getElementsByClass("indico").first().remove();
                    }
                    if ((document.getElementsByClass("websxcont").first())!=null){
                        document.getElementsByClass("websxcont").first().remove();
                    }
                    if ((document.getElementsByClass("titles").first())!=null){
                        document.getElementsByClass("titles").first().remove();
                    }
                    if ((document.getElementsByClass("swbtitle").first())!=null){
                        document.getElementsByClass("swbtitle").first().remove();
                    }
                    if ((document.getElementsByClass("indptb").first())!=null){
                        document.getElementsByClass("indptb").first().remove();
                    }

                    // Code WEBLOADDATA carries the base URI and trimmed HTML back to handler. The
                    // same code and keys are used in every fragment here.
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL,document.baseUri());
                    bundle.putString(HTMLSTRING,document.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The catch runs on the worker, so showErrorPage is posted to handler rather
                    // than called here.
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
        isNewViewShow = true;
        // Built from the shared ApiContent.jzw prefix, like the URLs in WLJZFragment's list.
        url = ApiContent.jzw+"xuesheng/";
        mTitle = "资讯";
    }


    @Override
    public void setBanner() {
        // super.setBanner() runs first, then the visibility and images are overridden here.
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Cleared so repeated calls end with exactly banner_zq_1 to banner_zq_5, in that order.
        images.clear();
        images.add(R.drawable.banner_zq_1);
        images.add(R.drawable.banner_zq_2);
        images.add(R.drawable.banner_zq_3);
        images.add(R.drawable.banner_zq_4);
        images.add(R.drawable.banner_zq_5);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        // Called last so the loader, image list and ZoomOut animation set above take effect.
        banner.start();
    }
}
