package c6;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.internal.ads.lg;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import m6.l;

/** Stand-in for Play Core AppUpdateManager (c6.b_2): a = getAppUpdateInfo, whose task reports no update available. */
public class b_2 {
    public l a() {
        lg source = new lg();
        source.a(new AppUpdateInfo());
        return source.r;
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}
