package com.google.android.play.core.appupdate;

/** Stand-in for Play Core AppUpdateInfo: no update is available. */
public class AppUpdateInfo {
    public int updateAvailability() {
        return 1;
    }
}
