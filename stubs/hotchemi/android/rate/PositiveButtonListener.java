package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for android-rate's positive button listener: opens the store listing (web page if no store app), then as NegativeButtonListener. */
public class PositiveButtonListener extends NegativeButtonListener {
    public PositiveButtonListener(DialogOptions options, Context context, OnClickButtonListener listener) {
        super(context, listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String id = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + id));
        }
        context.startActivity(intent);
        super.onClick(dialog, which);
    }
}
