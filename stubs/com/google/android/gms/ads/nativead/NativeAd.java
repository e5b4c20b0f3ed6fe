package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.l40;

/** Stand-in for Google Mobile Ads NativeAd and its OnNativeAdLoadedListener. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(l40 nativeAd);
    }
}
