package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.io.File;

public final class WatchAdClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final SaveImageClickListener2 listener;

    public WatchAdClickListener(SaveImageClickListener2 listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * The file is written before the ad is shown, and the gallery copy waits for the reward. With
     * no loaded ad nothing more happens and the dialog stays open.
     */
    @Override
    public final void onClick(View view) {
        QuoteSliderAdapter3 imageSaver = this.listener.imageSaver;
        Context context = imageSaver.context;

        File savedFile = QuoteSliderAdapter3.saveBitmapToFile(imageSaver, context, this.listener.item.content);
        if (savedFile != null) {
            y3.a_2 rewardedAd = imageSaver.rewardedAd;
            if (rewardedAd != null) {
                Activity activity = (Activity) imageSaver.context;
                h3.l rewardListener = new WatchAdRewardListener(this);
                rewardedAd.d(activity, rewardListener);
                // Registered after the show call on the same ad object.
                imageSaver.rewardedAd.c(new WatchAdCallback(this));
            }
        }
    }
}
