/*
 * Text fields only; the library's native ads also carry images.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' NativeAd implementation (l40): plain text fields. */
public class l40 extends NativeAd {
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
