package callback;

import android.app.Activity;
import android.util.Log;

/**
 * Ad load callback of a slider activity (its other kinds extend it). The activity keeps no field for
 * these ads, so both outcomes are only logged.
 */
public class InterstitialLoadCallback extends r3.b_2 {

    public InterstitialLoadCallback(Activity activity) {
    }

    @Override
    public final void n(h3.i_2 loadAdError) {
        Log.i("secondActivity", loadAdError.b);
    }

    @Override
    public final void q(Object ad) {
        Log.i("secondActivity", "onAdLoaded");
    }
}
