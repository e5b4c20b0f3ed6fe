/*
 * Saves the rendered layout of one quote slide as an image, either directly or after the user
 * watches a rewarded ad. A tap checks storage permission first and only requests it when it is
 * missing. With permission and a network, it opens the watch-ad dialog; without a network it saves
 * at once. Each save is two adapter calls: saveBitmapToFile2 with the item's mainLayout, then
 * saveJpegToGallery, but only when the first call returned non-null. On the ad path the first call
 * runs on the watch tap and the second in the reward callback.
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

public final class ImageSaveClickListener implements View.OnClickListener {
    public final QuoteSliderAdapter2 host;
    /**
     * Holder of the slide being saved; its mainLayout is the view passed to saveBitmapToFile2.
     */
    public final QuoteSliderAdapter2.QuoteViewHolder item;



    @Override
    public final void onClick(View view) {
        boolean hasPermission = ContextCompat.checkSelfPermission(host.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if (!hasPermission) {
            ActivityCompat.requestPermissions((Activity) host.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        } else if (NetworkUtils.isNetworkAvailable(host.context)) {
            Dialog dialog = new Dialog(host.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            final Button btnWatch = dialog.findViewById(R.id.btn_watch);
            final Button btnCancel = dialog.findViewById(R.id.btn_cancle);
            btnWatch.setOnClickListener(new ImageWatchAdClickListener(this, dialog));
            btnCancel.setOnClickListener(new ImageDismissListener(dialog));

        } else {
            // A null result from the first call counts as failure and is reported with a toast;
            // saveJpegToGallery is then not reached.
            if ( QuoteSliderAdapter2.saveBitmapToFile2(host, host.context, item.mainLayout) != null) {
                QuoteSliderAdapter2.saveJpegToGallery(host);
            } else {
                Toast.makeText( host.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    public ImageSaveClickListener(QuoteSliderAdapter2 host, QuoteSliderAdapter2.QuoteViewHolder item) {
        this.host = host;
        this.item = item;
    }

    public final class ImageDismissListener implements View.OnClickListener {
        public ImageDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        public final Dialog dialog;

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    public final class ImageWatchAdClickListener implements View.OnClickListener {
        public final ImageSaveClickListener saveListener;
        public final Dialog dialog;

        @Override
        public final void onClick(View view) {
            // The first save call runs before any ad check, so it still happens when no ad is
            // loaded. If it returns null, the tap does nothing and the dialog stays open.
            if ((QuoteSliderAdapter2.saveBitmapToFile2(saveListener.host, saveListener.host.context, saveListener.item.mainLayout)) != null) {
                 QuoteSliderAdapter2 quoteSliderAdapter = this.saveListener.host;
                // With no loaded ad the reward never fires, so saveJpegToGallery is not called and
                // the dialog stays open.
                if (quoteSliderAdapter.rewardedAd != null) {
                    quoteSliderAdapter.rewardedAd.show((Activity) this.saveListener.host.context, new ImageRewardListener(this));
                    this.saveListener.host.rewardedAd.setFullScreenContentCallback(new ImageAdCallback(this));
                }
            }
        }

        ImageWatchAdClickListener(ImageSaveClickListener saveListener, Dialog dialog) {
            this.saveListener = saveListener;
            this.dialog = dialog;
        }

        public final class ImageRewardListener implements OnUserEarnedRewardListener {
            public final ImageWatchAdClickListener clickListener;

            @Override
            public final void onUserEarnedReward( RewardItem reward) {
                String message = "The user earned the reward.";
                Log.d("TAG", message);
                reward.getAmount();
                reward.getType();

                // Receives only the adapter; the paired saveBitmapToFile2 call for this item
                // already ran on the watch tap.
                QuoteSliderAdapter2.saveJpegToGallery(clickListener.saveListener.host);

                this.clickListener.dialog.dismiss();
            }

            ImageRewardListener(ImageWatchAdClickListener clickListener) {

                this.clickListener = clickListener;
            }
        }

        public final class ImageAdCallback extends FullScreenContentCallback {
            public final ImageWatchAdClickListener clickListener;

            @Override
            public final void onAdDismissedFullScreenContent() {
                String message = "Ad was dismissed.";
                Log.d("StatusSliderAdapter", message);
                // The shown ad is spent, so a new load is started and the dialog is closed whether
                // or not the reward was earned.
                this.clickListener.saveListener.host.loadRewardedAd();
                this.clickListener.dialog.dismiss();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent() {
                String message = "Ad failed to show.";
                Log.d("StatusSliderAdapter", message);
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                String message = "Ad was shown";
                Log.d("StatusSliderAdapter", message);
                // Clearing the shared slot keeps another save or copy tap from showing this same
                // ad instance before the reload completes.
                this.clickListener.saveListener.host.rewardedAd = null;
            }

            ImageAdCallback(ImageWatchAdClickListener clickListener) {
                this.clickListener = clickListener;
            }
        }
    }

}
