/*
 * Reacts to the full-screen stages of the rewarded ad opened from the copy dialog. It reaches the
 * fragment and the dialog through the WatchAdClickListener that created it.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdLifecycleCallback
        extends FullScreenContentCallback {

    public final WatchAdClickListener watchListener;

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad was shown");
        // Clearing the fragment's ad once it is shown keeps the next tap on watch from showing the
        // same ad again.
        this.watchListener.copyListener.adapter.rewardedAd = null;
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad was dismissed.");
        // Asks the fragment to load a new ad, then closes the dialog, which the reward listener
        // may already have closed.
        watchListener.copyListener.adapter.loadRewardedAd();
        watchListener.dialog.dismiss();
    }

    public AdLifecycleCallback(WatchAdClickListener watchAdClickListener) {
        this.watchListener = watchAdClickListener;
    }
}
