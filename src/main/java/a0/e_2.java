package a0;

import android.content.Context;

import network.NetworkUtils;

/**
 * The network check under its shrunk name; network.NetworkUtils does the work.
 */
public final class e_2 {
    public static boolean f(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
