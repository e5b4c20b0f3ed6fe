package hotchemi.android.rate;

import java.lang.ref.Reference;

/** Stand-in for hotchemi android-rate DialogOptions. */
public class DialogOptions {
    public boolean showNeutralButton = true;
    public Reference<OnClickButtonListener> listener;
}
