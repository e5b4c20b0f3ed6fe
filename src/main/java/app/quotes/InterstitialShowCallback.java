package app.quotes;

import android.util.Log;

/**
 * Show callback for the interstitial stored in BooksQuoteAdManager; it reaches the manager through
 * loadListener.
 */
public final class InterstitialShowCallback extends androidx.fragment.app.k_2 {
    public final BooksQuoteAdLoadListener loadListener;

    public InterstitialShowCallback(BooksQuoteAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * On dismissal a new load starts, so the ad that was just used is replaced.
     */
    @Override
    public final void m() {
        BooksQuoteAdManager.loadAd(this.loadListener.adManager);
        Log.e("TAG", "The ad was dismissed.");
    }

    /**
     * A failed show clears the stored ad.
     */
    @Override
    public final void o() {
        this.loadListener.adManager.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public final void r() {
        Log.e("TAG", "The ad was shown.");
    }
}
