package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import k6.e_2;

/** Stand-in for Play Core ReviewManager (w0_2): q = the review service, r = the main-thread handler. */
public class w0_2 {
    public final e_2 q;
    public final Handler r = new Handler(Looper.getMainLooper());

    public w0_2(e_2 service) {
        q = service;
    }
}
