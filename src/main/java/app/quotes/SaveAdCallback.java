/*
 * Follows the rewarded ad shown by SaveWatchAdClickListener. It clears the saver's rewardedAd once
 * the ad is shown. On dismissal it loads the next ad and closes the watch-ad dialog.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class SaveAdCallback extends FullScreenContentCallback {
    public final SaveWatchAdClickListener clickListener;

    public SaveAdCallback(SaveWatchAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("booksquoteadapter", "Ad failed to show.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("booksquoteadapter", "Ad was dismissed.");

        clickListener.listener.quoteSaver.loadRewardedAd();

        clickListener.dialog.dismiss();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("booksquoteadapter", "Ad was shown");

        // With the ad nulled after showing, a second watch click finds no ad until loadRewardedAd
        // supplies one.
        clickListener.listener.quoteSaver.rewardedAd = null;
    }
}
