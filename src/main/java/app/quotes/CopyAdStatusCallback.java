package app.quotes;

import android.util.Log;

/**
 * Rewarded-ad callbacks for the copy dialog.
 */
public final class CopyAdStatusCallback
        extends androidx.fragment.app.k_2 {
    public final CopyWatchAdClickListener watchAdListener;

    public CopyAdStatusCallback(CopyWatchAdClickListener watchAdListener) {
        this.watchAdListener = watchAdListener;
    }


    @Override
    public final void m() {
            Log.d("StatusSliderAdapter", "Ad was dismissed.");
            // A fresh rewarded ad is loaded because r() cleared the one just shown.
            watchAdListener.listener.adapter.loadRewardedAd();
        watchAdListener.dialog.dismiss();
    }

    @Override
    public final void o() {
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override
    public final void r() {
        Log.d("StatusSliderAdapter", "Ad was shown");
        // Cleared once shown, so the watch button does nothing until a new ad loads.
        watchAdListener.listener.adapter.rewardedAd = null;
    }
}
