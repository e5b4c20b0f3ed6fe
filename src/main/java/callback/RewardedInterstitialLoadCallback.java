package callback;

import android.app.Activity;

/**
 * Rewarded-interstitial load callback of a slider activity: logs as InterstitialLoadCallback does.
 */
public class RewardedInterstitialLoadCallback extends InterstitialLoadCallback {

    public RewardedInterstitialLoadCallback(Activity activity) {
        super(activity);
    }
}
