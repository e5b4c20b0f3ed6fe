package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** Stand-in for androidx.appcompat.app.ActionBarDrawerToggle the toolbar's navigation icon opens and closes the start drawer. */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final Drawable mSlider;
    public int mOpenDrawerContentDescRes;
    public int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    /**
     * Unless set directly, the description resources stay 0; the library's constructors take them
     * as arguments.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        mDrawerLayout = drawer;
        // A framework menu icon whose level tracks the position replaces the library's
        // DrawerArrowDrawable, so no hamburger-to-arrow morph is drawn.
        mSlider = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size);
        mActivityImpl = new Delegate() {
            @Override
            public boolean isNavigationVisible() {
                return true;
            }

            @Override
            public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
                toolbar.setNavigationIcon(upDrawable);
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        };
        toolbar.setNavigationOnClickListener(view -> {
            if (DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START))) {
                drawer.closeDrawer(Gravity.START);
            } else {
                drawer.openDrawer(Gravity.START);
            }
        });
    }

    public void setPosition(float position) {
        mSlider.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    public interface Delegate {
        boolean isNavigationVisible();

        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
    }
}
