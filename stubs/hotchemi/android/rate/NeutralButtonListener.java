/*
 * A click stores the current time as the remind start, then passes the button id on.
 */
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/** Stand-in for android-rate's neutral ("later") button listener: restarts the remind interval, then tells the listener. */
public class NeutralButtonListener implements DialogInterface.OnClickListener {
    final Context context;
    final OnClickButtonListener listener;

    public NeutralButtonListener(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", new Date().getTime()).apply();
        if (listener != null) listener.onClickButton(which);
    }
}
