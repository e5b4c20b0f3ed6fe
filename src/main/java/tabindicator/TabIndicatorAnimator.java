/*
 * Moves a TabLayout indicator between two tabs as offset runs from 0 to 1, easing its left and
 * right edges along different sine curves so the indicator stretches and then shrinks. Only the
 * horizontal bounds change.
 */
package tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.Interpolators;

public final class TabIndicatorAnimator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View nextView, float offset, Drawable drawable) {
        RectF startBounds = calculateIndicatorWidthForTab(tabLayout, view);
        RectF endBounds = calculateIndicatorWidthForTab(tabLayout, nextView);
        float cos;
        float sin;
        // When moving right, the right edge follows sin (fast start) and the left edge 1−cos (slow
        // start); moving left swaps them. At offset 0.5, sin ≈ 0.707 and 1−cos ≈ 0.293.
        if (startBounds.left < endBounds.left) {
            cos = (float) (1.0d - Math.cos((offset * Math.PI) / 2.0d));
            sin = (float) Math.sin((offset * Math.PI) / 2.0d);
        } else {
            cos = (float) Math.sin((offset * Math.PI) / 2.0d);
            sin = (float) (1.0d - Math.cos((offset * Math.PI) / 2.0d));
        }
        int startLeft = (int) startBounds.left;
        int endLeft = (int) endBounds.left;
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        // Example: startLeft 0, endLeft 200, factor 0.293 gives left = round(58.6) = 59.
        int left = Math.round((endLeft - startLeft) * cos) + startLeft;
        drawable.setBounds(left, drawable.getBounds().top, Math.round((((int) endBounds.right) - ((int) startBounds.right)) * sin) + ((int) startBounds.right), drawable.getBounds().bottom);
    }
}
