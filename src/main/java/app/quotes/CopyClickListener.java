/*
 * Copies the text of one quote to the clipboard, either directly or after the user watches a
 * rewarded ad. A tap first checks storage permission and only requests it when it is missing. With
 * permission and a network, the tap opens a dialog: its watch button shows the adapter's shared
 * rewardedAd, and its cancel button closes the dialog. The reward callback performs the copy,
 * while the full-screen callback clears the shared ad once it is shown and asks the adapter to
 * load a new one on dismissal. Without a network the copy happens at once, with no ad.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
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

import util.NetworkUtils;

public final class CopyClickListener implements View.OnClickListener {

    public final QuoteSliderAdapter2 host;
    /**
     * Index into host.quotes, fixed at construction and read on each copy, so the list must still
     * hold an entry there when the tap or the reward arrives.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. When permission is not granted, the
        // tap only requests it and copies nothing, so the user has to tap again.
        boolean hasPermission = ContextCompat.checkSelfPermission(host.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if (!hasPermission) {
            ActivityCompat.requestPermissions((Activity) host.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }else if (NetworkUtils.isNetworkAvailable(host.context)) {
            Dialog dialog = new Dialog(host.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            final Button btnWatch = dialog.findViewById(R.id.btn_watch);
            final Button btnCancel = dialog.findViewById(R.id.btn_cancle);
            final TextView text = dialog.findViewById(R.id.text);

            // The dialog layout is shared with other actions, so its message is set here to the
            // copy request.
            text.setText(R.string.copy_request);

            btnWatch.setOnClickListener(new CopyWatchAdClickListener(this, dialog));
            btnCancel.setOnClickListener(new CopyDismissListener(dialog));


        } else {
            ClipboardManager clipboard = (ClipboardManager) host.context.getSystemService( Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copy", host.quotes.get( position).text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText( host.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }




    }

    public CopyClickListener(QuoteSliderAdapter2 host, int position) {
        this.host = host;
        this.position = position;
    }

    public final class CopyDismissListener implements View.OnClickListener {

       public final Dialog dialog;

        public CopyDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    public final class CopyWatchAdClickListener implements View.OnClickListener {
        public final CopyClickListener copyListener;
        public final Dialog dialog;

        @Override
        public final void onClick(View view) {
            RewardedAd rewardedAd = this.copyListener.host.rewardedAd;
            // With no ad loaded, the tap does nothing: no copy, no message, and the dialog stays
            // open.
            if (rewardedAd != null) {
                rewardedAd.show((Activity) this.copyListener.host.context, new CopyRewardListener(this));
                // The callback is attached to the same ad instance right after show. Its
                // onAdShowedFullScreenContent handler then drops the adapter's reference to that
                // instance.
                this.copyListener.host.rewardedAd.setFullScreenContentCallback(new CopyAdCallback(this));
            }
        }

        public CopyWatchAdClickListener(CopyClickListener copyListener, Dialog dialog) {
            this.copyListener = copyListener;
            this.dialog = dialog;
        }

        public final class CopyRewardListener implements OnUserEarnedRewardListener {
            public final CopyWatchAdClickListener clickListener;


                @Override
                public final void onUserEarnedReward(RewardItem reward) {
            String message = "The user earned the reward.";
            Log.d("TAG", message);
            // Amount and type are read and discarded, so any earned reward, whatever its value,
            // leads to the same single copy.
            reward.getAmount();
            reward.getType();

                ClipboardManager clipboard = (ClipboardManager) this.clickListener.copyListener.host.context.getSystemService( Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", this.clickListener.copyListener.host.quotes.get(this.clickListener.copyListener.position).text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this.clickListener.copyListener.host.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                this.clickListener.dialog.dismiss();


        }

            public CopyRewardListener(CopyWatchAdClickListener clickListener) {

                this.clickListener = clickListener;
            }
        }

        public final class CopyAdCallback extends  FullScreenContentCallback {
            public final CopyWatchAdClickListener clickListener;


                @Override
                public final void onAdDismissedFullScreenContent() {
            String message = "Ad was dismissed.";
            Log.d("StatusSliderAdapter", message);
            // A shown rewarded ad cannot be shown again, so the adapter is asked to load a fresh
            // one before the next copy request.
            this.clickListener.copyListener.host.loadRewardedAd();
            this.clickListener.dialog.dismiss();
        }

            @Override
            public final void onAdFailedToShowFullScreenContent() {
                // Failure is only logged. The dialog stays open and rewardedAd keeps its value, so
                // the user may tap watch again.
                String message = "Ad failed to show.";
                Log.d("StatusSliderAdapter", message);
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                String message = "Ad was shown";
                Log.d("StatusSliderAdapter", message);
                // Cleared as soon as the ad appears so that no other tap shows the same instance.
                // The slot stays null until the load started on dismissal completes.
                this.clickListener.copyListener.host.rewardedAd = null;
            }

            public CopyAdCallback(CopyWatchAdClickListener clickListener) {

               this. clickListener = clickListener;
            }
        }
    }

}
