package listeners;

import android.util.Log;

import com.torbetro.MainActivity;

/**
 * Logs which rate-dialog button was pressed; h7's own button handlers do the work.
 */
public final class RateDialogListener implements h7.f {
    public final MainActivity activity;

    public RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int which) {
        Log.d(activity.getClass().getName(), Integer.toString(which));
    }
}
