/*
 * Shows a home page with a two-image banner above a trimmed copy of the YDNFIR web page.
 * setURLAndTitle sets the start address, setBanner fills and starts the banner, and
 * whenBignShouldDo downloads the page on a worker thread, deletes a fixed list of header,
 * navigation and promotion blocks, and posts the rest to handler. Any exception during the fetch
 * or the trimming shows the error page instead.
 */
package lzsy.jzb.html.zgtchtml;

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

public class ZGTCFirstFragment extends BaseWebFragment {
    @Override
    protected void setURLAndTitle() {
        this.url = ApiContent.YDNFIR;
        isNewViewShow = true;
        this.mTitle = "首页";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // images is cleared before adding, so calling setBanner again still leaves exactly two
        // entries rather than four.
        images.clear();
        images.add(R.drawable.banner_fc_js);
        images.add(R.drawable.banner_ssq_fc);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        banner.start();
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A single blocking fetch with a 10 second limit; a slower response throws and
                    // skips straight to the catch.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    // getElementById returns null when no element has the id, so each lookup is
                    // guarded; an element already taken out along with an earlier block is no
                    // longer found, and its step is skipped.
                    if (doc.getElementById("head") != null) {
                        doc.getElementById("head").remove();
                    }

                    if (doc.getElementById("slider") != null) {
                        doc.getElementById("slider").remove();
                    }

                    if (doc.getElementById("nav") != null) {
                        doc.getElementById("nav").remove();
                    }


                    // first().remove() deletes only the first "gou" block, while the infotype step
                    // below removes every match; jqlist and downApp likewise lose only their first
                    // element.
                    if (doc.getElementsByClass("gou").first() != null) {
                        doc.getElementsByClass("gou").first().remove();
                    }

                    if (doc.getElementsByClass("infotype").first() != null) {
                        doc.getElementsByClass("infotype").remove();
                    }

                    if (doc.getElementById("infojc") != null) {
                        doc.getElementById("infojc").remove();
                    }

                    if (doc.getElementsByClass("jqlist").first() != null) {
                        doc.getElementsByClass("jqlist").first().remove();
                    }

                    if (doc.getElementsByClass("more").first() != null) {
                        doc.getElementsByClass("more").remove();
                    }

                    if (doc.getElementById("tlot") != null) {
                        doc.getElementById("tlot").remove();
                    }

                    if (doc.getElementById("btnav") != null) {
                        doc.getElementById("btnav").remove();
                    }

                    if (doc.getElementById("stype") != null) {
                        doc.getElementById("stype").remove();
                    }

                    if (doc.getElementsByClass("downApp").first() != null) {
                        doc.getElementsByClass("downApp").first().remove();
                    }

                    // Every page here posts what = WEBLOADDATA with BASEURL and HTMLSTRING. The base URI
                    // travels with the trimmed markup so relative links in it can be resolved.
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

    /**
     * Empty, so no address changes shouldReturn or isNewViewShow here.
     */
    @Override
    protected void lanJie() {

    }
}
