/*
 * Closes the given dialog on any click; the copy dialog uses it as its cancel button.
 */
package app.quotes;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
