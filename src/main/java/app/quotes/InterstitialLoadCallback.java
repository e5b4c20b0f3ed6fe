package app.quotes;

import android.util.Log;

/**
 * Stores a loaded interstitial on the holder, or clears it when loading fails.
 */
public final class InterstitialLoadCallback
        extends r3.b_2 {
    public final QuoteImageSaver quoteAdManager;

    public InterstitialLoadCallback(QuoteImageSaver quoteAdManager) {
        this.quoteAdManager = quoteAdManager;
    }

    @Override
    public final void q(Object ad) {
        // The loaded object must be an r3.a_2, or this cast throws.
        r3.a_2 ad1 = (r3.a_2) ad;
        quoteAdManager.interstitialAd = ad1;
        Log.i("booksquoteadapter", "onAdLoaded");
        // Callbacks go on the stored ad, so a later failed show can clear the field again.
        quoteAdManager.interstitialAd.c(new InterstitialAdCallback(this));
    }

    @Override
    public final void n(h3.i_2 adError) {
        Log.i("booksquoteadapter", adError.b);
        quoteAdManager.interstitialAd = null;

    }
}
