package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for androidx.fragment.app.FragmentController: a = its host. */
public final class FragmentController {
    public final FragmentHostCallback a;

    public FragmentController(Activity activity) {
        a = new FragmentHostCallback(activity);
    }
}
