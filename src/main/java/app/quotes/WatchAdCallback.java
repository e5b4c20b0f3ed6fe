/*
 * Follows the rewarded ad shown from the wallpaper save dialog, through
 * clickListener.listener.imageSaver. It clears that adapter's rewardedAd once the ad is shown. On
 * dismissal it loads another ad and closes the dialog.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class WatchAdCallback extends FullScreenContentCallback {
    public final WatchAdClickListener clickListener;

    public WatchAdCallback(WatchAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad was dismissed.");
        this.clickListener.listener.imageSaver.loadRewardedAd();
        this.clickListener.dialog.dismiss();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad was shown");
        // Clearing the field right after the show keeps the used ad from being shown again;
        // loadRewardedAd on dismissal refills it.
        this.clickListener.listener.imageSaver.rewardedAd = null;
    }
}
