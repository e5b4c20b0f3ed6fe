package androidx.core.app;

import android.app.Activity;

/** Stand-in for androidx.core.app.ActivityCompat: requestPermissions (request code 0). */
public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 0);
    }
}
