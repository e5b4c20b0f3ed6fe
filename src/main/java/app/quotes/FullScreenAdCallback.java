/*
 * Handles the full-screen events of an interstitial that AdLoadCallback stored. A dismissal hands
 * the manager to QuoteAdManager.onInterstitialDismissed, a failure to show sets the manager's
 * interstitialAd to null, and a shown event is only logged.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Relays ad events to the QuoteAdManager reached through loadCallback; keeps no state of its
 * own.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdLoadCallback loadCallback;

    @Override
    public final void onAdDismissedFullScreenContent() {
        QuoteAdManager.onInterstitialDismissed(this.loadCallback.adapter);
        Log.e("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Clearing the field drops the ad that could not be shown.
        this.loadCallback.adapter.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("TAG", "The ad was shown.");
    }

    public FullScreenAdCallback(AdLoadCallback adLoadCallback) {
        this.loadCallback = adLoadCallback;
    }
}
