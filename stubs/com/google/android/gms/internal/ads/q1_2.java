package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/** Stand-in for Play Core's component enabler (q1_2): d sets the component's enabled state. */
public class q1_2 {
    public static void d(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
