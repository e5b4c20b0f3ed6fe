package listeners;

import android.view.View;

import com.torbetro.MainActivity;

/**
 * "Yes" in the exit dialog: leaves the app.
 */
public final class YesListener implements View.OnClickListener {
    public final MainActivity activity;

    public YesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
