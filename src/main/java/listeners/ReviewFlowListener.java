package listeners;

import com.google.android.play.core.review.ReviewInfo;
import com.torbetro.MainActivity;

import m6.l;

/**
 * Keeps the requested review info in the activity, where launchInAppReview reads it.
 */
public final class ReviewFlowListener implements m6.a_2<ReviewInfo> {
    public final MainActivity activity;

    public ReviewFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(l task) {
        if (task.isSuccessful()) {
            activity.reviewInfo = (ReviewInfo) task.getResult();
        }
    }
}
