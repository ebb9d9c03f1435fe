/*
 * Drives HbrcSingleActivity under Robolectric with intents built by its own getIntent. It checks
 * three behaviours. The HTML the activity is handed is loaded into its web view against the given
 * base URL, with the banner showing and the rl_dhbj overlay hidden. With no network the activity
 * opens on a view holding reload_tv. A page's geolocation request is answered only after the user
 * confirms a dialog. Each test builds its own activity, so the tests share no screen.
 */
package lzsy.jzb.activity.jzwzhb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.sy.resfrk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HbrcSingleActivityTest {

    @Test
    public void showsTheHtmlItIsStartedWithAndItsBanner() {
        String base = "http://www.hbrc.com.cn/Job/wap_detail?id=5521";
        Intent intent = HbrcSingleActivity.getIntent(RuntimeEnvironment.getApplication(), base,
                "<html><body><h3>软件测试工程师</h3><p>武汉光谷 8000-12000元</p></body></html>");
        Activity activity = Robolectric.buildActivity(HbrcSingleActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // settle idles the main looper until the web view has been handed a page, then reports its
        // title and that it finished, so the checks below see the loaded state.
        Device.settle(content);

        WebView webView = activity.findViewById(R.id.webview);
        // The page must be loaded against the same base URL that was passed to getIntent.
        assertEquals(base, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        // pageText parses the loaded HTML with Jsoup and joins the text of the heading and the
        // paragraph with one space.
        assertEquals("软件测试工程师 武汉光谷 8000-12000元", Device.pageText(webView));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_dhbj).getVisibility());
    }

    @Test
    public void withNoConnectionItOpensOnTheErrorView() {
        // Clearing the active network info makes the connectivity check see no connection before
        // the activity is built.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(HbrcSingleActivity.class, HbrcSingleActivity.getIntent(
                RuntimeEnvironment.getApplication(), "http://www.hbrc.com.cn/", "<p>招聘会</p>")).setup().get();
        assertNotNull(activity.findViewById(R.id.reload_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_dhbj).getVisibility());
    }

    @Test
    public void aPageGetsTheLocationOnlyWhenTheUserAllowsIt() {
        Activity activity = Robolectric.buildActivity(HbrcSingleActivity.class, HbrcSingleActivity.getIntent(
                RuntimeEnvironment.getApplication(), "http://www.hbrc.com.cn/", "<p>招聘会</p>")).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        List<String> answers = new ArrayList<>();
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://www.hbrc.com.cn",
                (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
        // While the dialog is still open, no answer has been given; the callback records origin,
        // allow and retain as one string.
        assertTrue(answers.isEmpty());

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click posted before the answer is read; the
        // expected string means allowed but not retained.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[http://www.hbrc.com.cn true false]", answers.toString());
    }
}
