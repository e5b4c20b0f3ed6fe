package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads MobileAds: initialize reports completion on the main looper. */
public class MobileAds {
    public static void a(Context context, m3.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
