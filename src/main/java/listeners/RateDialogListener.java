package listeners;

import android.util.Log;

import com.torbetro.MainActivity;

import hotchemi.android.rate.OnClickButtonListener;

/**
 * Logs which rate-dialog button was pressed; the rate library's own button handlers do the work.
 */
public final class RateDialogListener implements OnClickButtonListener {
    public final MainActivity activity;

    public RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickButton(int which) {
        Log.d(activity.getClass().getName(), Integer.toString(which));
    }
}
