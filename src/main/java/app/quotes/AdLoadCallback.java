/*
 * Receives the result of an interstitial ad load for a QuoteAdManager. A loaded ad is stored in
 * the manager's interstitialAd field and given a FullScreenAdCallback that reaches the same
 * manager, and a failed load sets that field to null.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final QuoteAdManager adapter;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.i("booksquoteadapter", adError.getMessage());
        this.adapter.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast throws ClassCastException if the loaded object is not an InterstitialAd.
        InterstitialAd interstitialAd = (InterstitialAd) obj;

        this.adapter.interstitialAd = interstitialAd;
        Log.i("booksquoteadapter", "onAdLoaded");
        this.adapter.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }

    public AdLoadCallback(QuoteAdManager booksQuoteAdapter) {
        this.adapter = booksQuoteAdapter;
    }
}
