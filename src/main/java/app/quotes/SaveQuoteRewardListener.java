/*
 * Finishes a save after the rewarded ad's reward is earned: QuoteAdManager.saveJpegToGallery runs
 * for the originating listener's adapter, and then the watch-ad dialog closes.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class SaveQuoteRewardListener implements OnUserEarnedRewardListener {
    public final SaveQuoteWatchAdListener watchAdListener;

    public SaveQuoteRewardListener(SaveQuoteWatchAdListener watchAdListener) {
        this.watchAdListener = watchAdListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        rewardItem.getAmount();
        rewardItem.getType();

        // The layout file was already written by SaveQuoteWatchAdListener before the ad was shown.
        QuoteAdManager.saveJpegToGallery(watchAdListener.listener.adapter);
        watchAdListener.dialog.dismiss();
    }
}
