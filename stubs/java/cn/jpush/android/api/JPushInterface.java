// Stand-in for the JPush push service SDK: a plain stand-in, no push server is reached.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    public static void init(Context context) {
        Log.i("JPushInterface", "push stand-in: init " + context.getPackageName());
    }
}
