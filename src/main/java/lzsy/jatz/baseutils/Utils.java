package lzsy.jatz.baseutils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.GeolocationPermissions;

import com.sy.resfrk.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Utils {
    private static Set<String> adHosts;

    /**
     * True when the address's host is one of the ad hosts listed in R.array.ad_hosts, or a
     * sub-domain of one.
     */
    public static boolean hasAd(Context context, String url) {
        if (adHosts == null) {
            adHosts = new HashSet<>(Arrays.asList(context.getResources().getStringArray(R.array.ad_hosts)));
        }
        String host = Uri.parse(url).getHost();
        while (host != null) {
            if (adHosts.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }

    /**
     * Asks the user whether the page at origin may have the location, and answers the page with
     * that choice, not remembered.
     */
    public static void askLocation(Context context, final String origin, final GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(context)
                .setMessage(origin + " 请求获取您的位置")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }
}
