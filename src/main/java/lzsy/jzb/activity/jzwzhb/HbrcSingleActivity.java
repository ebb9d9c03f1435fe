/*
 * Opens the base web screen with a URL and an HTML string passed as intent extras, and adds a
 * two-image banner on top. getIntent is the way to build the launch intent, storing both values
 * under the base class's keys. setBanner lets the base class set up first, then replaces the
 * banner's images and starts it, while the lanJie hook does nothing here.
 */
package lzsy.jzb.activity.jzwzhb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sy.resfrk.R;
import com.youth.banner.Transformer;

import lzsy.jatz.Base.BaseWebSingleActivity;
import lzsy.jatz.baseutils.GlideImageLoader;

public class HbrcSingleActivity extends BaseWebSingleActivity {

    /**
     * Bundles url and htmlString under the keys BASEURL and HTMLSTRING inherited from the base
     * class, so the base class can read them back from the extras.
     */
    public static Intent getIntent(Context context, String url, String htmlString) {
        Intent intent = new Intent(context, HbrcSingleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BASEURL, url);
        bundle.putString(HTMLSTRING, htmlString);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void setBanner() {
        // The base setup runs first, and the lines below then override the banner's visibility and
        // contents.
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // Clearing first means only the two drawables below are shown, whatever the list held
        // before.
        images.clear();
        images.add(R.drawable.banner_fl_4);
        images.add(R.drawable.banner_fl_2);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        // start runs last, after the loader, images and animation are set.
        banner.start();
    }

    /**
     * Overridden with an empty body, so this screen does nothing at this hook.
     */
    @Override
    protected void lanJie() {

    }
}
