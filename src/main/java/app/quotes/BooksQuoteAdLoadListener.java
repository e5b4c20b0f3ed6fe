package app.quotes;

import android.util.Log;

public final class BooksQuoteAdLoadListener extends r3.b_2 {
    public final BooksQuoteAdManager adManager;

    public BooksQuoteAdLoadListener(BooksQuoteAdManager adManager) {
        this.adManager = adManager;
    }

    /**
     * On failure the message is logged and the stored ad is cleared, so the manager holds null
     * rather than an old ad.
     */
    @Override
    public final void n(h3.i_2 error) {
        Log.i("booksquoteadapter", error.b);
        this.adManager.interstitialAd = null;
    }

    @Override
    public final void q(Object ad) {
        r3.a_2 loadedAd = (r3.a_2) ad;
        this.adManager.interstitialAd = loadedAd;
        Log.i("booksquoteadapter", "onAdLoaded");
        // Reads the field that was just assigned. The show callback reaches adManager again
        // through this listener.
        this.adManager.interstitialAd.c(new InterstitialShowCallback(this));
    }
}
