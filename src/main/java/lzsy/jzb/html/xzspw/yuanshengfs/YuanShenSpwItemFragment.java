/*
 * Downloads an HTML page off the main thread, takes each entry from the element with id LIST_BOX,
 * and lists them; tapping a row opens that entry's link in BaseWebViewActivity. onCreateView
 * builds the list, adapter and loading spinner and starts the spinner. onActivityCreated then
 * starts the download, so those views already exist when the worker thread uses them. The worker
 * fills mList, which the click handler also reads, and passes results to the adapter through
 * view.post so the update runs on the UI thread.
 */
package lzsy.jzb.html.xzspw.yuanshengfs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sy.resfrk.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import lzsy.jatz.Base.BaseWebViewActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class YuanShenSpwItemFragment extends Fragment {
    protected TextView mText, mBFTitle;
    protected String mTitle = "";
    protected View view;

    /**
     * Address of the page to download. setUrl must be called before onActivityCreated, because
     * initData reads it at that point.
     */
    public String url;
    private ListView mListView;
    private FSAdapter mAdapter;
    private List<FenShuiEntity> mList = new ArrayList<>();

    public void setUrl(String url) {
        this.url = url;
    }

    private AVLoadingIndicatorView loadingIndicator;
    private RelativeLayout loadingContainer;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks this worker thread for up to 5000 ms. Any network or parse failure
                    // goes to the outer catch, which still hides the spinner.
                    Document document = Jsoup.connect(url).timeout(5000).get();
                    // The spinner is hidden as soon as the page arrives, whether or not LIST_BOX
                    // is found. If LIST_BOX is missing, the adapter is left untouched.
                    stopAnim();
                    if (document.getElementById("LIST_BOX") != null && document.getElementById("LIST_BOX").getElementsByTag("dl") != null) {
                        mList.clear();
                        for (Element element : document.getElementById("LIST_BOX").getElementsByTag("dl")) {
                            // Each dl is parsed on its own. A dl lacking an a, dt or img makes
                            // first() return null and the next call throws, so that entry is
                            // skipped and only complete entries are kept.
                            try {
                                Element eleA = element.getElementsByTag("a").first();
                                Log.e("title+链接", eleA.attr("href"));
                                Element eleIma = eleA.getElementsByTag("dt").first().getElementsByTag("img").first();
                                Log.e("title+图片", eleIma.attr("src"));
                                Log.e("title+描述", eleIma.attr("alt"));

                                // alt becomes the row text, href the link opened on tap, and src
                                // the image address.
                                mList.add(new FenShuiEntity(eleIma.attr("alt"), eleA.attr("href"), eleIma.attr("src")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Posting to the view runs the adapter update on the UI thread, after all
                        // entries are collected.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.addAllDataAndNorify(mList);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    stopAnim();
                }

            }
        }).start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_yuansheng_onlylist, container, false);
        loadingIndicator = view.findViewById(R.id.avi);
        loadingContainer = view.findViewById(R.id.rl_dhbj);

        banner = view.findViewById(R.id.banner);
        mListView = view.findViewById(R.id.listview);
        mAdapter = new FSAdapter(getContext());
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position is used as an index into mList, so the adapter's rows must stay in the
                // same order as mList.
                startActivity(BaseWebViewActivity.getIntent(getContext(), mList.get(position).url, "ff"));
            }
        });
        setBanner();
        startAnim();


        return view;
    }

    void startAnim() {
        loadingContainer.setVisibility(View.VISIBLE);
        loadingIndicator.smoothToShow();
    }

    void stopAnim() {
        view.post(new Runnable() {
            @Override
            public void run() {
                loadingContainer.setVisibility(View.GONE);
                loadingIndicator.smoothToHide();
            }
        });
    }

    public Banner banner;
    public List<Integer> images = new ArrayList<>();

    public void setBanner() {

    }
}
