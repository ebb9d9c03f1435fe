/*
 * Loads ApiContent.jzw + "jiaoshi/" through Jsoup on a background thread and removes one element
 * from each of six classes. It then sends the page's base URI and HTML to the handler under
 * WEBLOADDATA. lanJie sets shouldReturn to false and sets isNewViewShow to false when urlForLanJie
 * contains "/p", and true otherwise. setURLAndTitle must run first so the fetch has an address.
 * setBanner shows the single drawable banner_zq_5.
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

public class JSFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {
        // Both flags are rewritten on each call, so stale values from a previous URL never remain.
        shouldReturn = false;
        // contains() checks the whole string. For example, .../jiaoshi/p4/ gives isNewViewShow
        // false, and .../jiaoshi/ gives true.
        if (urlForLanJie.contains("/p")) {
            isNewViewShow = false;
        } else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // The request blocks, so it is kept off the caller's thread. A new thread is created per
        // call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The timeout is 5000 ms. If it is exceeded, get() throws and control skips to
                    // the catch block.
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // Each class is checked for null before removal, because first() is null when
                    // the page has no such element. Only the first occurrence goes.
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

                    // The message is only built once all removals finish, so the handler never
                    // receives a partly trimmed page.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // Every exception type is caught here. The handler is asked only to show the
                    // error page.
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
        url = ApiContent.jzw + "jiaoshi/";
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Clearing keeps the list at one entry across repeated calls.
        images.clear();
        images.add(R.drawable.banner_zq_5);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOut);
        // start() is called after all banner settings.
        banner.start();
    }
}
