/*
 * Plain Fragment that shows a banner and a list: it inflates a layout with a Banner and a
 * ListView, pairs each icon in imgRsouce with a name and URL from string arrays, and on tap opens
 * BaseWebViewActivity with that entry's URL and name.
 */
package lzsy.jzb.html.jianzhiba;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sy.resfrk.R;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebViewActivity;
import lzsy.jatz.baseutils.GlideImageLoader;
import lzsy.jzb.adapter.WljzAdapter;
import lzsy.jzb.adapter.entity.JzdlEntity;

public class WLJZFragment extends Fragment {

    private View view;
    private ListView mListView;
    private WljzAdapter mAdapter;
    public Banner banner;

    private List<JzdlEntity> entityList = new ArrayList<>();
    public List<Integer> images = new ArrayList<>();

    /**
     * There are 17 icons; entry i of value_jz_fl and value_jz_url must describe icon i, and both
     * arrays need at least 17 entries or the loop below throws ArrayIndexOutOfBoundsException.
     */
    private int[] imgRsouce = {R.drawable.ic_xsjz, R.drawable.ic_dzrl, R.drawable.ic_cxy
            , R.drawable.ic_wjpf, R.drawable.ic_jjfd, R.drawable.ic_jsjwl, R.drawable.ic_fy
            , R.drawable.ic_sjzz, R.drawable.ic_sysx, R.drawable.ic_bjzg, R.drawable.ic_cyyl
            , R.drawable.ic_kj, R.drawable.ic_jz, R.drawable.ic_sj, R.drawable.ic_kf
            , R.drawable.ic_js, R.drawable.ic_ywy};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.activity_wljz,container,false);
        initView();
        return view;
    }

    private void initView() {
        banner = view.findViewById(R.id.banner);
        mListView = view.findViewById(R.id.lv_wljz);
        mAdapter = new WljzAdapter(getActivity());
        // images and entityList are fields that outlive the view, so both are cleared before
        // refilling; otherwise a recreated view would show duplicates.
        images.clear();
        images.add(R.drawable.ic_banner_win1);
        images.add(R.drawable.ic_banner_win2);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        // start() comes after the loader, images and animation are set, so it runs with them.
        banner.start();
        mListView.setAdapter(mAdapter);
        entityList.clear();
        // Example: i = 0 pairs ic_xsjz with value_jz_fl[0] and the URL ApiContent.jzw +
        // value_jz_url[0].
        for (int i = 0 ; i < imgRsouce.length ; i++){
            JzdlEntity jzdlEntity = new JzdlEntity();
            jzdlEntity.imgid = imgRsouce[i];
            jzdlEntity.name = getResources().getStringArray(R.array.value_jz_fl)[i];
            jzdlEntity.url = ApiContent.jzw+getResources().getStringArray(R.array.value_jz_url)[i];
            entityList.add(jzdlEntity);
        }
        mAdapter.addAllDataAndNorify(entityList);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes entityList directly, which relies on the adapter holding the
                // same entries in the same order.
                startActivity(BaseWebViewActivity.getIntent(getActivity(),entityList.get(position).url,entityList.get(position).name));
            }
        });
    }
}
