package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads NativeAdOptionsParcel (wt); the options are ignored. */
public class wt {
    public wt(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed) {
    }
}
