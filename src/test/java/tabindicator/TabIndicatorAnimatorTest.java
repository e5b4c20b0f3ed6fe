/*
 * Runs TabIndicatorAnimator.updateIndicatorForOffset under Robolectric between two laid-out tab
 * views 100 pixels wide at offset 0.5, and checks the indicator bounds it leaves in both
 * directions.
 */
package tabindicator;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Halfway between tabs [0,100] and [100,200] the leading edge has gone 71%, the trailing one 29%. */
@RunWith(RobolectricTestRunner.class)
public class TabIndicatorAnimatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Rect boundsHalfway(int fromLeft, int toLeft) {
        View from = new View(context);
        from.layout(fromLeft, 0, fromLeft + 100, 40);
        View to = new View(context);
        to.layout(toLeft, 0, toLeft + 100, 40);
        ColorDrawable indicator = new ColorDrawable();
        // Only left and right change: top 36 and bottom 40 come back in both expected rects.
        indicator.setBounds(0, 36, 10, 40);
        new TabIndicatorAnimator().updateIndicatorForOffset(new TabLayout(context, null), from, to, 0.5f, indicator);
        return indicator.getBounds();
    }

    @Test
    public void movingRightRightEdgeLeads() {
        // Right edge leads: 100 + 71 = 171; left edge trails: 0 + 29 = 29.
        assertEquals(new Rect(29, 36, 171, 40), boundsHalfway(0, 100));
    }

    @Test
    public void movingLeftLeftEdgeLeads() {
        // Left edge leads: 100 - 71 = 29; right edge trails: 200 - 29 = 171, so this gives the
        // same rect as moving right.
        assertEquals(new Rect(29, 36, 171, 40), boundsHalfway(100, 0));
    }
}
