package callback;

import android.app.Activity;
import android.util.Log;

/**
 * Rewarded-interstitial load callback of a slider activity. The activity keeps no field for
 * this ad, so both outcomes are only logged.
 */
public class RewardedInterstitialLoadCallback extends r3.b_2 {

    public RewardedInterstitialLoadCallback(Activity activity) {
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
