package request;

import android.app.Activity;

/** Stand-in for androidx.core.app.ActivityCompat under a readable name: calls y.c_2.d. */
public final class PermissionRequester extends y.c_2 {
    public static void requestPermissions(Activity activity, String[] permissions) {
        d(activity, permissions);
    }
}
