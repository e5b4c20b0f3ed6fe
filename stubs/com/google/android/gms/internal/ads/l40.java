package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' NativeAd implementation (l40): plain text fields. */
public class l40 extends v3.b_2 {
    private final String headline;
    private final String body;
    private final String callToAction;

    public l40(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }
}
