/*
 * Runs the watch button of an ad dialog for one of two flows, chosen by the constructor that built
 * it: copying a quote from QuotePreviewFragment or saving an image from QuoteSliderAdapter3. In
 * both flows the owner's rewarded ad is shown only if one is loaded. Its reward listener and
 * full-screen callback receive this object, so they can reach the owner and the dialog.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;

public final class WatchAdClickListener implements View.OnClickListener {
    public final CopyClickListener2 copyListener;
    public final SaveImageClickListener2 listener;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The constructor used decides which one of listener and copyListener is non-null.
        if (this.listener != null) {
            /*
             * Save dialog of QuoteSliderAdapter3.
             * The file is written before the ad is shown, and the gallery copy waits for the reward. With
             * no loaded ad nothing more happens and the dialog stays open.
             */
            QuoteSliderAdapter3 imageSaver = this.listener.imageSaver;
            Context context = imageSaver.context;

            File savedFile = QuoteSliderAdapter3.saveBitmapToFile(imageSaver, context, this.listener.item.content);
            if (savedFile != null) {
                RewardedAd rewardedAd = imageSaver.rewardedAd;
                if (rewardedAd != null) {
                    Activity activity = (Activity) imageSaver.context;
                    OnUserEarnedRewardListener rewardListener = new WatchAdRewardListener(this);
                    rewardedAd.show(activity, rewardListener);
                    imageSaver.rewardedAd.setFullScreenContentCallback(new WatchAdCallback(this));
                }
            }
            return;
        }
        QuotePreviewFragment fragment = this.copyListener.adapter;
        RewardedAd rewardedAd = fragment.rewardedAd;
        // With no ad loaded the tap does nothing and the dialog stays open, so the user can tap
        // again once an ad is set.
        if (rewardedAd != null) {
            rewardedAd.show((Activity) fragment.context, new RewardEarnedListener(this));
            // The full-screen callback is attached right after show, on the fragment's ad field.
            this.copyListener.adapter.rewardedAd.setFullScreenContentCallback(new AdLifecycleCallback(this));
        }
    }

    public WatchAdClickListener(CopyClickListener2 copyClickListener, Dialog dialog) {
        this.copyListener = copyClickListener;
        this.listener = null;
        this.dialog = dialog;
    }

    public WatchAdClickListener(SaveImageClickListener2 listener, Dialog dialog) {
        this.copyListener = null;
        this.listener = listener;
        this.dialog = dialog;
    }
}
