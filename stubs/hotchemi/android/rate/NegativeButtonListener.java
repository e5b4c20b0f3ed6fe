/*
 * A click stores false under the agree-show flag, then passes the button id on.
 */
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for android-rate's negative button listener: never ask again, then tell the listener. */
public class NegativeButtonListener implements DialogInterface.OnClickListener {
    final Context context;
    final OnClickButtonListener listener;

    public NegativeButtonListener(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) listener.onClickButton(which);
    }
}
