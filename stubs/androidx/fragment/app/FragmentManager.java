package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx.fragment.app.FragmentManager: creates fragments' views and resumes only the primary (shown) one while the activity is resumed. */
public final class FragmentManager {
    private final Activity host;
    private Fragment primary;
    private boolean resumed;

    FragmentManager(Activity host) {
        this.host = host;
    }

    View add(Fragment fragment, ViewGroup container) {
        fragment.host = host;
        fragment.onCreate(null);
        fragment.mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        return fragment.onCreateView(LayoutInflater.from(host), container);
    }

    void setPrimary(Fragment fragment) {
        if (fragment == primary) {
            return;
        }
        // Only the primary fragment is resumed and paused; the library resumes every added
        // fragment unless its pager limits that to the current one.
        if (resumed && primary != null) {
            primary.onPause();
        }
        primary = fragment;
        if (resumed) {
            fragment.onResume();
        }
    }

    public void dispatchResume() {
        resumed = true;
        if (primary != null) {
            primary.onResume();
        }
    }

    public void dispatchPause() {
        if (resumed && primary != null) {
            primary.onPause();
        }
        resumed = false;
    }
}
