package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentController;

/** Stand-in for androidx.appcompat.app.AppCompatActivity: an Activity that owns a fragment manager. */
public class AppCompatActivity extends Activity {
    public final FragmentController mFragments = new FragmentController(this);

    public AppCompatDelegate getDelegate() {
        // A new delegate per call; the library creates one and reuses it.
        return new AppCompatDelegate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.mHost.mFragmentManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        mFragments.mHost.mFragmentManager.dispatchPause();
        super.onPause();
    }
}
