package h7;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/** Stand-in for android-rate's neutral ("later") button listener: restarts the remind interval, then tells the listener. */
public class c_2 implements DialogInterface.OnClickListener {
    final Context context;
    final f listener;

    public c_2(Context context, f listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", new Date().getTime()).apply();
        if (listener != null) listener.a(which);
    }
}
