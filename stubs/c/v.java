package c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for androidx.appcompat.app.AppCompatDelegate (shrunk c.v): v() = setSupportActionBar, h() = getSupportActionBar. */
public final class v {
    private final Activity activity;

    v(Activity activity) {
        this.activity = activity;
    }

    public void v(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    public a_2 h() {
        return new a_2(activity.getActionBar());
    }
}
