package com.google.android.gms.internal.ads;

import m6.l;

/** Stand-in for Play Core TaskCompletionSource (lg): r = the task, a = setResult. */
public class lg {
    public final l r = new l();

    public void a(Object result) {
        r.c(result);
    }
}
