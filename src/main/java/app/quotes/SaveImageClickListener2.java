/*
 * Saves a wallpaper item's image when clicked, choosing the path by permission and network state.
 * Without storage write permission it only requests it. Offline it saves at once. Online it opens
 * a watch-ad dialog whose watch button is a WatchAdClickListener. The save is two steps on
 * QuoteSliderAdapter3: a bitmap file write, then a gallery step that runs only when the write
 * returns non-null.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torbetro.R;

import util.NetworkUtils;

public final class SaveImageClickListener2 implements android.view.View.OnClickListener {
    public final QuoteSliderAdapter3 imageSaver;
    public final QuoteSliderAdapter3.WallpaperItem item;

    public SaveImageClickListener2(QuoteSliderAdapter3 imageSaver, QuoteSliderAdapter3.WallpaperItem item) {
        this.imageSaver = imageSaver;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        boolean hasPermission = ContextCompat.checkSelfPermission(this.imageSaver.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        Context context = this.imageSaver.context;

        if (!hasPermission) {
            Activity activity = (Activity) context;
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            // The click ends after the request; the user must tap again once permission is
            // granted.
            ActivityCompat.requestPermissions(activity, permissions);
        } else if (!NetworkUtils.isNetworkAvailable(context)) {
            if (QuoteSliderAdapter3.saveBitmapToFile(this.imageSaver, context, this.item.content) != null) {
                QuoteSliderAdapter3.saveJpegToGallery(this.imageSaver);
            } else {
                // A null result from the file write means nothing was saved, so the gallery step
                // is skipped.
                Toast.makeText(context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A new dialog is built on each click, so each open gets its own watch and cancel
            // listeners bound to it.
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            Button btnWatch = dialog.findViewById(R.id.btn_watch);
            Button btnCancel = dialog.findViewById(R.id.btn_cancle);

            btnWatch.setOnClickListener(new WatchAdClickListener(this, dialog));
            btnCancel.setOnClickListener(new DismissDialogListener(dialog));
        }
    }
}
