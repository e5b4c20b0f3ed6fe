/*
 * A vertical LinearLayout that builds its own three TextViews in code. From top to bottom they
 * hold the headline, the body and the call to action, and setNativeAd fills all three from a
 * native ad.
 */
package com.torbetro.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad's headline, body and call to action, one TextView each.
 */
public class TemplateView extends LinearLayout {
    public final TextView primary;
    public final TextView body;
    public final TextView cta;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        primary = new TextView(context);
        body = new TextView(context);
        cta = new TextView(context);
        // The add order is the on-screen order, top to bottom.
        addView(primary);
        addView(body);
        addView(cta);
    }

    public void setNativeAd(NativeAd nativeAd) {
        primary.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        cta.setText(nativeAd.getCallToAction());
        // Made visible on every fill, so a template hidden after a failed load shows again once an
        // ad arrives.
        setVisibility(VISIBLE);
    }
}
