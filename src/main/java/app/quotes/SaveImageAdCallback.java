/*
 * Tracks the rewarded ad shown from the save-image dialog of a QuotesAdapter. Once the ad is
 * shown, adapter.rewardedAd is cleared. On dismissal a new ad is requested through loadRewardedAd
 * and the dialog closes. A failure to show is only logged, which leaves the dialog open.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class SaveImageAdCallback
        extends FullScreenContentCallback {
    public final SaveImageWatchAdListener watchAdListener;

    public SaveImageAdCallback(SaveImageWatchAdListener watchAdListener) {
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
        watchAdListener.listener.adapter.rewardedAd = null;
    }
}
