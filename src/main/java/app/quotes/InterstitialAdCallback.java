/*
 * Handles the full-screen events of an interstitial ad for the QuoteImageSaver, reached through
 * its load callback. Dismissal requests a fresh interstitial through
 * QuoteImageSaver.loadInterstitial. A failure to show clears interstitialAd.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback
        extends FullScreenContentCallback {
    public final InterstitialLoadCallback loader;

    public InterstitialAdCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        QuoteImageSaver.loadInterstitial(loader.quoteAdManager);
        Log.e("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // No ad stays stored until a later load succeeds.
        loader.quoteAdManager.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("TAG", "The ad was shown.");
    }
}
