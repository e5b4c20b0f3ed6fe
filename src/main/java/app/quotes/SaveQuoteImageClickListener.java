/*
 * Handles the save button of a QuoteAdManager item. With storage permission and a network, it
 * opens the watch-ad dialog, wiring SaveQuoteWatchAdListener to render the image and unlock the
 * save, and SaveQuoteDismissListener to cancel. With permission but no network, it renders
 * quoteItem.layout with saveBitmapToFile and calls saveJpegToGallery only when a file comes back.
 * Without permission it just requests it, so the user must tap again afterwards.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torbetro.R;

public final class SaveQuoteImageClickListener implements View.OnClickListener {
    public final QuoteAdManager.QuoteItem item;
    public final QuoteAdManager adapter;

    public SaveQuoteImageClickListener(QuoteAdManager adapter, QuoteAdManager.QuoteItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        QuoteAdManager.QuoteItem quoteItem = this.item;
            // Holds either PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
            int granted = ContextCompat.checkSelfPermission(adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (granted == PackageManager.PERMISSION_GRANTED) {
                if (network.NetworkUtils.isNetworkAvailable(adapter.context)) {

                    // Online: offer a rewarded ad before saving
                    final Dialog dialog = new Dialog(adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_watchads_dialog);
                    dialog.show();
                    dialog.findViewById(R.id.btn_watch).setOnClickListener(new SaveQuoteWatchAdListener(this, dialog));
                    dialog.findViewById(R.id.btn_cancle).setOnClickListener(new SaveQuoteDismissListener(dialog));

                } else {

                    // A null File means the layout could not be written, so the toast reports the
                    // problem and the gallery step is skipped.
                    if (QuoteAdManager.saveBitmapToFile(adapter, adapter.context, quoteItem.layout) != null) {
                        QuoteAdManager.saveJpegToGallery(adapter);
                    } else {
                        Context context = adapter.context;
                        Toast.makeText(context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
                    }

                }
            } else {
                // The request needs adapter.context to be an Activity, or the cast throws.
                ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});

            }

    }


}
