/*
 * Loads one remote page with Jsoup on a worker thread, deletes a fixed set of header, navigation
 * and popup elements from it, and passes the trimmed markup to the handler. setURLAndTitle
 * supplies the start address and sets isNewViewShow. whenBignShouldDo does the fetch and reports
 * either the page or a failure through the same handler. setBanner shows a single local drawable
 * in the banner.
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

public class MSJQFragment extends BaseWebFragment {

    @Override
    protected void lanJie() {

    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Each call starts a separate thread because Jsoup's get() blocks on the network. A slow
        // server therefore stalls only this thread, for up to the 5000 ms timeout, before get()
        // throws.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // first() returns null when nothing matches. A page without the element is
                    // left unchanged, and when there are several matches only the first is
                    // removed.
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
                    // The message is built only after every removal, so the handler gets the
                    // trimmed page. If any earlier step throws, this is skipped and control goes
                    // to the catch block.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // Every failure ends here, whether a timeout, an HTTP error status or a
                    // malformed URL. In each case the error page is posted through the handler
                    // rather than shown from this worker thread.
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
        url = ApiContent.msjq;
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Clearing first stops repeated calls from piling up images. Without it, two calls would
        // leave the same drawable in the list twice.
        images.clear();
        images.add(R.drawable.banner_zq_4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOut);
        // start() is called last, once the loader, the image list and the animation are all in
        // place.
        banner.start();
    }
}
