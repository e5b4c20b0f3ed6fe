/*
 * With write permission granted, a tap saves the row's mainLayout through
 * BooksQuoteAdManager.saveBitmapToFile and offers the returned file to other apps through an
 * ACTION_SEND chooser. Without permission it only asks for it, and nothing is shared on that tap.
 */
package app.quotes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class ShareImageClickListener implements View.OnClickListener {
    public final BooksQuoteAdManager owner;
    public final BooksQuoteAdManager.QuoteItemHolder holder;

    public ShareImageClickListener(BooksQuoteAdManager owner, BooksQuoteAdManager.QuoteItemHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        boolean granted = ContextCompat.checkSelfPermission(owner.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if(granted){
            File file = BooksQuoteAdManager.saveBitmapToFile(owner, owner.context, holder.mainLayout);
            if (file != null) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The wildcard image type lets any app that accepts images appear in the chooser.
                intent.setType("image/*");
                // The file is passed as a file-scheme Uri built from its absolute path.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                owner.context.startActivity(Intent.createChooser(intent, "Share image using"));
            } else {
                // A null file is only logged; the user sees no message.
                Log.e("TAG", "Oops! Image could not be saved.");
            }
        }else{
            ActivityCompat.requestPermissions((Activity) owner.context,new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

}
