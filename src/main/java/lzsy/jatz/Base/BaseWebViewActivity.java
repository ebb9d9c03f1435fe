/*
 * Hosts one web page in a WebView, with a loading spinner, a layout chosen from the URL, and an
 * error view that can be swapped in. onCreate runs initView and then initData. The page URL is
 * read from the launching intent in getContentViewId, and initData passes it with the handler to
 * BaseWebViewActivityManeger.setAllShow. The handler answers messages that either load HTML or
 * show the error view. Link taps never navigate in place: they are dropped or opened in a new
 * instance of this activity, and requests flagged by Utils.hasAd get an empty response.
 */
package lzsy.jatz.Base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sy.resfrk.R;
import com.wang.avi.AVLoadingIndicatorView;

import lzsy.jatz.BaseWebViewActivityManeger;
import lzsy.jatz.baseutils.Utils;

public class BaseWebViewActivity extends BaseActivity {
    private WebView mWebView;
    private String url;
    private View mErrorView;
    private TextView mText;
    private RelativeLayout webParentView;
    public boolean isNewViewShow = false;
    private static String BURL = "url";
    private AVLoadingIndicatorView loadingIndicator;
    private RelativeLayout loadingContainer;

    private String title;

    public static String BABASEURL = "baseurl";
    public static String BAHTMLSTRING = "htmlstring";
    /**
     * Message codes understood by handler: 100 loads HTML from the message bundle, and 50 swaps in
     * the error view.
     */
    public static final int BAWEBLOADDATA = 100;
    public static final int BANETERROR = 50;
    private static String TITLE = "title";

    /**
     * Builds the launch intent. url must be non-null because getContentViewId calls contains on
     * it, while a null or empty title hides the nav bar. Being static with extra parameters, this
     * does not override the instance getIntent() used inside the activity.
     */
    public static Intent getIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra(BURL, url);
        intent.putExtra(TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();

    }

    private void initView() {


        mWebView = findViewById(R.id.webview);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        loadingIndicator = findViewById(R.id.avi);
        loadingContainer = findViewById(R.id.rl_dhbj);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        startAnim();


        title = getIntent().getStringExtra(TITLE);
        if (TextUtils.isEmpty(title)) {
            findViewById(R.id.lay_nav).setVisibility(View.GONE);
        }
        initErrorPage();
        // The parent is captured once here so the error view and the WebView can be swapped in and
        // out of it later, even after mWebView has been detached.
        webParentView = (RelativeLayout) mWebView.getParent();

    }

    void startAnim() {
        loadingContainer.setVisibility(View.VISIBLE);
        loadingIndicator.smoothToShow();
    }

    void stopAnim() {
        loadingContainer.setVisibility(View.GONE);
        loadingIndicator.smoothToHide();
    }

    private void initData() {
        // url is assigned only in getContentViewId, so that must have run before this reads it.
        if (isNetworkConnected(this)) {
            BaseWebViewActivityManeger.setAllShow(mWebView, url, handler);
        } else {
            showErrorPage();
        }

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        //远程图片铺满屏幕  异栏显示
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);

        mWebView.setWebViewClient(new WebViewClient() {
            // Every branch returns true, so the WebView itself never follows a link. A URL
            // matching any pattern below is simply dropped. Any other URL opens a new
            // BaseWebViewActivity with the same title, so pressing back returns to this page.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("weburlover", url);
                if (url.contains("http://m.310win.com/chart/ChartIndex.aspx")
                        || url.contains("http://tb.zhcw.com")
                        || url.contains("?xyz=")
                        || url.contains("/games/")
                        || url.contains("ffsm.d1xz")
                        || url.contains("go.d1xz")
                        || url.contains("bbs.zhcw")
                        || url.contains("syd.meiguoshenpo")
                        || url.contains("aspx")
                        || url.contains("favicon")
                        || url.contains("www.3lian")
                        || url.contains("dami66")
                        || url.contains("shimo")
                        || url.equals("https://m.meiguoshenpo.com/")) {
                    return true;

                }
                startActivity(BaseWebViewActivity.getIntent(BaseWebViewActivity.this, url, title));
                // For these two patterns the current page is closed as well, so back skips it.
                if (url.contains("lottery.gov.cn/mmblm") || url.contains("m.chart.ydniu.com")) {
                    finish();
                }
                return true;

            }

            public void onPageFinished(WebView view, String url) {
                Log.e("weburl", url);
                stopAnim();
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Log.i("-->", "地址：" + url);
                String urlLower = url.toLowerCase();

                WebResourceResponse webResourceResponse = null;
                if (Utils.hasAd(BaseWebViewActivity.this, urlLower)) {
                    webResourceResponse = new WebResourceResponse(null, null, null);
                } else {
                    return super.shouldInterceptRequest(view, urlLower);
                }

                return webResourceResponse;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                Log.e("看看tilte", title);
                super.onReceivedTitle(view, title);
                String summary;
                // Keeps the text before the first '-' and then before the first '_'. For example,
                // 'Draw_Results-Home' becomes 'Draw_Results' and then 'Draw'.
                summary = title.split("-")[0].split("_")[0];
                // Titles containing certain names are replaced by fixed section labels (news,
                // analysis). Any other title shows the trimmed summary.
                if (summary.contains("国家体育总局")) {
                    titleTextView.setText("资讯");
                } else if (summary.contains("中彩网") || summary.contains("分析首页")) {
                    titleTextView.setText("分析");
                } else {
                    titleTextView.setText(summary);
                }
            }

        });


    }

    @Override
    protected int getContentViewId() {
        // Besides choosing the layout, this is where url is taken from the intent. A match on any
        // listed substring selects the alternate layout, and everything else gets the default one.
        // For the prefix tested twice, a URL containing 'trend' but not 'trends' falls to the
        // default layout.
        url = getIntent().getStringExtra(BURL);
        if (url.contains("http://m.310win.com/chart/ChartDetail") ||
                url.contains("cjcp.com.cn") ||
                url.contains("http://m.310win.com/Trade/Info/MatchAnalysis.aspx?sportType") ||
                url.contains("lottery.gov.cn")
                        || (url.contains("https://vipc.cn") && !url.contains("trend"))
                        || (url.contains("https://vipc.cn") && url.contains("trends"))
                        || url.contains("ydniu")
                        || url.contains("anqu") || url.contains("cctvfinance")
                        || url.contains("m.3lian") || url.contains("gametea")
                        || url.contains("xhlle") || url.contains("tuwan")
                        || url.contains("jianzhi8.com") || url.contains("quanlaoda")
                        || url.contains("zhcw")) {
            return R.layout.activity_base_web_bfg_view;
        } else {
            return R.layout.activity_base_web_view;
        }

    }

    private void initErrorPage() {
        // The error view is inflated once and reused. The reload handler retries only when a
        // network is connected, restarting the spinner, reloading and putting the WebView back.
        // Otherwise it shows a check-network toast.
        if (mErrorView == null) {
            mErrorView = View.inflate(this, R.layout.layout_load_error, null);
            mText = mErrorView.findViewById(R.id.reload_tv);
            mText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isNetworkConnected(BaseWebViewActivity.this)) {
                        startAnim();
                        BaseWebViewActivityManeger.setAllShow(mWebView, url, handler);
                        showRightPage();
                    } else {
                        Toast.makeText(BaseWebViewActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    private void showErrorPage() {
        stopAnim();
        // Removing all children detaches the WebView too; mWebView keeps the instance so
        // showRightPage can re-add it at index 0.
        webParentView.removeAllViews();
        LinearLayout.LayoutParams mErrorViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webParentView.addView(mErrorView, 0, mErrorViewParams);
    }

    private void showRightPage() {
        webParentView.removeAllViews();
        LinearLayout.LayoutParams mWebViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webParentView.addView(mWebView, 0, mWebViewParams);
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // disconnected.
        NetworkInfo netInfo = conn.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        } else {
            return false;
        }

    }


    @Override
    public void onBack(View view) {
        finish();
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity,
     * normally the main thread, so these WebView calls run there. Message codes other than the two
     * constants are ignored.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case BAWEBLOADDATA:
                    Bundle bundle = msg.getData();
                    String baseurl = bundle.getString(BABASEURL);
                    String htmlstring = bundle.getString(BAHTMLSTRING);
                    // baseurl resolves relative links inside htmlstring, and an empty history URL
                    // is passed.
                    mWebView.loadDataWithBaseURL(baseurl, htmlstring, "text/html", "UTF-8", "");
                    break;
                case BANETERROR:
                    showErrorPage();
                    break;

            }
        }
    };


}
