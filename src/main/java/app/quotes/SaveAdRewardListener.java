/*
 * When the user earns the reward from the save ad, runs the gallery step of QuoteImageSaver and
 * closes the watch-ad dialog.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class SaveAdRewardListener implements OnUserEarnedRewardListener {
    public final SaveWatchAdClickListener clickListener;

    public SaveAdRewardListener(SaveWatchAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewarded) {
        Log.d("TAG", "The user earned the reward.");
        rewarded.getAmount();
        rewarded.getType();

        // saveBitmapToFile already ran in SaveWatchAdClickListener before the ad showed, so only
        // the gallery step remains here.
        QuoteImageSaver.saveJpegToGallery(clickListener.listener.quoteSaver);
        clickListener.dialog.dismiss();
    }
}
