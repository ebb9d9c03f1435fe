/*
 * Stores the running Application in a static field during onCreate and starts the push SDK there;
 * the static helpers then read the default display's pixel width and height through that stored
 * instance.
 */
package lzsy;

import android.app.Application;
import android.content.Context;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

public class ZbApp extends Application {

    private static ZbApp mInstance;

    //应用Key
    private static final String BMOB_APP_KEY = "YOUR_BMOB_APP_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        //极光推送
        JPushInterface.init(this);

    }

    /**
     * Usable only after onCreate has assigned mInstance, because the window service is fetched
     * through it.
     */
    public static int getPhoneWidth() {
        WindowManager wm = (WindowManager) mInstance.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static int getPhoneHeight() {
        WindowManager wm = (WindowManager) mInstance.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

}
