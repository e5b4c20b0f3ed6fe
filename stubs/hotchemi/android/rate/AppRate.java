package hotchemi.android.rate;

import android.content.Context;

/** Stand-in for hotchemi android-rate AppRate: the rate settings singleton. */
public class AppRate {
    public static AppRate singleton;

    public Context context;
    public DialogOptions options = new DialogOptions();
    /** days */
    public int installDate = 10;
    public int launchTimes = 10;
    /** days */
    public int remindInterval = 1;
    /** always show */
    public boolean isDebug;

    public static AppRate with(Context context) {
        if (singleton == null) singleton = new AppRate();
        singleton.context = context.getApplicationContext();
        return singleton;
    }
}
