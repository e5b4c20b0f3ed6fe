package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** Stand-in for androidx.fragment.app.FragmentPagerAdapter: pages are getItem's fragments, hosted by the FragmentManager. */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // getItem runs on every call; the library reuses an already added fragment found by its
        // tag.
        Fragment fragment = getItem(position);
        fragments.put(position, fragment);
        return fragmentManager.add(fragment, container);
    }

    @Override
    public void setPrimaryItem(int position) {
        fragmentManager.setPrimary(fragments.get(position));
    }
}
