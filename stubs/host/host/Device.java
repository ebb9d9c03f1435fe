// Part of the Android host stand-in (Robolectric): plays the parts of the device that Robolectric
// leaves out for these screens, and reads what a screen shows.
package host;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.jsoup.Jsoup;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lzsy.ZbApp;

import static org.robolectric.Shadows.shadowOf;

public class Device {
    private static final long TIMEOUT_MS = 20000;
    /** The page each web view has been told it finished, as a WebView engine would tell it. */
    private static final Map<WebView, String> finished = new WeakHashMap<>();

    /**
     * Runs the main looper until every web view under root has its page (the app's worker
     * threads answer through it), and tells each web view's clients the page's title and that it finished.
     */
    public static void settle(View root) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean waiting = false;
            for (WebView webView : webViews(root)) {
                ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
                if (page == null) {
                    waiting = true;
                } else if (finished.get(webView) != page.data) {
                    finished.put(webView, page.data);
                    if (shadowOf(webView).getWebChromeClient() != null) {
                        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, Jsoup.parse(page.data).title());
                    }
                    if (shadowOf(webView).getWebViewClient() != null) {
                        shadowOf(webView).getWebViewClient().onPageFinished(webView, page.baseUrl);
                    }
                }
            }
            if (!waiting || System.currentTimeMillis() > end) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Empties the fragment caches that the app's factories keep in static maps, as a new process
     * would have them: tests that start several screens in one JVM begin each with this.
     */
    public static void freshProcess() throws Exception {
        Path classes = Paths.get(ZbApp.class.getResource("ZbApp.class").toURI()).getParent().getParent();
        List<Path> factories;
        try (Stream<Path> files = Files.walk(classes.resolve("lzsy"))) {
            factories = files.filter(f -> f.toString().endsWith("Factory.class")).collect(Collectors.toList());
        }
        for (Path factory : factories) {
            String name = classes.relativize(factory).toString().replace(File.separatorChar, '.');
            for (Field field : Class.forName(name.substring(0, name.length() - 6)).getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    ((Map<?, ?>) field.get(null)).clear();
                }
            }
        }
    }

    /** The web views under root that are in the view tree. */
    public static List<WebView> webViews(View root) {
        List<WebView> found = new ArrayList<>();
        if (root instanceof WebView) {
            found.add((WebView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(webViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** The text of the page a web view was handed, as a reader sees it. */
    public static String pageText(WebView webView) {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        return page == null ? "" : Jsoup.parse(page.data).text();
    }

    /** What root shows: the text of each visible text view, and of each web view's page. */
    public static String describe(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, out);
        return out.toString().trim();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            out.append("[page] ").append(pageText((WebView) view)).append('\n');
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.append(text).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
