/*
 * Receives the outcome of an interstitial load for a QuoteImageSaver. On success it stores the ad
 * and attaches InterstitialAdCallback, so the ad's dismissal triggers the next load. On failure it
 * logs the message and clears interstitialAd.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback
        extends AdLoadCallback {
    public final QuoteImageSaver quoteAdManager;

    public InterstitialLoadCallback(QuoteImageSaver quoteAdManager) {
        this.quoteAdManager = quoteAdManager;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The loaded object must be an InterstitialAd, or this cast throws.
        quoteAdManager.interstitialAd = (InterstitialAd) ad;
        Log.i("booksquoteadapter", "onAdLoaded");
        // Passing this lets InterstitialAdCallback reach the same QuoteImageSaver.
        quoteAdManager.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.i("booksquoteadapter", adError.getMessage());
        quoteAdManager.interstitialAd = null;

    }
}
