/*
 * Copies the quote at a fixed list position to the clipboard when tapped, and first shows an
 * interstitial ad if the device is online and an ad is loaded. Every branch copies
 * adapter.quotes.get(position).text under the label "Copy". When the ad is missing, the code
 * copies, shows a toast and returns early. Offline, or once the ad is shown, the shared toast at
 * the end confirms the copy.
 */
package app.quotes;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public final class CopyInterstitialClickListener implements View.OnClickListener {

    public final QuoteAdManager adapter;
    public final int position;

    public CopyInterstitialClickListener(QuoteAdManager adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
            // The view's context replaces adapter.context here, and the Activity cast used to show
            // the ad relies on that context being an Activity.
            adapter.context = view.getContext();

            if (network.NetworkUtils.isNetworkAvailable(adapter.context)) {
                if (adapter.interstitialAd == null) {
                    ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copy", adapter.quotes.get(position).text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();

                    Log.d("TAG", "The interstitial wasn't loaded yet.");

                    return;
                }

                // The ad is shown before the copy, and the copy runs at once rather than after the
                // ad closes.
                adapter.interstitialAd.show((Activity) adapter.context);
                ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", adapter.quotes.get(position).text);
                clipboard.setPrimaryClip(clip);
            } else {
                ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", adapter.quotes.get(position).text);
                clipboard.setPrimaryClip(clip);
            }
            Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }
