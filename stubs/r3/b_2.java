package r3;

import h3.i_2;

/** Stand-in for Google Mobile Ads AdLoadCallback (r3.b_2; interstitial/rewarded kinds merged): n = onAdFailedToLoad, q = onAdLoaded. */
public abstract class b_2 {
    public void n(i_2 error) {
    }

    public void q(Object ad) {
    }
}
