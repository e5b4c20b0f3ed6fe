package app.quotes;

import android.util.Log;

/**
 * Keeps the adapter's interstitialAd in step with the last load: stored on success, null on error.
 */
public final class AdLoadCallback extends r3.b_2 {
    public final QuoteAdManager adapter;

    @Override
    public final void n(h3.i_2 adError) {
        Log.i("booksquoteadapter", adError.b);
        this.adapter.interstitialAd = null;
    }

    @Override
    public final void q(Object obj) {
        r3.a_2 interstitialAd = (r3.a_2) obj;

        this.adapter.interstitialAd = interstitialAd;
        Log.i("booksquoteadapter", "onAdLoaded");
        // The show callbacks are attached right after the load, before anything can show the ad.
        this.adapter.interstitialAd.c(new FullScreenAdCallback(this));
    }

    public AdLoadCallback(QuoteAdManager booksQuoteAdapter) {
        this.adapter = booksQuoteAdapter;
    }
}
