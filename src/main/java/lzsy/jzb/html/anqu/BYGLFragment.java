/*
 * Loads the page at ApiContent.aqby with Jsoup on a new thread, rewrites parts of its DOM and
 * hands the resulting HTML to the handler inherited from BaseWebFragment for display, or shows the
 * error page when anything throws. setURLAndTitle supplies the URL and title, and setBanner fills
 * the inherited banner with three local images.
 */
package lzsy.jzb.html.anqu;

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

public class BYGLFragment extends BaseWebFragment {


    @Override
    protected void whenBignShouldDo(final String url) {
        // The fetch runs on a new thread because Jsoup's get blocks on the network; the 5000 ms
        // timeout bounds the wait before the catch branch runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    // Each element is looked up by id and changed only when present, so a page
                    // without it passes through unchanged.
                    if (doc.getElementById("head_position") != null) {
                        doc.getElementById("head_position").remove();
                    }
                    if (doc.getElementById("sousuo_position") != null) {
                        doc.getElementById("sousuo_position").attr("style", "top: 0;");
                    }
                    if (doc.getElementById("myTab_Content0") != null) {
                        // The first tab content is hidden and the second one shown, so the page
                        // opens on the second tab.
                        doc.getElementById("myTab_Content0").attr("style", "display: none;");
                        doc.getElementById("myTab_Content1").attr("style", "display: block;");
                    }
                    // The rewritten page goes to the handler as what WEBLOADDATA, with base URI and
                    // HTML.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();

                    // The error page is posted to the handler instead of being called directly
                    // from this background thread.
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
    protected void lanJie() {

    }

    @Override
    protected void setURLAndTitle() {

        isNewViewShow = true;

        url = ApiContent.aqby;
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Clearing the list first keeps repeated calls from adding the same three images again.
        images.clear();
        images.add(R.drawable.ic_banner_by1);
        images.add(R.drawable.ic_banner_by2);
        images.add(R.drawable.ic_banner_by3);

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOut);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }


}
