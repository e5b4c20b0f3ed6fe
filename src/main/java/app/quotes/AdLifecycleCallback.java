package app.quotes;

import android.util.Log;

import androidx.fragment.app.k_2;

/**
 * Tracks the shown rewarded ad and keeps the fragment's ad field in step with it.
 */
public final class AdLifecycleCallback
        extends k_2 {

    public final WatchAdClickListener watchListener;

    @Override // k_2
    public final void r() {
        Log.d("StatusSliderAdapter", "Ad was shown");
        // Cleared once shown, so the same ad is never shown twice. Watch clicks do nothing while
        // it is null.
        this.watchListener.copyListener.adapter.rewardedAd = null;
    }

    @Override // k_2
    public final void o() {
        // Failure is only logged. The ad is kept and the dialog stays open.
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override // k_2
    public final void m() {
        Log.d("StatusSliderAdapter", "Ad was dismissed.");
        WatchAdClickListener watchListener = this.watchListener;
        // Loads a fresh ad for the next copy, then closes the dialog.
        watchListener.copyListener.adapter.loadRewardedAd();
        watchListener.dialog.dismiss();
    }

    public AdLifecycleCallback(WatchAdClickListener watchAdClickListener) {
        this.watchListener = watchAdClickListener;
    }
}
