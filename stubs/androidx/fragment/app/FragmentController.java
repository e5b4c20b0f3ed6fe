package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for androidx.fragment.app.FragmentController. */
public final class FragmentController {
    public final FragmentHostCallback mHost;

    /**
     * The library builds this through createController from a host callback.
     */
    public FragmentController(Activity activity) {
        mHost = new FragmentHostCallback(activity);
    }
}
