package c6;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

/** Stand-in for Play Core's in-app update module (c6.g_2): b() provides the AppUpdateManager. */
public class g_2 {
    public g_2(int id, Context context) {
    }

    public AppUpdateManager b() {
        return new AppUpdateManager();
    }
}
