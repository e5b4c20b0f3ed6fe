package c;

import android.app.ActionBar;

/** Stand-in for androidx.appcompat.app.ActionBar (shrunk c.a_2): p() = show(). */
public final class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void p() {
        bar.show();
    }
}
