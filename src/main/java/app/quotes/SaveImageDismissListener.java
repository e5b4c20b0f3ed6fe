/*
 * Cancel button of the save-image watch-ad dialog: it closes the dialog and does nothing else.
 */
package app.quotes;

import android.app.Dialog;
import android.view.View;

public final class SaveImageDismissListener
        implements View.OnClickListener {
    public final Dialog dialog;

    public SaveImageDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
