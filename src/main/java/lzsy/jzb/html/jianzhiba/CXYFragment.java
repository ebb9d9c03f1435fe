/*
 * Loads a listing page built from ApiContent.jzw plus a fixed path segment. The page is fetched
 * with Jsoup on a worker thread, six classes of page chrome are removed, and the result goes to
 * the handler as HTML plus base URI. lanJie sets two inherited flags from the URL held in
 * urlForLanJie. setURLAndTitle gives the start address. setBanner shows one drawable. All page
 * data reaches the UI only through handler messages and posted runnables.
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

public class CXYFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // shouldReturn is set to false on every call. isNewViewShow is then chosen by a plain
        // substring test on urlForLanJie. For example, a URL ending in /p2/ contains "/p" and
        // gives false, while the start address ApiContent.jzw + "cuxiaoyuan/" gives true unless
        // "/p" appears elsewhere in its text.
        shouldReturn = false;
        // contains() matches "/p" anywhere in the string, not only at the start of a path segment.
        if (urlForLanJie.contains("/p")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The connection has a 5000 ms timeout. get() throws once that passes, which
                    // sends control to the catch block.
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // Six classes are removed in turn, and only the first element of each class is
                    // removed. Any later element with the same class stays in the HTML that is
                    // sent.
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

                    // This is reached only if the fetch and all six removals succeed. It carries
                    // the base URI and the HTML, tagged WEBLOADDATA.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Views may only change on the UI thread, hence the handler.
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
        // isNewViewShow starts as true here. lanJie later resets it from the URL it inspects.
        isNewViewShow = true;
        url = ApiContent.jzw + "cuxiaoyuan/";
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Clearing before adding keeps exactly one image in the list, however many times this
        // runs.
        images.clear();
        images.add(R.drawable.banner_zq_4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOut);
        // start() is called last, after the loader, the images and the animation have all been
        // set.
        banner.start();
    }
}
