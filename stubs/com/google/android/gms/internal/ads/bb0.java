package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for Google Mobile Ads' client logger (bb0): h logs an error. */
public class bb0 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
