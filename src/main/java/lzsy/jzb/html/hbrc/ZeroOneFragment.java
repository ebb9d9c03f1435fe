/*
 * Fetches a remote page with Jsoup on a worker thread, removes the first down_app,
 * main_index_scroll and footer elements, and sends the remaining markup and base URL to the
 * inherited handler as WEBLOADDATA, or posts showErrorPage on any exception. setURLAndTitle sets
 * the inherited url to ApiContent.JZ001, lanJie intercepts nothing, and setBanner shows a
 * two-image banner with a zoom-out transition.
 */
package lzsy.jzb.html.hbrc;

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

public class ZeroOneFragment extends BaseWebFragment {

    @Override
    protected void whenBignShouldDo(final String url) {
        // 请求连接获得Document
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 5,000 ms timeout, a failed connection or a non-success HTTP status makes
                    // get() throw, so the handler receives showErrorPage instead of WEBLOADDATA.
                    Document doc = Jsoup.connect(url).timeout(5 * 1000).get();
                    // Only the first element of each class is removed; the null guard skips
                    // classes the page lacks.
                    if (doc.getElementsByClass("down_app").first() != null) {
                        doc.getElementsByClass("down_app").first().remove();
                    }
                    if (doc.getElementsByClass("main_index_scroll").first() != null) {
                        doc.getElementsByClass("main_index_scroll").first().remove();
                    }
                    if (doc.getElementsByClass("footer").first() != null) {
                        doc.getElementsByClass("footer").first().remove();
                    }
                    // what = WEBLOADDATA plus the BASEURL and HTMLSTRING keys is the hand-off the
                    // handler receives.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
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
        url = ApiContent.JZ001;
        mTitle = "资讯";
    }

    @Override
    protected void lanJie() {

    }

    /**
     * super.setBanner runs before this code touches banner and images. Clearing images first keeps
     * repeated calls at two slides, and start() comes after the loader, image list and animation
     * are set.
     */
    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        images.clear();
        images.add(R.drawable.banner_fl_4);
        images.add(R.drawable.banner_fl_2);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        banner.start();
    }
}
