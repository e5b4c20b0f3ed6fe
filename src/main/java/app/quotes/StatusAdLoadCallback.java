/*
 * Logs the outcome of each interstitial load that QuoteSliderAdapter2 starts when it binds a row:
 * success logs a fixed message, failure logs the error message.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class StatusAdLoadCallback extends AdLoadCallback {
    public final QuoteSliderAdapter2 adapter;

    public StatusAdLoadCallback(QuoteSliderAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast throws ClassCastException if the loaded object is not an InterstitialAd.
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Log.i("StatusSliderAdapter", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("StatusSliderAdapter", loadAdError.getMessage());
    }
}
