/*
 * Shares a quote item's image. After checking storage write permission, it writes the item's
 * content to a file through QuoteImageSaver.saveBitmapToFile and offers that file to a chooser as
 * an image stream.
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

public final class ShareImageClickListener2 implements android.view.View.OnClickListener {
    public final QuoteImageSaver quoteSaver;
    public final QuoteImageSaver.QuoteItem item;

    public ShareImageClickListener2(QuoteImageSaver quoteSaver, QuoteImageSaver.QuoteItem item) {
        this.quoteSaver = quoteSaver;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        boolean hasPermission = ContextCompat.checkSelfPermission(quoteSaver.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;

        if (!hasPermission) {
            ActivityCompat.requestPermissions(
                    (Activity) quoteSaver.context,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}
            );
            // Returns after the request, so sharing needs another tap once permission is granted.
            return;
        }

        File savedFile = QuoteImageSaver.saveBitmapToFile(quoteSaver, quoteSaver.context, item.content);

        if (savedFile != null) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            // Uri.fromFile gives a file-scheme URI pointing at the saved file.
            shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(savedFile));
            quoteSaver.context.startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } else {
            // A null file is only logged; the user sees no message.
            Log.e("TAG", "Oops! Image could not be saved.");
        }
    }
}
