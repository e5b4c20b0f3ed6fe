/*
 * Robolectric tests of ImageTarget on a real ImageView. A ready drawable must end up on the view.
 * An Animatable drawable must be stopped by onStop, started by onStart and stopped again by
 * onLoadCleared, which also leaves the view empty.
 */
package app.imageload.target;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageTargetTest {
    /**
     * Records start and stop calls in a flag so the test can see what the target did.
     */
    static final class AnimatedDrawable extends ColorDrawable implements Animatable {
        boolean running;

        public void start() { running = true; }
        public void stop() { running = false; }
        public boolean isRunning() { return running; }
    }

    private final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    private final ImageTarget<Drawable> target = new ImageTarget<Drawable>(view) {};

    @Test
    public void readyDrawableIsSetOnView() {
        Drawable drawable = new ColorDrawable();
        target.onResourceReady(drawable);
        assertSame(drawable, view.getDrawable());
    }

    @Test
    public void animatableStartsOnStartAndStopsOnClear() {
        AnimatedDrawable drawable = new AnimatedDrawable();
        target.onResourceReady(drawable);
        // Stopped first so that the following assertTrue shows that onStart itself restarted the
        // animation.
        target.onStop();
        assertFalse(drawable.running);
        target.onStart();
        assertTrue(drawable.running);
        // null is passed as the placeholder, so afterwards the view must hold no drawable.
        target.onLoadCleared(null);
        assertFalse(drawable.running);
        assertNull(view.getDrawable());
    }
}
