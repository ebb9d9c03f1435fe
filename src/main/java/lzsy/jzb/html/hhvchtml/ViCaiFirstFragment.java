/*
 * Builds a home page that pairs a tool grid with a trimmed copy of a remote page. whenBignShouldDo
 * fetches the url with Jsoup on a new thread and deletes a fixed list of page blocks by id and
 * class. It then passes the base URI and resulting HTML to the inherited handler as a WEBLOADDATA
 * message, while any exception instead posts showErrorPage through that handler. setNeedView
 * inflates the layout, sets up a hidden banner and a three-entry tool grid, then hands over to the
 * base class.
 */
package lzsy.jzb.html.hhvchtml;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.sy.resfrk.R;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jatz.Base.BaseWebViewActivity;
import lzsy.jatz.baseutils.GlideImageLoader;
import lzsy.jatz.view.MyGridView;
import lzsy.jzb.html.hhvchtml.ui.UtilGridAdapter;
import lzsy.jzb.html.hhvchtml.ui.UtilsEntity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ViCaiFirstFragment extends BaseWebFragment {

    private MyGridView mGridView;
    /**
     * Backs the grid: the adapter shows these entries and the click handler reads the tapped one
     * back by position, so list order is display order.
     */
    private ArrayList<UtilsEntity> mList = new ArrayList<>();
    private UtilGridAdapter mAdapter;
    private ScrollView myScrollView;
    private Banner banner;
    private List<Integer> images = new ArrayList<>();


    @Override
    protected void lanJie() {
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // Jsoup's fetch blocks, so it runs on its own thread; results reach the fragment only
        // through handler messages or posts.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits at most 10000 ms, that is 10 seconds; a timeout or any other I/O
                    // failure throws into the catch below.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    // Each removal is guarded because getElementById returns null when the id is
                    // absent; an unguarded remove would throw and turn a page lacking one block
                    // into the error page.
                    if (doc.getElementById("head") != null) doc.getElementById("head").remove();
                    if (doc.getElementById("slider") != null) doc.getElementById("slider").remove();
                    if (doc.getElementById("nav") != null) doc.getElementById("nav").remove();
                    if (doc.getElementsByClass("gou").first() != null)
                        doc.getElementsByClass("gou").first().remove();
                    // Here and for "more" the guard checks the first match, but Elements.remove()
                    // deletes every element with the class, whereas the other class checks drop
                    // only the first.
                    if (doc.getElementsByClass("infotype").first() != null)
                        doc.getElementsByClass("infotype").remove();
                    if (doc.getElementById("infojc") != null) doc.getElementById("infojc").remove();
                    if (doc.getElementsByClass("jqlist").first() != null)
                        doc.getElementsByClass("jqlist").first().remove();

                    if (doc.getElementsByClass("more").first() != null)
                        doc.getElementsByClass("more").remove();

                    if (doc.getElementById("tlot") != null) doc.getElementById("tlot").remove();

                    if (doc.getElementById("btnav") != null) doc.getElementById("btnav").remove();

                    if (doc.getElementById("stype") != null) doc.getElementById("stype").remove();

                    if (doc.getElementsByClass("downApp").first() != null)
                        doc.getElementsByClass("downApp").first().remove();


                    // what = WEBLOADDATA is the code this fragment's handler receives. The bundle carries
                    // the page's base URI and the trimmed HTML together.
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Posted rather than called here, so showErrorPage runs on the handler's
                    // thread instead of this worker.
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
        url = ApiContent.YDNFIR;
        isNewViewShow = true;
        mTitle = "首页";

    }


    /**
     * 加载布局
     */
    @Override
    public void setNeedView(LayoutInflater inflater, ViewGroup container) {
        // view must exist before initView, which looks up every child widget in it.
        view = inflater.inflate(R.layout.fragment_cai_first, container, false);
        initView();
        mTiHuanViewFlag = true;
        super.setNeedView(inflater,container);
    }

    private void initView() {

        mGridView = view.findViewById(R.id.gv_gridView);
        myScrollView = view.findViewById(R.id.sl_myscr);

        banner = view.findViewById(R.id.vc_banner);
        images.clear();
        images.add(R.drawable.banner_fc_js);
        images.add(R.drawable.banner_ssq_fc);
        // Two slides, a Glide loader and a zoom-out transition are set, then the banner is hidden
        // with GONE, so it takes no room in the layout.
        banner.setImages(images).setImageLoader(new GlideImageLoader()).start();
        banner.setBannerAnimation(Transformer.ZoomOut);
        banner.setVisibility(View.GONE);

        mList.clear();
        mList.add(new UtilsEntity(R.drawable.util_shahao, "杀号神器", "https://vipc.cn/ssq/excluder"));
        mList.add(new UtilsEntity(R.drawable.util_lstq, "历史同期", "https://vipc.cn/ssq/history"));
        mList.add(new UtilsEntity(R.drawable.util_jjjs, "奖金计算器", "https://vipc.cn/ssq/calculator"));
        mAdapter = new UtilGridAdapter(getActivity(), mList);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes mList directly, which holds because the adapter was
                // built from that same list.
                startActivity(BaseWebViewActivity.getIntent(getActivity(), mList.get(position).url, "工具"));
            }
        });
    }
}
