package util;

import android.content.Context;

/**
 * The network check under its second name; network.NetworkUtils does the work.
 */
public final class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        return network.NetworkUtils.isNetworkAvailable(context);
    }
}
