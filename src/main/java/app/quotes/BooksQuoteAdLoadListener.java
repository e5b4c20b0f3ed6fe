/*
 * Receives the result of an interstitial ad load and stores it on the BooksQuoteAdManager passed
 * in. A failure logs the message and clears interstitialAd. A success stores the ad and attaches
 * an InterstitialShowCallback, which reaches back to the same manager through this listener.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class BooksQuoteAdLoadListener extends AdLoadCallback {
    public final BooksQuoteAdManager adManager;

    public BooksQuoteAdLoadListener(BooksQuoteAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("booksquoteadapter", error.getMessage());
        // Without the ad, the manager holds null until a later load succeeds.
        this.adManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd loadedAd = (InterstitialAd) ad;
        this.adManager.interstitialAd = loadedAd;
        Log.i("booksquoteadapter", "onAdLoaded");
        // The show callback is attached right after the ad is stored, so a dismissal of this ad
        // starts the next load on the same manager.
        this.adManager.interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
    }
}
