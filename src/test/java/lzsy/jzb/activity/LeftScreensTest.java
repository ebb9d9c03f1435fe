/*
 * Starts every launcher activity named in the manifest under lzsy, leaves it while its fetches are
 * held, then lets those fetches fail against an empty folder and checks that no thread crashed.
 * SiteServer.hold is given a new CountDownLatch before each screen and counted down only after the
 * screen is destroyed, so a fetch that waits on it ends after its screen is gone. awaitFetches
 * then waits until no other thread is running lzsy code before the next screen starts.
 */
package lzsy.jzb.activity;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Device;
import host.SiteServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every home screen of the manifest, left while its pages are still being fetched. */
@RunWith(RobolectricTestRunner.class)
public class LeftScreensTest {

    @After
    public void open() {
        // Clears the latch after the test, even when the test stopped inside the loop.
        SiteServer.hold = null;
    }

    @Test
    public void fetchesThatFailAfterTheScreenIsLeftCrashNothing() throws Exception {
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
        // Exceptions thrown on any thread are collected here, and the last assertion shows them
        // all.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        SiteServer.serve(Files.createTempDirectory("no-pages").toFile());
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // Takes an android:name beginning with lzsy only when the next tag after it is
        // <intent-filter>, because [^<]* cannot cross another tag. An activity whose first child
        // is <intent-filter> matches; one that starts with another child tag does not.
        Matcher launcher = Pattern.compile("android:name=\"(lzsy[^\"]+)\"[^<]*<intent-filter>", Pattern.DOTALL).matcher(manifest);
        int screens = 0;
        while (launcher.find()) {
            Device.freshProcess();
            SiteServer.hold = new CountDownLatch(1);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(launcher.group(1)).asSubclass(Activity.class)).setup();
            // Runs the work that setup posted, so the fetches have begun before the screen is
            // left.
            shadowOf(Looper.getMainLooper()).idle();
            // The screen goes through pause, stop and destroy before the latch opens, so each
            // failed fetch reaches a destroyed screen.
            screen.pause().stop().destroy();
            SiteServer.hold.countDown();
            awaitFetches();
            screens++;
        }
        // The count of launcher screens expected in the manifest; adding or removing one changes
        // it.
        assertEquals(49, screens);
        // An empty list prints as "[]", so a failure prints every crash.
        assertEquals("[]", Arrays.toString(crashes.toArray()));
    }

    /** Waits until no thread runs the app's code but this one. */
    private static void awaitFetches() throws InterruptedException {
        // Polls every 20 ms for up to 20 s, then fails.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            boolean running = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // A thread counts as busy when any frame of its stack is in a class under lzsy;
                // the test's own thread is skipped.
                if (thread != Thread.currentThread() && thread.isAlive()
                        && Arrays.stream(thread.getStackTrace()).anyMatch(frame -> frame.getClassName().startsWith("lzsy."))) {
                    running = true;
                }
            }
            if (!running) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("fetches still running", false);
    }
}
