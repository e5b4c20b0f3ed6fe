/*
 * Click listener that dismisses the dialog given at construction; SetWallpaperClickListener
 * attaches it to the countdown dialog's cancel button.
 */
package app.quotes;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
