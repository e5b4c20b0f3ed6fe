package listeners;

import com.google.android.play.core.review.ReviewInfo;
import com.torbetro.MainActivity;

import m6.l;

/**
 * Keeps the requested review info in the activity (null when the request failed) and launches the
 * review with it.
 */
public final class ReviewFlowListener implements m6.a_2<ReviewInfo> {
    public final MainActivity activity;

    public ReviewFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(l task) {
        activity.reviewInfo = task.isSuccessful() ? (ReviewInfo) task.getResult() : null;
        activity.launchInAppReview();
    }
}
