// The start: Robolectric (the Android host stand-in) creates the app and one home screen, visits
// every tab in turn and prints what each shows; a link given on the command line is then tapped
// in the screen's first page, and the screen it opens is printed too.
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.sy.resfrk.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

public class Start {

    public static void main(String[] args) {
        System.setProperty("start.screen", args[0]);
        System.setProperty("start.pages", args.length > 1 ? args[1] : "stubs/pages");
        System.setProperty("start.link", args.length > 2 ? args[2] : "");
        Result result = new JUnitCore().run(Request.method(Run.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The page of the tab at position in a home screen's pager. */
    public static View page(FragmentActivity activity, ViewPager pager, int position) {
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return fragment == null ? pager : fragment.getView();
    }

    /** Picks the tab at position in a home screen's bottom bar and returns its page, settled. */
    public static View tab(FragmentActivity activity, int position) {
        ((BottomNavigationBar) activity.findViewById(R.id.bottom_navigation_bar)).selectTab(position);
        View page = page(activity, (ViewPager) activity.findViewById(R.id.viewPager), position);
        Device.settle(page);
        return page;
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void run() throws Exception {
            SiteServer.serve(new File(System.getProperty("start.pages")));
            Class<?> screen = Class.forName(System.getProperty("start.screen"));
            FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            System.out.println("# " + screen.getName());
            BottomNavigationBar bar = activity.findViewById(R.id.bottom_navigation_bar);
            ViewPager pager = activity.findViewById(R.id.viewPager);
            WebView firstWeb = null;
            if (bar == null || pager == null) {
                View content = activity.findViewById(android.R.id.content);
                Device.settle(content);
                System.out.println(Device.describe(content));
                firstWeb = Device.webViews(content).isEmpty() ? null : Device.webViews(content).get(0);
            } else {
                TextView title = activity.findViewById(R.id.tv_title);
                for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                    View page = tab(activity, i);
                    System.out.println("== tab " + i + ": " + (title == null ? "" : title.getText()));
                    System.out.println(Device.describe(page));
                    if (firstWeb == null && !Device.webViews(page).isEmpty()) {
                        firstWeb = Device.webViews(page).get(0);
                    }
                }
            }
            String link = System.getProperty("start.link");
            if (link.isEmpty() || firstWeb == null) {
                return;
            }
            System.out.println("== link " + link);
            // A tap is imitated by calling the app's WebViewClient directly with the link, so the
            // WebView loads nothing by itself here and only what that callback does, such as
            // starting an activity, is seen.
            shadowOf(firstWeb).getWebViewClient().shouldOverrideUrlLoading(firstWeb, link);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // Runs any tasks the callback posted to the main looper before the current tab and
                // title are read.
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("(no screen opens" + (pager == null ? ")" : "; the screen shows tab " + pager.getCurrentItem()
                        + ": " + ((TextView) activity.findViewById(R.id.tv_title)).getText() + ")"));
                return;
            }
            Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            View content = opened.findViewById(android.R.id.content);
            Device.settle(content);
            System.out.println("# " + opened.getClass().getName());
            System.out.println(Device.describe(content));
        }
    }
}
