/*
 * Fetches a remote page with Jsoup on a worker thread, strips its header, search, banner, leading
 * tbl-cell, go_top and footer blocks, and sends the rest with its base URL to the inherited
 * handler as WEBLOADDATA, posting showErrorPage on any exception. lanJie maps three link addresses
 * to HbrcActivity.setSelect indexes 1 to 3 and flags them through shouldReturn, so the fragment
 * must be hosted by HbrcActivity. setURLAndTitle points the inherited url at ApiContent.hbrcw, and
 * setBanner shows a two-image banner with a zoom-out transition.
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
import lzsy.jzb.activity.jzwzhb.HbrcActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class HbrcFirstFragment extends BaseWebFragment {
    /**
     * shouldReturn is reset first so a match from an earlier URL cannot carry over; it ends true
     * only when one of the three contains checks hits. The checks run in order and the first hit
     * wins, so a URL containing both the Jobfair and School paths selects 1. The cast runs on
     * every call, matched or not, and throws if the host activity is not an HbrcActivity.
     */
    @Override
    protected void lanJie() {
        shouldReturn = false;
        HbrcActivity hbrcActivity = (HbrcActivity) getActivity();
        if (urlForLanJie.contains("http://www.hbrc.com.cn/Jobfair/wap_index")) {
            hbrcActivity.setSelect(1);
            shouldReturn = true;
        } else if (urlForLanJie.contains("http://www.hbrc.com.cn/School/wap_index.html")) {
            hbrcActivity.setSelect(2);
            shouldReturn = true;
        } else if (urlForLanJie.contains("http://www.hbrc.com.cn/wsfwdt/wapIndex")) {
            hbrcActivity.setSelect(3);
            shouldReturn = true;
        }

    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // 请求连接获得Document
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 5 * 1000 = 5,000 ms timeout, an unreachable host or a non-success HTTP
                    // status makes get() throw into the catch below.
                    Document doc = Jsoup.connect(url).timeout(5 * 1000).get();
                    if (doc.getElementsByClass("header").first() != null) {
                        doc.getElementsByClass("header").first().remove();
                    }
                    if (doc.getElementsByClass("search").first() != null) {
                        doc.getElementsByClass("search").first().remove();
                    }
                    if (doc.getElementsByClass("banner").first() != null) {
                        doc.getElementsByClass("banner").first().remove();
                    }
                    // Each remove re-queries tbl-cell, so the three i == 0 checks take out the
                    // first, second and third cells in turn. For example, cells A,B,C,D leave only
                    // D, and one or two cells all go. The size is read again on every pass, and the
                    // checks match only at index 0.
                    if (doc.getElementsByClass("tbl-cell").first() != null) {
                        // Cells from the fourth on survive: five cells A to E leave D and E,
                        // because after the first pass i = 1 is never 0 and i = 2 then fails
                        // against size 2.
                        for (int i = 0; i < doc.getElementsByClass("tbl-cell").size(); i++) {
                            if (i == 0) {
                                doc.getElementsByClass("tbl-cell").get(i).remove();
                            }
                            if (i == 0 && !doc.getElementsByClass("tbl-cell").isEmpty()) {
                                doc.getElementsByClass("tbl-cell").get(i).remove();
                            }
                            if (i == 0 && !doc.getElementsByClass("tbl-cell").isEmpty()) {
                                doc.getElementsByClass("tbl-cell").get(i).remove();
                            }
                        }
                    }
                    if (doc.getElementsByClass("go_top").first() != null) {
                        doc.getElementsByClass("go_top").first().remove();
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
        url = ApiContent.hbrcw;
        mTitle = "资讯";
    }

    /**
     * super.setBanner runs first; images is then cleared before the two drawables are added, so a
     * repeated call still shows two slides rather than four. start() comes last, after the loader,
     * image list and ZoomOut animation are set.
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
