/*
 * Fetches a page with Jsoup on a worker thread and prunes it: the first mod-header, the first
 * bc-main, every mod-flex-item except the first, and the first nav element. The base URI and the
 * remaining HTML go to the inherited handler as a WEBLOADDATA message, and any exception posts
 * showErrorPage instead. setURLAndTitle picks ApiContent.dmtg. setBanner extends the base banner
 * setup so the banner shows one local image with a zoom-out transition.
 */
package lzsy.jzb.html.doumi;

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

public class DouMiSDFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits at most 5000 ms (5 s) to connect and read before throwing into the
                    // catch.
                    Document doc = Jsoup.connect(url).timeout(5000).get();

                    if(doc.getElementsByClass("mod-header").first()!=null){
                        // Only the first mod-header gets height="0", and that element is then
                        // removed.
                        doc.getElementsByClass("mod-header").first().attr("height","0");
                        doc.getElementsByClass("mod-header").first().remove();
                    }

                    // A missing bc-main is skipped, because first() returns null when there is no
                    // match.
                    if(doc.getElementsByClass("bc-main").first()!=null){
                        doc.getElementsByClass("bc-main").first().remove();
                    }

                    // keep only the first item; go backwards so removals don't shift later indices
                    if(doc.getElementsByClass("mod-flex-item").first()!=null){
                        // The list is queried again on every pass, so indices always match the
                        // current page. With three items, i=2 removes the third, i=1 removes the
                        // second, and i=0 keeps the first.
                        for (int i = doc.getElementsByClass("mod-flex-item").size() - 1; i >= 0; i--) {
                            if(i!=0){
                                doc.getElementsByClass("mod-flex-item").get(i).remove();
                            }
                        }
                    }

                    // Only the first nav element goes. Any later ones remain in the page.
                    if(doc.getElementsByTag("nav").first()!=null){
                        doc.getElementsByTag("nav").first().remove();
                    }

                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL,doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING,doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    e.printStackTrace();
                    // The failure path never sends WEBLOADDATA, because sendMessage is the try
                    // block's last statement.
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
        url = ApiContent.dmtg;
        mTitle = "资讯";
    }

    @Override
    protected void lanJie() {

    }

    /**
     * Calls the base setup first and then overrides its result: the banner is made visible and
     * given its own image list and animation.
     */
    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // The list is cleared before adding, so the banner holds exactly one drawable even if the
        // base setup or an earlier call filled it.
        images.clear();
        images.add(R.drawable.banner_fl_1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        // start() runs last, after the loader, images and animation are in place.
        banner.start();
    }

}
