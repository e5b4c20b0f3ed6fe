/*
 * Copies one quote's text to the clipboard on click, first showing the shared interstitial ad when
 * the device is online and one is loaded. The clicked view's context is written back into the
 * BooksQuoteAdManager before anything else, so the clipboard service, the ad's host activity and
 * the final toast all come from it. Every branch copies the same text and ends with the same
 * toast.
 */
package app.quotes;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import network.NetworkUtils;

public final class CopyClickListener3 implements View.OnClickListener {
    public final BooksQuoteAdManager fragment;
    /**
     * Index into the adapter's quotes list, fixed when the listener is made; the text itself is
     * read at click time.
     */
    public final int position;

    public CopyClickListener3(BooksQuoteAdManager quoteAdapter, int position) {
        this.fragment = quoteAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BooksQuoteAdManager quoteAdapter = this.fragment;
        // Later steps read quoteAdapter.context, and showing the ad casts it to Activity, so a
        // non-Activity view context would throw there.
        quoteAdapter.context = view.getContext();
        if (NetworkUtils.isConnected(quoteAdapter.context)) {
            InterstitialAd interstitialAd = quoteAdapter.interstitialAd;
            // With no loaded ad the copy still happens and only a log line notes the missing ad.
            if (interstitialAd != null) {
                interstitialAd.show((Activity) quoteAdapter.context);
            ClipboardManager clipboardManager = (ClipboardManager) quoteAdapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Copy", quoteAdapter.quotes.get(this.position).text));
            } else {
            ClipboardManager clipboardManager = (ClipboardManager) quoteAdapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Copy", quoteAdapter.quotes.get(this.position).text);
            clipboardManager.setPrimaryClip(clipData);
                Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        } else {
            Context context = quoteAdapter.context;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copy",  quoteAdapter.quotes.get(this.position).text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(quoteAdapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
