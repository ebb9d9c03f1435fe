/*
 * Downloads ApiContent.jzw + "fanyi/" with Jsoup on a worker thread and strips the first match of
 * six classes. It then posts the base URI and the resulting HTML to the handler. lanJie resets
 * shouldReturn and sets isNewViewShow from urlForLanJie. setURLAndTitle provides the address the
 * fetch uses. setBanner shows banner_fl_4. Success and failure both go back through the handler:
 * the page as a message, and the error page as a posted runnable.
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

public class FYFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // shouldReturn is forced to false on every call. isNewViewShow is false for any URL whose
        // text contains "/p", for example .../fanyi/p2/, and true otherwise, for example
        // .../fanyi/.
        shouldReturn = false;
        if (urlForLanJie.contains("/p")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Running the blocking Jsoup request here keeps the caller from waiting. Each call starts
        // a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With the 5000 ms timeout, a stalled server makes get() throw after about
                    // five seconds, which leads to the error page.
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // first() gives null for an empty match, hence the checks. Later elements
                    // sharing a class are kept in the HTML.
                    if (doc.getElementsByClass("header").first() != null) {
                        doc.getElementsByClass("header").first().remove();
                    }
                    if (doc.getElementsByClass("indico").first() != null) {
                        doc.getElementsByClass("indico").first().remove();
                    }
                    if (doc.getElementsByClass("websxcont").first() != null) {
                        doc.getElementsByClass("websxcont").first().remove();
                    }
                    if (doc.getElementsByClass("titles").first() != null) {
                        doc.getElementsByClass("titles").first().remove();
                    }
                    if (doc.getElementsByClass("swbtitle").first() != null) {
                        doc.getElementsByClass("swbtitle").first().remove();
                    }
                    if (doc.getElementsByClass("indptb").first() != null) {
                        doc.getElementsByClass("indptb").first().remove();
                    }

                    // These lines are reached only after a successful fetch and all six removals.
                    // The message holds the base URI and the HTML.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // The failure is printed, and the handler is given only a runnable that shows
                    // the error page.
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
        isNewViewShow = true;
        url = ApiContent.jzw + "fanyi/";
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Clearing first stops repeated setBanner calls from adding banner_fl_4 more than once.
        images.clear();
        images.add(R.drawable.banner_fl_4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOut);
        // start() is called last, after the loader, the images and the animation are configured.
        banner.start();
    }
}
