package callback;

import android.app.Activity;

/**
 * The text slider's name for RewardedLoadCallback.
 */
public final class TextRewardedLoadCallback extends RewardedLoadCallback {

    public TextRewardedLoadCallback(Activity activity) {
        super(activity);
    }
}
