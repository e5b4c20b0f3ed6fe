/*
 * Reacts to the full-screen events of the rewarded ad opened from the copy dialog, and reaches the
 * adapter through watchAdListener.listener.adapter. Showing the ad clears adapter.rewardedAd.
 * Dismissing it requests a new ad and then closes the dialog.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class CopyAdStatusCallback
        extends FullScreenContentCallback {
    public final CopyWatchAdClickListener watchAdListener;

    public CopyAdStatusCallback(CopyWatchAdClickListener watchAdListener) {
        this.watchAdListener = watchAdListener;
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
            Log.d("StatusSliderAdapter", "Ad was dismissed.");
            watchAdListener.listener.adapter.loadRewardedAd();
        watchAdListener.dialog.dismiss();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad was shown");
        // Clearing the field means the watch button shows no ad until loadRewardedAd supplies
        // another.
        watchAdListener.listener.adapter.rewardedAd = null;
    }
}
