package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads AdError: its message. */
public class AdError {
    public String getMessage() {
        return null;
    }
}
