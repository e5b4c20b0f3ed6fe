package com.google.android.gms.internal.ads;

import com.google.android.play.core.tasks.Task;

/** Stand-in for Play Core TaskCompletionSource (lg): r = the task, a = setResult. */
public class lg {
    public final Task r = new Task();

    public void a(Object result) {
        r.c(result);
    }
}
