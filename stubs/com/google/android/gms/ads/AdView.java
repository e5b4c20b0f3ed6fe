package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import h3.c_2;
import h3.e_2;

/** Stand-in for Google Mobile Ads AdView (banner): a(request) = loadAd, reports loaded on the main looper. */
public class AdView extends FrameLayout {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.e();
        });
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
