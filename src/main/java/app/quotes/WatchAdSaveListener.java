/*
 * Saves a quote slide as an image for QuoteSliderAdapter, either right away when offline or after
 * a rewarded ad when online. A tap checks storage permission first and only requests it when it is
 * missing. The save is two adapter calls in order: saveLayoutImage with the item's mainLayout,
 * then saveWatermarkedImage, but only if the first returned non-null. On the ad path the first
 * call runs on the watch tap and the second in the reward callback. Meanwhile, the full-screen
 * callback clears the adapter's rewardedAd when the ad is shown and reloads it on dismissal.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torbetro.R;

import util.NetworkUtils;

public final class WatchAdSaveListener implements View.OnClickListener {
    public final QuoteSliderAdapter host;
    public final QuoteSliderAdapter.QuoteViewHolder item;


    @Override
    public final void onClick(View view) {
        // 0 equals PackageManager.PERMISSION_GRANTED; a tap without it only triggers the request
        // and saves nothing.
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
           btnWatch.setOnClickListener(new WatchAdClickListener(this, dialog));
           btnCancel.setOnClickListener(new DismissClickListener(dialog));
        } else {
            // A null from saveLayoutImage is reported with a failure toast, and
            // saveWatermarkedImage is skipped.
            if ( QuoteSliderAdapter.saveLayoutImage(host, host.context, item.mainLayout) != null) {
                QuoteSliderAdapter.saveWatermarkedImage(host);



            } else {
                Toast.makeText( host.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
            }
        }


    }

    public WatchAdSaveListener(QuoteSliderAdapter host, QuoteSliderAdapter.QuoteViewHolder item) {
        this.host = host;
        this.item = item;
    }

    /**
     * Cancel only closes the dialog, with no save and no ad.
     */
    public final class DismissClickListener implements View.OnClickListener {
        public DismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }
        public final Dialog dialog;

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    public final class WatchAdClickListener implements View.OnClickListener {
        public final WatchAdSaveListener saveListener;
        public final Dialog dialog;

        @Override
        public final void onClick(View view) {
            // saveLayoutImage runs before the ad check, so it executes even when no ad is loaded.
            // A null result turns the tap into a no-op with the dialog still open.
            if ((QuoteSliderAdapter.saveLayoutImage(saveListener.host, saveListener.host.context, saveListener.item.mainLayout)) != null) {
                QuoteSliderAdapter quoteSliderAdapter = this.saveListener.host;
                // If the adapter holds no ad, nothing is shown and saveWatermarkedImage never runs
                // for this tap.
                if (quoteSliderAdapter.rewardedAd != null) {
                    quoteSliderAdapter.rewardedAd.show((Activity) this.saveListener.host.context, new SaveRewardListener(this));
                    this.saveListener.host.rewardedAd.setFullScreenContentCallback(new SaveAdCallback(this));
                }
            }
        }

        WatchAdClickListener(WatchAdSaveListener saveListener, Dialog dialog) {
            this.saveListener = saveListener;
            this.dialog = dialog;
        }

        public final class SaveRewardListener implements OnUserEarnedRewardListener {
            public final WatchAdClickListener clickListener;

            @Override
            public final void onUserEarnedReward( RewardItem reward) {
                String message = "The user earned the reward.";
                Log.d("TAG", message);
                // Reward amount and type are read but not used, so any reward triggers the same
                // save.
                reward.getAmount();
                reward.getType();

                QuoteSliderAdapter.saveWatermarkedImage(clickListener.saveListener.host);

                this.clickListener.dialog.dismiss();
            }

            SaveRewardListener(WatchAdClickListener clickListener) {

                this.clickListener = clickListener;
            }
        }

        public final class SaveAdCallback extends FullScreenContentCallback {
            public final WatchAdClickListener clickListener;

            @Override
            public final void onAdDismissedFullScreenContent() {
                String message = "Ad was dismissed.";
                Log.d("StatusSliderAdapter", message);
                // A rewarded ad shows only once, so dismissal starts the next load and closes the
                // dialog even when no reward was earned.
                this.clickListener.saveListener.host.loadRewardedAd();
                this.clickListener.dialog.dismiss();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent() {
                // Only logged: the dialog stays open and rewardedAd is not cleared, since
                // onAdShowedFullScreenContent never ran.
                String message = "Ad failed to show.";
                Log.d("StatusSliderAdapter", message);
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                String message = "Ad was shown";
                Log.d("StatusSliderAdapter", message);
                // Cleared on show so that another tap cannot reuse the spent instance. It stays
                // null until the reload started on dismissal fills it.
                this.clickListener.saveListener.host.rewardedAd = null;
            }

            SaveAdCallback(WatchAdClickListener clickListener) {
                this.clickListener = clickListener;
            }
        }
    }






}
