/*
 * Reacts to the full-screen lifecycle of an interstitial held by a BooksQuoteAdManager, which it
 * reaches through the load listener that created it.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final BooksQuoteAdLoadListener loadListener;

    public InterstitialShowCallback(BooksQuoteAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Loading on dismissal puts a fresh ad in the manager for the next show.
        BooksQuoteAdManager.loadAd(this.loadListener.adManager);
        Log.e("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Clearing the field on a failed show stops the same ad from being offered again.
        this.loadListener.adManager.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("TAG", "The ad was shown.");
    }
}
