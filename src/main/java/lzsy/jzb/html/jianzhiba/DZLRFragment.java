/*
 * Fetches ApiContent.jzw + "daziluru/" with Jsoup on a separate thread and removes the first
 * element of each of six classes. The base URI and the trimmed HTML are handed to the handler as a
 * WEBLOADDATA message. lanJie sets shouldReturn to false and sets isNewViewShow from whether
 * urlForLanJie contains "/p". setURLAndTitle must set url before the fetch uses it. setBanner
 * fills the banner with one drawable.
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

public class DZLRFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // Both flags are assigned on every call, so no value carries over from an earlier URL.
        // shouldReturn is always false, and isNewViewShow depends only on the current
        // urlForLanJie.
        shouldReturn = false;
        // The test is a substring search. A URL such as .../daziluru/p3/ contains "/p" and gives
        // false, while .../daziluru/ alone gives true.
        if (urlForLanJie.contains("/p")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Jsoup's get() blocks, so the request runs on its own thread and the caller returns
        // immediately.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // The null checks guard against pages without these classes, since first() is
                    // null when there is no match. Only the first match of each class is removed.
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

                    // The message is sent only after all removals succeed. A failure anywhere
                    // before it goes to the catch block instead.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // Any exception lands here. Only showErrorPage is posted to the handler, and
                    // the exception itself is only printed.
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
        url = ApiContent.jzw + "daziluru/";
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // The list is emptied first, so after this call it holds exactly banner_zq_2.
        images.clear();
        images.add(R.drawable.banner_zq_2);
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
