package callback;

import android.app.Activity;

/**
 * Rewarded load callback of a slider activity: logs as InterstitialLoadCallback does.
 */
public class RewardedLoadCallback extends InterstitialLoadCallback {

    public RewardedLoadCallback(Activity activity) {
        super(activity);
    }
}
