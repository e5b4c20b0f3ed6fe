package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for com.google.android.material.tabs.TabIndicatorInterpolator (shrunk a_2): a() = a tab's bounds, b() = updateIndicatorForOffset. */
public class a_2 {
    public static RectF a(TabLayout tabLayout, View tab) {
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public void b(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable indicator) {
    }
}
