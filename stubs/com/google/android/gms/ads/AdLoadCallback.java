package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads AdLoadCallback (its interstitial and rewarded kinds merged). */
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
