package c6;

import android.content.Context;

/** Stand-in for Play Core's in-app update module (c6.g_2): b() provides the AppUpdateManager. */
public class g_2 {
    public g_2(int id, Context context) {
    }

    public b_2 b() {
        return new b_2();
    }
}
