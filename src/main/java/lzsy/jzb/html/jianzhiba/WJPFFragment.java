/*
 * Shows the page at ApiContent.jzw plus "wenjuanpaifa/" in a BaseWebFragment. A worker thread
 * fetches it with Jsoup, deletes six page blocks by class and sends the rest to handler under
 * WEBLOADDATA; a failure posts the error page instead. lanJie sets isNewViewShow from the URL, and
 * setBanner swaps in one image.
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

public class WJPFFragment extends BaseWebFragment{

    @Override
    protected void lanJie() {
        shouldReturn = false;
        // Any URL containing "/p" sets isNewViewShow false, any other sets it true; shouldReturn
        // is false for both.
        if (urlForLanJie.contains("/p")){
            isNewViewShow = false;
        }else {
            isNewViewShow = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The blocking fetch is why this runs on a separate thread; a timeout after
                    // 5000 ms or an HTTP error throws to the catch.
                    Document document = Jsoup.connect(url).timeout(5000).get();

                    // Six guarded removals, each dropping only the first element of its class when
                    // first() finds one; a missing class is skipped rather than throwing.
                    if ((document.getElementsByClass("header").first())!=null){
                        document.getElementsByClass("header").first().remove();
                    }
                    if ((document.getElementsByClass("indico").first())!=null){
                        document.getElementsByClass("indico").first().remove();
                    }
                    if ((document.getElementsByClass("websxcont").first())!=null){
                        document.getElementsByClass("websxcont").first().remove();
                    }
                    if ((document.getElementsByClass("titles").first())!=null){
                        document.getElementsByClass("titles").first().remove();
                    }
                    if ((document.getElementsByClass("swbtitle").first())!=null){
                        document.getElementsByClass("swbtitle").first().remove();
                    }
                    if ((document.getElementsByClass("indptb").first())!=null){
                        document.getElementsByClass("indptb").first().remove();
                    }

                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    // The handler receives code WEBLOADDATA with the base URI and the trimmed HTML.
                    bundle.putString(BASEURL,document.baseUri());
                    bundle.putString(HTMLSTRING,document.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Posting through handler puts showErrorPage on handler's thread, since this
                    // catch runs on the worker.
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
        // The start URL is the shared ApiContent.jzw prefix plus "wenjuanpaifa/", the same prefix
        // WLJZFragment uses for its list entries.
        url = ApiContent.jzw+"wenjuanpaifa/";
        mTitle = "资讯";

    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Clearing first leaves only banner_zq_3, however often setBanner runs.
        images.clear();
        images.add(R.drawable.banner_zq_3);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        banner.start();
    }
}
