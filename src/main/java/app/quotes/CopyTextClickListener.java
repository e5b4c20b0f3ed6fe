/*
 * Copies the quote at a fixed list position to the clipboard when clicked. When the network is up
 * and the saver holds a loaded interstitial, that ad is shown before the copy. The click's view
 * supplies the context, which is written into the shared QuoteImageSaver before anything else
 * reads it.
 */
package app.quotes;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import util.NetworkUtils;

public final class CopyTextClickListener implements android.view.View.OnClickListener {
    public final QuoteImageSaver quoteSaver;
    public final int position;

    public CopyTextClickListener(QuoteImageSaver quoteSaver, int position) {
        this.quoteSaver = quoteSaver;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        // Later steps read quoteSaver.context, and the ad show casts it to Activity, so the
        // clicked view must sit inside an activity.
        quoteSaver.context = context;

        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(quoteSaver.context);

        ClipboardManager clipboard = (ClipboardManager) quoteSaver.context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (isNetworkAvailable) {
            if (quoteSaver.interstitialAd != null) {
                // The ad is shown first; the copy and the toast still run in this same call.
                quoteSaver.interstitialAd.show((Activity) quoteSaver.context);
                ClipData clip = ClipData.newPlainText("Copy", quoteSaver.quotes.get(position).text);
                clipboard.setPrimaryClip(clip);
            } else {
                ClipData clip = ClipData.newPlainText("Copy", quoteSaver.quotes.get(position).text);
                clipboard.setPrimaryClip(clip);

                Toast.makeText(quoteSaver.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                Log.d("TAG", "The interstitial wasn't loaded yet.");
                // Returning here keeps the shared toast at the end from showing a second time.
                return;
            }
        } else {
            ClipData clip = ClipData.newPlainText("Copy", quoteSaver.quotes.get(position).text);
            clipboard.setPrimaryClip(clip);
        }

        Toast.makeText(quoteSaver.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
