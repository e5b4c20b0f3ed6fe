package c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (shrunk c.c_2): the toolbar's navigation icon opens and closes the start drawer. */
public class c_2 implements DrawerLayout.DrawerListener {
    public final a_2 a;
    public final DrawerLayout b;
    public final Drawable c;
    public int d;
    public int e;
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        b = drawer;
        c = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size);
        a = new a_2() {
            @Override
            public boolean a() {
                return true;
            }

            @Override
            public void b(Drawable upDrawable, int contentDescRes) {
                toolbar.setNavigationIcon(upDrawable);
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        };
        toolbar.setNavigationOnClickListener(view -> {
            if (DrawerLayout.m(drawer.e(Gravity.START))) {
                drawer.closeDrawer(Gravity.START);
            } else {
                drawer.openDrawer(Gravity.START);
            }
        });
    }

    public void e(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1.0F);
        a.b(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0.0F);
        a.b(c, d);
    }

    /** Stand-in for ActionBarDrawerToggle.Delegate: a() = isNavigationVisible, b() = setActionBarUpIndicator. */
    public interface a_2 {
        boolean a();

        void b(Drawable upDrawable, int contentDescRes);
    }
}
