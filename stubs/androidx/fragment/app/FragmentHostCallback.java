package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for androidx.fragment.app.FragmentHostCallback: it holds the activity's FragmentManager. */
public final class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    FragmentHostCallback(Activity activity) {
        mFragmentManager = new FragmentManager(activity);
    }
}
