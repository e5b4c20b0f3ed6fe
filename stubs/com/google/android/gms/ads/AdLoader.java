/*
 * Every load succeeds with a fixed text ad and no network request; the listener given to
 * withAdListener is ignored, unlike the library.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.wt;

/** Stand-in for Google Mobile Ads AdLoader and its Builder: a native load delivers an l40 on the main looper. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;

    public AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> nativeListener.onNativeAdLoaded(new l40("Stand-in ad", "An ad shown without network", "Open")));
    }

    public static class Builder {
        public final Options b = new Options();
        NativeAd.OnNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The builder's options delegate: g1 = withNativeAdOptions. */
    public static class Options {
        public void g1(wt options) throws RemoteException {
        }
    }
}
