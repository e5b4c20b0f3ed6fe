package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads AdRequest and its Builder. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
