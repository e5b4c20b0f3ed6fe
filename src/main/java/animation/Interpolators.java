/*
 * Holds one shared linear interpolator that animations can reuse.
 */
package animation;

import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
