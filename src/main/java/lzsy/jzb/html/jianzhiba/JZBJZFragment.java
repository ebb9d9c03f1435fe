/*
 * Fetches the page at ApiContent.jzzp with Jsoup on a worker thread and removes the first element
 * of five classes. It then hands the base URI and HTML to the handler in a WEBLOADDATA message.
 * lanJie sets shouldReturn to false and chooses isNewViewShow by a "/p" substring test on
 * urlForLanJie. setURLAndTitle sets url and the title before loading. setBanner builds a
 * four-image banner, the only one in these fragments with more than one image.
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

//兼职招聘
public class JZBJZFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // shouldReturn is always false after this call. isNewViewShow is false for a URL
        // containing "/p", such as .../p2/, and true for one without it.
        shouldReturn = false;
        if (urlForLanJie.contains("/p")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Jsoup's get() blocks, so it runs on a new thread for each call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 5000 ms timeout bounds how long the thread waits before get() throws.
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // This page loses header, filter_city, indptb, websxcont and swbtitle, and
                    // only the first match of each. The null checks cover pages that lack a class.
                    if (doc.getElementsByClass("header").first() != null) {
                        doc.getElementsByClass("header").first().remove();
                    }
                    if (doc.getElementsByClass("filter_city").first() != null) {
                        doc.getElementsByClass("filter_city").first().remove();
                    }
                    if (doc.getElementsByClass("indptb").first() != null) {
                        doc.getElementsByClass("indptb").first().remove();
                    }
                    if (doc.getElementsByClass("websxcont").first() != null) {
                        doc.getElementsByClass("websxcont").first().remove();
                    }
                    if (doc.getElementsByClass("swbtitle").first() != null) {
                        doc.getElementsByClass("swbtitle").first().remove();
                    }
                    // This runs only after every removal succeeds. A failure goes to the catch
                    // block instead.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // Any exception ends the load here. The handler only receives a runnable that
                    // shows the error page.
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
        url = ApiContent.jzzp;
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Clearing first means the list holds exactly these four images after each call, in this
        // order.
        images.clear();
        images.add(R.drawable.banner_fl_3);
        images.add(R.drawable.banner_fl_2);
        images.add(R.drawable.banner_fl_4);
        images.add(R.drawable.banner_fl_5);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOut);
        // start() is called after the loader, the images and the animation are set.
        banner.start();
    }
}
