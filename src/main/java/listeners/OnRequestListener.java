package listeners;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.torbetro.MainActivity;

/**
 * Starts the immediate update flow when the update check reports an available update.
 */
public final class OnRequestListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public OnRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        // 2 is UPDATE_AVAILABLE; update type 1 is IMMEDIATE.
        if (info.updateAvailability() == 2) {
            try {
                activity.playManager.startUpdateFlowForResult(info, 1, activity, MainActivity.UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
