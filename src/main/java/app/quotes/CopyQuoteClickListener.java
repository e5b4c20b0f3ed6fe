/*
 * Handles the copy button of a QuoteSliderAdapter row. A click first checks the storage
 * permission; if it is missing, the permission is requested and nothing is copied. Offline, the
 * quote at the stored position is copied at once. Online, a dialog offers a rewarded ad, and the
 * copy happens only when the user earns the reward. The nested callbacks set the adapter's
 * rewardedAd to null once the ad is shown or fails to show, and they load a new ad.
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torbetro.R;

public final class CopyQuoteClickListener implements View.OnClickListener {
    public final QuoteSliderAdapter adapter;
    /**
     * Index into adapter.quotes of the quote to copy; an index outside the list throws
     * IndexOutOfBoundsException when the copy runs.
     */
    public final int position;

    public CopyQuoteClickListener(QuoteSliderAdapter quoteSliderAdapter, int i) {
        this.adapter = quoteSliderAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        // checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission is held;
        // otherwise the click ends after the request, so the user must tap again. The context must
        // be an Activity or the cast throws ClassCastException.
        if (!(ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            return;
        }
        // When isNetworkAvailable returns false, the ad dialog is skipped and the copy needs no
        // reward.
        if (!network.NetworkUtils.isNetworkAvailable(context)) {
            ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copy", adapter.quotes.get(position).text));
            Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_watchads_dialog);
        // The dialog is shown before its views are looked up, and both button listeners share this
        // dialog so either can close it.
        dialog.show();
        Button button = dialog.findViewById(R.id.btn_watch);
        Button button2 = dialog.findViewById(R.id.btn_cancle);
        ((TextView) dialog.findViewById(R.id.text)).setText(R.string.copy_request);
        button.setOnClickListener(new WatchAdClickListener(this, dialog));
        button2.setOnClickListener(new DismissDialogListener(dialog));
    }

    /**
     * Shows the adapter's current rewarded ad; if rewardedAd is null the tap does nothing and the
     * dialog stays open.
     */
    public static final class WatchAdClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final CopyQuoteClickListener outer;

        public WatchAdClickListener(CopyQuoteClickListener copyQuoteClickListener, Dialog dialog) {
            this.outer = copyQuoteClickListener;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            QuoteSliderAdapter quoteSliderAdapter = this.outer.adapter;
            RewardedAd rewardedAd = quoteSliderAdapter.rewardedAd;
            if (rewardedAd != null) {
                // The reward listener does the copy; the full-screen callback attached next
                // handles dismissal and reloading.
                rewardedAd.show((Activity) quoteSliderAdapter.context, new RewardEarnedListener(this));
                this.outer.adapter.rewardedAd.setFullScreenContentCallback(new RewardAdCallback(this));
            }
        }

        public static final class RewardAdCallback extends FullScreenContentCallback {
            public final WatchAdClickListener watchAd;

            public RewardAdCallback(WatchAdClickListener watchAdClickListener) {
                this.watchAd = watchAdClickListener;
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                android.util.Log.d("StatusSliderAdapter", "Ad was dismissed.");
                // A new ad is requested after each dismissal, and closing the dialog here also
                // covers a dismissal without a reward.
                this.watchAd.outer.adapter.loadRewardedAd();
                this.watchAd.dialog.dismiss();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent() {
                android.util.Log.d("StatusSliderAdapter", "Ad failed to show.");
                // An ad that failed to show can't be shown again, so a new one is loaded.
                this.watchAd.outer.adapter.rewardedAd = null;
                this.watchAd.outer.adapter.loadRewardedAd();
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                android.util.Log.d("StatusSliderAdapter", "Ad was shown");
                // Clearing the reference once the ad is shown keeps the watch button from showing
                // the same ad again.
                this.watchAd.outer.adapter.rewardedAd = null;
            }
        }

        public static final class RewardEarnedListener implements OnUserEarnedRewardListener {
            public final WatchAdClickListener watchAd;

            public RewardEarnedListener(WatchAdClickListener watchAdClickListener) {
                this.watchAd = watchAdClickListener;
            }

            /**
             * The quote is looked up when the reward arrives, so it copies whatever sits at the
             * stored position at that moment, then closes the dialog.
             */
            @Override
            public final void onUserEarnedReward(RewardItem rewardItem) {
                android.util.Log.d("TAG", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                ((ClipboardManager) this.watchAd.outer.adapter.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copy", watchAd.outer.adapter.quotes.get(watchAd.outer.position).text));
                Toast.makeText(watchAd.outer.adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                watchAd.dialog.dismiss();
            }
        }
    }

    /**
     * Closes the dialog without copying anything.
     */
    public static final class DismissDialogListener implements View.OnClickListener {
        public final Dialog dialog;

        public DismissDialogListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
        }
    }
}
