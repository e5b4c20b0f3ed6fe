package interstitial;

import ads.AdError;

/** Readable name of the Google Mobile Ads AdLoadCallback stand-in r3.b_2. */
public abstract class AdLoadCallback extends r3.b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdError error) {
    }

    @Override
    public final void q(Object ad) {
        onAdLoaded(ad);
    }

    @Override
    public final void n(h3.i_2 error) {
        onAdFailedToLoad(error);
    }
}
