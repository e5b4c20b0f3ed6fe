package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for androidx.fragment.app.FragmentHostCallback: t = the activity's FragmentManager. */
public final class FragmentHostCallback {
    public final FragmentManager t;

    FragmentHostCallback(Activity activity) {
        t = new FragmentManager(activity);
    }
}
