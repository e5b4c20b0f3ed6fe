/*
 * Stores a successfully loaded rewarded ad in the rewardedAd field of the QuoteAdManager it was
 * built with. When loading fails it sets that field to null, so callers must check it before
 * showing an ad.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdLoadCallback2 extends AdLoadCallback {
    public final QuoteAdManager host;

    @Override
    public final void onAdLoaded( Object rewardedAd) {

        this.host.rewardedAd = (RewardedAd) rewardedAd;
        Log.d("booksquoteadapter", "onAdFailedToLoad");
    }

    @Override
    public final void onAdFailedToLoad( LoadAdError loadAdError) {

        Log.d("booksquoteadapter", loadAdError.getMessage());

        this.host.rewardedAd = null;
    }

    public AdLoadCallback2(QuoteAdManager host) {
        this.host = host;
    }
}
