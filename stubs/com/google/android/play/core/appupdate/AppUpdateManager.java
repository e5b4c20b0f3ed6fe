package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.internal.ads.lg;
import com.google.android.play.core.tasks.Task;

/** Stand-in for Play Core AppUpdateManager: the task from getAppUpdateInfo reports no update available. */
public class AppUpdateManager {
    public Task getAppUpdateInfo() {
        lg source = new lg();
        source.a(new AppUpdateInfo());
        return source.r;
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}
