/*
 * Cancel button of the copy watch-ad dialog: it closes the dialog, and the quote is not copied.
 */
package app.quotes;

import android.app.Dialog;
import android.view.View;

public final class CopyDismissListener
        implements View.OnClickListener {
    public final Dialog dialog;

    public CopyDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
