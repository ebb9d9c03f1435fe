/*
 * Fetches the page at ApiContent.zcly with Jsoup off the main thread and strips the first header
 * element, the first top-nav element and two elements looked up by id. It then sends the base URI
 * and serialized HTML to the handler under WEBLOADDATA. setURLAndTitle must run before the fetch
 * so that url holds the address. setBanner puts one drawable in the banner. lanJie is empty here,
 * so isNewViewShow stays true after setURLAndTitle unless other code changes it.
 */
package lzsy.jzb.html.hujiang;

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

public class ZCLYFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {

    }


    @Override
    protected void whenBignShouldDo(final String url) {
        // The thread is started fresh on each call. Nothing here joins or stops it, so the call
        // returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // Each lookup is null-checked because first() yields null for an empty match.
                    // Without the check, a page missing a header would throw, and the whole load
                    // would fall through to the error page.
                    if (doc.getElementsByTag("header").first() != null) {
                        doc.getElementsByTag("header").first().remove();
                    }
                    if (doc.getElementsByClass("top-nav").first() != null) {
                        doc.getElementsByClass("top-nav").first().remove();
                    }
                    if (doc.getElementById("uzt_ad_499") != null) {
                        doc.getElementById("uzt_ad_499").remove();
                    }
                    if (doc.getElementById("muDialog-0") != null) {
                        doc.getElementById("muDialog-0").remove();
                    }

                    // The base URI and the HTML go in one Bundle under the base class's keys. A
                    // receiver reading those keys sees both values from the same parsed document.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // The stack trace is printed but no error detail reaches the handler. The
                    // handler only learns that the load failed.
                    e.printStackTrace();
                    // The failure runs on the worker thread, so the error page is shown through
                    // the handler.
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
        url = ApiContent.zcly;
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // The list is cleared so that calling setBanner again replaces the image instead of adding
        // a second copy.
        images.clear();
        images.add(R.drawable.banner_zq_4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOut);
        // start() comes after every setter, so the banner starts with the loader, the images and
        // the ZoomOut animation already set.
        banner.start();
    }
}
