package com.google.android.play.core.review;

import android.app.PendingIntent;

/** Stand-in for Play Core ReviewInfo: a = the review confirmation intent. */
public class ReviewInfo {
    private final PendingIntent intent;

    public ReviewInfo(PendingIntent intent) {
        this.intent = intent;
    }

    public PendingIntent a() {
        return intent;
    }
}
