/*
 * After the rewarded ad pays out, writes the image through QuotesAdapter.saveBitmapAsJpeg for the
 * adapter of the originating save listener, then closes the watch-ad dialog.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class SaveImageRewardListener implements OnUserEarnedRewardListener {
    public final SaveImageWatchAdListener watchAdListener;

    public SaveImageRewardListener(SaveImageWatchAdListener watchAdListener) {
        this.watchAdListener = watchAdListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        rewardItem.getAmount();
        rewardItem.getType();

        QuotesAdapter.saveBitmapAsJpeg(watchAdListener.listener.adapter);
        // SaveImageAdCallback also closes this dialog when the ad is dismissed.
        watchAdListener.dialog.dismiss();
    }
}
