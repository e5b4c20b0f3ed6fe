/*
 * Handles the save button of a preview row: without storage write permission it asks for it;
 * online, it opens a dialog that offers a rewarded ad; offline, it saves a watermarked capture at
 * once. The nested WatchButtonListener saves the watermarked capture and then shows the fragment's
 * rewarded ad, and RewardListener passes the fragment to saveImageToGallery once the reward is
 * earned. AdCallback clears the fragment's ad when it is shown and requests a new one when it is
 * dismissed, so the next watch waits for a fresh load.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torbetro.R;

import network.NetworkUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class WatchAdsClickListener implements View.OnClickListener {
    /**
     * Supplies the context, the rewarded ad and the save helpers.
     */
    public final QuotePreviewFragment fragment;
    /**
     * Holder of the clicked row; its mainLayout is the captured view.
     */
    public final QuotePreviewFragment.QuoteItemHolder holder;

    public static final class WatchCancelListener implements View.OnClickListener {
        public final Dialog dialog;

        public WatchCancelListener(Dialog alertDialog) {
            this.dialog = alertDialog;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    public WatchAdsClickListener(QuotePreviewFragment quotePreviewFragment, QuotePreviewFragment.QuoteItemHolder quotesHolder) {
        this.fragment = quotePreviewFragment;
        this.holder = quotesHolder;
    }

    @Override
    public void onClick(View view) {
        QuotePreviewFragment quotePreviewFragment = this.fragment;
        int hasPermission;
        // 0 is PackageManager.PERMISSION_GRANTED; the result is folded into a 1 or 0 flag.
        if (ContextCompat.checkSelfPermission(quotePreviewFragment.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            hasPermission = 1;
        } else {
            hasPermission = 0;
        }
        Context context = quotePreviewFragment.context;
        if (hasPermission == 0) {
            // After asking, the click ends; the user has to tap again once permission is granted.
            ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        } else if (NetworkUtils.isConnected(context)) {
                // Online: nothing is saved yet; the dialog's buttons decide whether the save and
                // ad run.
                Dialog alertDialog = new Dialog(context);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.layout_watchads_dialog);
            alertDialog.show();
                Button buttonYes = alertDialog.findViewById(R.id.btn_watch);
                Button buttonNo = alertDialog.findViewById(R.id.btn_cancle);
            buttonYes.setOnClickListener(new WatchButtonListener(this, alertDialog));
         buttonNo.setOnClickListener(new WatchCancelListener(alertDialog));
        } else if (QuotePreviewFragment.saveWatermarkedImage(quotePreviewFragment, context, this.holder.mainLayout) != null) {
                QuotePreviewFragment.saveImageToGallery(quotePreviewFragment);
        } else {
            Toast.makeText(context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Watch button of the dialog; keeps the outer listener for the fragment and holder, and the
     * dialog to close later.
     */
    public static final class WatchButtonListener implements View.OnClickListener {
        public final WatchAdsClickListener clickListener;
        public final Dialog dialog;
        public WatchButtonListener(WatchAdsClickListener watchAdsClickListener, Dialog dialog) {
            this.clickListener = watchAdsClickListener;
            this.dialog = dialog;
        }
        @Override
        public void onClick(View view) {
            WatchAdsClickListener watchAdsClickListener = this.clickListener;
            QuotePreviewFragment quotePreviewFragment = watchAdsClickListener.fragment;
            // The watermarked capture is saved before the ad; if that returns null, nothing else
            // happens and the dialog stays open.
            if (QuotePreviewFragment.saveWatermarkedImage(quotePreviewFragment, quotePreviewFragment.context, watchAdsClickListener.holder.mainLayout) != null) {
                RewardedAd rewardedAd = quotePreviewFragment.rewardedAd;
            // With no loaded ad the image is still saved, but the dialog stays open and no gallery
            // step runs.
            if (rewardedAd != null) {
                    rewardedAd.show((Activity) quotePreviewFragment.context, new RewardListener(this));
                    quotePreviewFragment.rewardedAd.setFullScreenContentCallback(new AdCallback(this));
                }
            }
        }

        /**
         * Full-screen events of the rewarded ad shown by the watch button.
         */
        public final class AdCallback extends FullScreenContentCallback {
            public final WatchButtonListener listener;

            public AdCallback(WatchButtonListener watchButtonListener) {
                this.listener = watchButtonListener;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("StatusSliderAdapter", "Ad was dismissed.");
                // A fresh ad is requested on dismissal, since a rewarded ad can be shown only once
                // and the field was cleared when it showed.
                this.listener.clickListener.fragment.loadRewardedAd();
            WatchButtonListener watchButtonListener = this.listener;
                // Dismissal closes the watch dialog whether or not the reward was earned.
                watchButtonListener.dialog.dismiss();
            }

            @Override
            public void onAdFailedToShowFullScreenContent() {
                // A show failure is only logged; the dialog stays open and rewardedAd still holds
                // the ad.
                Log.d("StatusSliderAdapter", "Ad failed to show.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("StatusSliderAdapter", "Ad was shown");
                // Clearing the field here means another tap on the watch button while this ad is
                // up finds no ad and shows nothing.
                this.listener.clickListener.fragment.rewardedAd = null;
            }
        }

        /**
         * Reward callback passed to show(); runs only when the user earns the reward.
         */
        public final class RewardListener implements OnUserEarnedRewardListener {
            public final WatchButtonListener listener;

            public RewardListener(WatchButtonListener watchButtonListener) {
                this.listener = watchButtonListener;
            }
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                // The gallery step runs only after the reward, then the dialog closes; an ad
                // closed early leaves the save without it.
                QuotePreviewFragment.saveImageToGallery(this.listener.clickListener.fragment);
                this.listener.dialog.dismiss();
            }
        }
    }



}
