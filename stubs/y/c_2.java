package y;

import android.app.Activity;

/** Stand-in for androidx.core.app.ActivityCompat (shrunk y.c_2): d() = requestPermissions (request code 0). */
public class c_2 {
    public static void d(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 0);
    }
}
