/*
 * Shares a QuoteAdManager item as an image. With storage permission, it renders the item's layout
 * through saveBitmapToFile and sends the resulting file through an ACTION_SEND chooser. Without
 * permission it only requests it.
 */
package app.quotes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

public final class ShareImageClickListener3 implements View.OnClickListener {
    public final QuoteAdManager adapter;
    public final QuoteAdManager.QuoteItem item;

    public ShareImageClickListener3(QuoteAdManager adapter, QuoteAdManager.QuoteItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        QuoteAdManager.QuoteItem quoteItem = this.item;
            if (ContextCompat.checkSelfPermission(adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {

                final File saveBitmap = QuoteAdManager.saveBitmapToFile(adapter, adapter.context, quoteItem.layout);
                if (saveBitmap != null) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    Uri uri =
                            Uri.fromFile(saveBitmap);
                    share.putExtra(Intent.EXTRA_STREAM, uri);

                    adapter.context.startActivity(Intent.createChooser(share, "Share image using"));

                } else {
                    // A failed save is only logged, and the user gets no toast.
                    Log.e("TAG", "Oops! Image could not be saved.");
                }

            } else {
                // Sharing does not resume after the grant, so the user must tap again.
                ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            }


    }
}
