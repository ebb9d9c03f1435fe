/*
 * Base fragment that shows a web page with a loading overlay and an offline error view.
 * onCreateView inflates the layout unless a subclass supplied its own view, finds the web, loading
 * and banner views, lets the subclass set url and mTitle, and starts the loading animation;
 * onActivityCreated then configures the WebView and loads url. Clicked links first pass the
 * subclass's lanJie hook, which may swallow them through shouldReturn; otherwise they open in a
 * new BaseWebViewActivity or go back to whenBignShouldDo, as isNewViewShow decides. Requests that
 * Utils.hasAd flags get an empty response. A Handler lets subclasses send a base URL and an HTML
 * string for the WebView to render.
 */
package lzsy.jatz.Base;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sy.resfrk.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import lzsy.ApiContent;
import lzsy.jatz.baseutils.Utils;

public abstract class BaseWebFragment extends Fragment {
    public Banner banner;
    protected RelativeLayout webParentView;
    protected TextView mBFTitle;
    protected WebView mWebView;
    /**
     * Loaded by whenBignShouldDo on the first load and on every reload from the error view;
     * setURLAndTitle is expected to fill it.
     */
    protected String url = "";
    /**
     * Holds the link being navigated to, set just before lanJie runs so the hook can inspect it.
     */
    protected String urlForLanJie = "";
    /**
     * True makes every clicked link a no-op; nothing here resets it, so it stays in force until a
     * subclass clears it.
     */
    protected Boolean shouldReturn = false;
    protected View view;
    protected String mTitle = "";
    /**
     * True opens each link in a new BaseWebViewActivity titled mTitle; false passes it to
     * whenBignShouldDo inside this fragment.
     */
    protected boolean isNewViewShow = false;
    private AVLoadingIndicatorView loadingIndicator;
    private RelativeLayout loadingContainer;
    /**
     * When true, setNeedView does not inflate the default layout, so the subclass must assign view
     * before onCreateView looks up the WebView.
     */
    public boolean mTiHuanViewFlag = false;
    public List<Integer> images = new ArrayList<>();

    /**
     * Message code the handler acts on; messages with any other what are ignored.
     */
    public static final int WEBLOADDATA = 100;
    public static String BASEURL = "baseurl";
    public static String HTMLSTRING = "htmlstring";


    /**
     * Reads the BASEURL and HTMLSTRING keys from the message data, loads the HTML as UTF-8
     * text/html with an empty history URL, then switches the layout to single column for that
     * content.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WEBLOADDATA) {
                Bundle bundle = msg.getData();
                String baseurl = bundle.getString(BASEURL);
                String htmlstring = bundle.getString(HTMLSTRING);
                mWebView.loadDataWithBaseURL(baseurl,htmlstring,"text/html","UTF-8", "");
                mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mWebView, url and the loading views already exist when
        // fetchData uses them.
        fetchData();
    }

    public void fetchData() {
        final WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(true);//设置缩放
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置 缓存模式
        mWebView.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        mWebView.getSettings().setDatabaseEnabled(true);   //开启 database storage API 功能

        // The application cache folder is the app's private files path with
        // ApiContent.APP_CACHE_DIRNAME appended directly, so that constant supplies any path
        // separator.
        String cachePath = getActivity().getFilesDir().getAbsolutePath() + ApiContent.APP_CACHE_DIRNAME;

        Log.i("cachePath",cachePath);
        mWebView.getSettings().setAppCachePath(cachePath);// 设置  Application Caches 缓存目录
        mWebView.getSettings().setAppCacheEnabled(true);  //开启 Application Caches 功能

        mWebView.getSettings().setGeolocationEnabled(true);// 启用地理定位
        //设置定位的数据库路径

        String dir =getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // Geolocation data goes in the app-private "database" directory, which getDir creates if
        // it does not exist.
        mWebView.getSettings().setGeolocationDatabasePath(dir);
        //开启 JavaScript 的 window.open() 功能
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setDomStorageEnabled(true);


        // Every branch returns true, so the WebView itself never follows a clicked link.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                urlForLanJie = url;
                lanJie();
                if (shouldReturn) return true;
                if (isNewViewShow) {
                    Log.e("zbhh", url);
                    startActivity(BaseWebViewActivity.getIntent(getActivity(), url, mTitle));
                } else {
                    whenBignShouldDo(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading overlay once a page finishes, then runs the jzWtiao hook.
                stopAnim();
                jzWtiao();
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 屏蔽广告
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Log.i("-->", "地址：" + url);
                // The URL is lowercased before the ad check, and the lowercased form is what the
                // default handler receives.
                String newUrl = url.toLowerCase();
                if (!Utils.hasAd(getContext(), newUrl)) {
                    return super.shouldInterceptRequest(view, newUrl);
                }
                // A response with null MIME type, encoding and data is used instead of the flagged
                // request, so that resource is not fetched.
                return new WebResourceResponse(null, null, null);
            }

        });


        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // The origin and callback go to Utils.askLocation so the user decides, and the default
            // implementation is called afterwards.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                //是否同意定位权限由用户选择，内核不记住
                Utils.askLocation(getActivity(), origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        // The first load happens only with a connection; offline, the error view replaces the
        // WebView and its reload text retries.
        if (isNetworkConnected(getActivity())) {
            whenBignShouldDo(url);
        } else {
            showErrorPage();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first, since every lookup below is made inside view.
        setNeedView(inflater, container);
        mWebView = view.findViewById(R.id.webview);
        initErrorPage();
        // This parent is the container that showErrorPage and showRightPage swap between WebView
        // and error view; it must be a RelativeLayout for the cast to succeed.
        webParentView = (RelativeLayout) mWebView.getParent();

        // Searched inside the WebView, not the whole view, so it is found only if that id is a
        // descendant of the WebView.
        mBFTitle = mWebView.findViewById(R.id.tv_wftitle);
        // Subclasses set url and mTitle here, before fetchData reads them.
        setURLAndTitle();


        loadingIndicator = view.findViewById(R.id.avi);
        loadingContainer = view.findViewById(R.id.rl_dhbj);
        banner = view.findViewById(R.id.banner);
        setBanner();
        // The overlay stays until onPageFinished or showErrorPage calls stopAnim.
        startAnim();

        return view;
    }

    public void setNeedView(LayoutInflater inflater, ViewGroup container) {
        if (mTiHuanViewFlag == false) {
            view = inflater.inflate(R.layout.fragment_base_web, container, false);
        }
    }

    public void setBanner() {

    }

    /**
     * Called from shouldOverrideUrlLoading with urlForLanJie already set; setting shouldReturn to
     * true stops any further handling of the link.
     */
    protected abstract void lanJie();

    protected abstract void setURLAndTitle();

    protected void jzWtiao() {
    }

    /**
     * Called for the first load, for reloads from the error view, and for clicked links when
     * isNewViewShow is false.
     */
    protected abstract void whenBignShouldDo(String url);

    //<--- 复杂加载型的界面交互
    protected View mErrorView;
    protected TextView mText;

    /**
     * Inflated once and reused; the reload text retries only when a network is up, restarting the
     * animation, loading url and putting the WebView back, and otherwise shows a short toast.
     */
    private void initErrorPage() {
        if (mErrorView == null) {
            mErrorView = View.inflate(getActivity(), R.layout.layout_load_error, null);
            mText = mErrorView.findViewById(R.id.reload_tv);
            mText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkConnected(getActivity())) {
                        startAnim();
                        whenBignShouldDo(url);
                        showRightPage();
                    } else {
                        Toast.makeText(getActivity(), "请检查网络", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    public void showErrorPage() {
        stopAnim();
        // Clears the whole container, not only the WebView, then adds the error view at index 0
        // filling it.
        webParentView.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webParentView.addView(mErrorView, 0, layoutParams);
    }

    private void showRightPage() {
        webParentView.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webParentView.addView(mWebView, 0, layoutParams);
    }

    /**
     * True only when an active network exists and reports connected; no active network gives
     * false.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        } else {
            return false;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView must not be used after this call.
        mWebView.destroy();
    }


    /**
     * Both animation methods need the loading views found in onCreateView.
     */
    void startAnim() {
        loadingContainer.setVisibility(View.VISIBLE);
        loadingIndicator.smoothToShow();
    }

    void stopAnim() {
        loadingContainer.setVisibility(View.GONE);
        loadingIndicator.smoothToHide();
    }


}
