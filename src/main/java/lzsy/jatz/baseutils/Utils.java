package lzsy.jatz.baseutils;

import android.content.Context;
import android.net.Uri;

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
}
