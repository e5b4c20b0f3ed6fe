package listeners;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.torbetro.MainActivity;

/**
 * Keeps the requested review info in the activity (null when the request failed) and launches the
 * review with it.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public ReviewFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        activity.reviewInfo = task.isSuccessful() ? (ReviewInfo) task.getResult() : null;
        activity.launchInAppReview();
    }
}
