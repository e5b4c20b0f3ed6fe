package listeners;

import android.view.View;

import com.torbetro.MainActivity;

/**
 * "No" in the exit dialog: closes the dialog and stays.
 */
public final class NoListener implements View.OnClickListener {
    public final MainActivity activity;

    public NoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.rateDialog.dismiss();
    }
}
