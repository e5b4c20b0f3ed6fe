package k6;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.internal.ads.lg;
import com.google.android.play.core.review.ReviewInfo;

/** Stand-in for Play Core's requestReviewFlow request (k6.c_2): completes the task with a ReviewInfo. */
public class c_2 implements Runnable {
    private final e_2 service;
    private final lg source;

    public c_2(e_2 service, lg source, lg unused) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void run() {
        source.a(new ReviewInfo(PendingIntent.getActivity(service.context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE)));
    }
}
