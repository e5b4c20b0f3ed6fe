package app.quotes;

import android.util.Log;

/**
 * Relays ad events to the QuoteAdManager reached through loadCallback; keeps no state of its
 * own.
 */
public final class FullScreenAdCallback extends androidx.fragment.app.k_2 {
    public final AdLoadCallback loadCallback;

    @Override
    public final void m() {
        QuoteAdManager.onInterstitialDismissed(this.loadCallback.adapter);
        Log.e("TAG", "The ad was dismissed.");
    }

    @Override
    public final void o() {
        // An ad that failed to show is not kept; the adapter's reference is cleared.
        this.loadCallback.adapter.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public final void r() {
        Log.e("TAG", "The ad was shown.");
    }

    public FullScreenAdCallback(AdLoadCallback adLoadCallback) {
        this.loadCallback = adLoadCallback;
    }
}
