/*
 * When the user earns the reward in the wallpaper watch-ad flow, runs
 * QuoteSliderAdapter3.saveJpegToGallery on the adapter reached through the click listener, then
 * closes that listener's dialog.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class WatchAdRewardListener implements OnUserEarnedRewardListener {
    public final WatchAdClickListener clickListener;

    public WatchAdRewardListener(WatchAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        Log.d("TAG", "The user earned the reward.");
        reward.getAmount();
        reward.getType();
        QuoteSliderAdapter3.saveJpegToGallery(this.clickListener.listener.imageSaver);
        this.clickListener.dialog.dismiss();
    }
}
