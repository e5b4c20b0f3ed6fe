package callback;

import android.app.Activity;

/**
 * The text slider's name for RewardedInterstitialLoadCallback.
 */
public final class TextRewardedInterstitialLoadCallback extends RewardedInterstitialLoadCallback {

    public TextRewardedInterstitialLoadCallback(Activity activity) {
        super(activity);
    }
}
