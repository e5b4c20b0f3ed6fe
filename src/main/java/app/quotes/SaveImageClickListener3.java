/*
 * Handles the save button of a QuotesAdapter item. With storage permission and a network, it opens
 * the watch-ad dialog, whose buttons go to SaveImageWatchAdListener and SaveImageDismissListener.
 * With permission but no network, it renders the holder's mainLayout with saveLayoutAsPng and, if
 * that returns non-null, writes the image out with saveBitmapAsJpeg. Without permission it only
 * requests it.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torbetro.R;

public final class SaveImageClickListener3 implements View.OnClickListener {
    public final QuotesAdapter.QuoteViewHolder item;
    public final QuotesAdapter adapter;

    public SaveImageClickListener3(QuotesAdapter adapter, QuotesAdapter.QuoteViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        QuotesAdapter.QuoteViewHolder quoteItem = this.item;
            // 0 equals PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                if (network.NetworkUtils.isNetworkAvailable(adapter.context)) {

                    // Online: offer a rewarded ad before saving
                    final Dialog dialog = new Dialog(adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_watchads_dialog);
                    dialog.show();
                    dialog.findViewById(R.id.btn_watch).setOnClickListener(new SaveImageWatchAdListener(this, dialog));
                    dialog.findViewById(R.id.btn_cancle).setOnClickListener(new SaveImageDismissListener(dialog));

                } else {
                    // A null result means rendering failed, so no JPEG is written and the user
                    // sees the error toast.
                    if (QuotesAdapter.saveLayoutAsPng(adapter, adapter.context, quoteItem.mainLayout) != null) {
                        QuotesAdapter.saveBitmapAsJpeg(adapter);
                    } else {
                        Context context = adapter.context;
                        Toast.makeText(context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
                    }

                }
            } else {
                // Nothing is saved on this tap, and the cast needs adapter.context to be an
                // Activity.
                ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            }

    }


}
