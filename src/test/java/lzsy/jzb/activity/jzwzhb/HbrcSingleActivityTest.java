package lzsy.jzb.activity.jzwzhb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.sy.resfrk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Device;

import static org.junit.Assert.assertEquals;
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
        Device.settle(content);

        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(base, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("软件测试工程师 武汉光谷 8000-12000元", Device.pageText(webView));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_dhbj).getVisibility());
    }
}
