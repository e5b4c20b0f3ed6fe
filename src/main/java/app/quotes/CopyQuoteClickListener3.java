/*
 * Handles the copy button of a QuotesAdapter item and gates the copy behind storage permission
 * and, when online, a rewarded ad. With permission and a network, it opens the watch-ad dialog and
 * wires its buttons to CopyWatchAdClickListener and CopyDismissListener, which later copy or
 * cancel. With permission but no network, it copies the quote text at position at once. Without
 * permission it only asks for it, so the user must tap again after granting.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torbetro.R;

public final class CopyQuoteClickListener3 implements View.OnClickListener {

    public final QuotesAdapter adapter;
    public final int position;

    public CopyQuoteClickListener3(QuotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
            // A result of 0 equals PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                if (network.NetworkUtils.isNetworkAvailable(adapter.context)) {

                    // Online: offer a rewarded ad before copying
                    final Dialog dialog = new Dialog(adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_watchads_dialog);
                    dialog.show();
                    ((TextView) dialog.findViewById(R.id.text)).setText(R.string.copy_request);
                    // Passing this lets the reward path read adapter and position from this
                    // listener later.
                    dialog.findViewById(R.id.btn_watch).setOnClickListener(new CopyWatchAdClickListener(this, dialog));
                    dialog.findViewById(R.id.btn_cancle).setOnClickListener(new CopyDismissListener(dialog));

                } else {

                        Context context = adapter.context;
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Copy", adapter.quotes.get(position).text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();

                }
            } else {
                // The cast requires adapter.context to be an Activity.
                ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            }


    }
}
