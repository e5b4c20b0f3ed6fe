/*
 * Click listener with two modes, chosen by which constructor built it. Built from a
 * QuoteImageSaver and a QuoteItem, it runs the save flow. It requests storage permission if
 * missing, saves straight to the gallery when offline, or opens a watch-ad dialog whose watch
 * button is a SaveWatchAdClickListener wrapping this instance. Built from a
 * SaveImageClickListener3 and a dialog, it writes the item's main layout through QuotesAdapter. If
 * that succeeds and the adapter holds a rewarded ad, it shows that ad.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torbetro.R;

import java.io.File;

import util.NetworkUtils;

public final class SaveImageWatchAdListener implements android.view.View.OnClickListener {
    public final QuoteImageSaver quoteSaver;
    public final QuoteImageSaver.QuoteItem item;
    public final SaveImageClickListener3 listener;
    public final Dialog dialog;

    /**
     * Save-flow mode; listener and dialog stay null, and onClick tests listener for null to pick
     * this mode.
     */
    public SaveImageWatchAdListener(QuoteImageSaver quoteSaver, QuoteImageSaver.QuoteItem item) {
        this.quoteSaver = quoteSaver;
        this.item = item;
        this.listener = null;
        this.dialog = null;
    }

    /**
     * Adapter mode; quoteSaver and item stay null, so SaveWatchAdClickListener may only wrap
     * instances from the other constructor.
     */
    public SaveImageWatchAdListener(SaveImageClickListener3 listener, Dialog dialog) {
        this.quoteSaver = null;
        this.item = null;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.listener != null) {
            QuotesAdapter adapter = listener.adapter;
            // A null result from saveLayoutAsPng skips the ad entirely, and no message is shown.
            if (QuotesAdapter.saveLayoutAsPng(listener.adapter, adapter.context, listener.item.mainLayout) != null) {

                if (adapter.rewardedAd != null) {
                    adapter.rewardedAd.show((Activity) adapter.context, new SaveImageRewardListener(this));
                    adapter.rewardedAd.setFullScreenContentCallback(new SaveImageAdCallback(this));
                }
            }
            return;
        }
        boolean hasPermission = ContextCompat.checkSelfPermission(quoteSaver.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;

        if (!hasPermission) {
            ActivityCompat.requestPermissions(
                    (Activity) quoteSaver.context,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}
            );
            // Returns after requesting, so the save waits for another tap once permission is
            // granted.
            return;
        }

        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(quoteSaver.context);

        if (!isNetworkAvailable) {
            // The file write must succeed before the gallery step runs; a null file means the save
            // failed, and the user only sees a toast.
            File savedFile = QuoteImageSaver.saveBitmapToFile(quoteSaver, quoteSaver.context, item.content);
            if (savedFile != null) {
                QuoteImageSaver.saveJpegToGallery(quoteSaver);
            } else {
                Toast.makeText(quoteSaver.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        Dialog dialog = new Dialog(quoteSaver.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_watchads_dialog);
        dialog.show();

        Button btnWatch = dialog.findViewById(R.id.btn_watch);
        Button btnCancel = dialog.findViewById(R.id.btn_cancle);

        // Passing this instance lets the watch listener read quoteSaver and item from it later.
        btnWatch.setOnClickListener(new SaveWatchAdClickListener(this, dialog));

        btnCancel.setOnClickListener(new SaveDismissListener(dialog));
    }
}
