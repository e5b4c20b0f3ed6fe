/*
 * Handles a tap on copy for one quote of a QuotePreviewFragment. Without storage permission it
 * only asks for it, so the user must tap again. When online, it opens a dialog whose watch button
 * hands off to WatchAdClickListener, which copies the quote once the ad's reward is earned. When
 * offline, the quote is copied at once with no ad.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.torbetro.R;

import network.NetworkUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class CopyClickListener2 implements View.OnClickListener {
    public final QuotePreviewFragment adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is granted, so
        // any other value counts as denied.
        int hasPermission = ContextCompat.checkSelfPermission(adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE");
        Context context = this.adapter.context;
        boolean denied = hasPermission != 0;
        if (denied) {
            // The context must be an Activity for this cast, and nothing is copied on this tap.
            ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            View watchButton = dialog.findViewById(R.id.btn_watch);
            Button button_watch = (Button) watchButton;
            View cancelButton = dialog.findViewById(R.id.btn_cancle);
            Button button_cancel = (Button) cancelButton;
            TextView text = dialog.findViewById(R.id.text);
            text.setText(R.string.copy_request);
            // The dialog is passed along so the reward and ad callbacks can close it.
            button_watch.setOnClickListener(new WatchAdClickListener(this, dialog));
            button_cancel.setOnClickListener(new CancelClickListener(dialog));
        } else {
            Object object = context.getSystemService("clipboard");
            ClipboardManager clipboard = (ClipboardManager) object;
            // position must be a valid index into the fragment's quotes, or get throws.
            ClipData clip = ClipData.newPlainText("Copy", this.adapter.quotes.get(this.position).text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }

    public CopyClickListener2(QuotePreviewFragment quotePreviewFragment, int i) {
        this.adapter = quotePreviewFragment;
        this.position = i;
    }
}
