/*
 * Fetches ApiContent.jztd with Jsoup on a worker thread, removes the first header, filter_city and
 * indptb elements, and hands the base URI and HTML to the handler. lanJie treats two cases
 * specially: URLs containing "tuandui/p", and the exact start address. setURLAndTitle supplies
 * that start address. setBanner shows banner_fl_3.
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

public class JZBJZTDFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // shouldReturn is reset to false on every call before isNewViewShow is chosen.
        shouldReturn = false;
        // isNewViewShow is false for any URL containing "tuandui/p", or equal to ApiContent.jztd
        // character for character. For example, jztd with a query string appended fails equals()
        // and gives true, unless it also contains "tuandui/p".
        if (urlForLanJie.contains("tuandui/p") || urlForLanJie.equals(ApiContent.jztd)) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // The blocking fetch runs on a new thread, so the caller returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the server does not respond within the 5000 ms timeout, get() throws and
                    // the catch block shows the error page.
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // Only three classes are stripped here, and only their first matches. A page
                    // without one of them just keeps its other content.
                    if (doc.getElementsByClass("header").first() != null) {
                        doc.getElementsByClass("header").first().remove();
                    }
                    if (doc.getElementsByClass("filter_city").first() != null) {
                        doc.getElementsByClass("filter_city").first().remove();
                    }
                    if (doc.getElementsByClass("indptb").first() != null) {
                        doc.getElementsByClass("indptb").first().remove();
                    }
                    // This is sent only after all three removals complete.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // All exceptions end here. Only the request to show the error page reaches the
                    // handler.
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
        url = ApiContent.jztd;
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Clearing stops banner_fl_3 from being added again on a repeated call.
        images.clear();
        images.add(R.drawable.banner_fl_3);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOut);
        // start() is called after all settings are applied.
        banner.start();
    }
}
