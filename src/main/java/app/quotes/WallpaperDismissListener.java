/*
 * Cancels the wallpaper countdown dialog; once it is closed, the countdown's completion returns
 * early and no wallpaper is set.
 */
package app.quotes;

import android.app.Dialog;
import android.view.View;

public final class WallpaperDismissListener
        implements View.OnClickListener {
    public final Dialog dialog;

    public WallpaperDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
