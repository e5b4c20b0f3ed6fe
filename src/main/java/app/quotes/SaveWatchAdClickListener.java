/*
 * Handles the watch button of the save dialog. It writes the quote's bitmap file first. Only if
 * that succeeds and a rewarded ad is loaded does it show the ad, with SaveAdRewardListener for the
 * gallery step and SaveAdCallback for its lifecycle. With no ad loaded, the click does nothing
 * more and the dialog stays open.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;

public final class SaveWatchAdClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final SaveImageWatchAdListener listener;

    public SaveWatchAdClickListener(SaveImageWatchAdListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // listener must come from the QuoteImageSaver constructor of SaveImageWatchAdListener;
        // from the other constructor its quoteSaver is null.
        QuoteImageSaver quoteSaver = this.listener.quoteSaver;
        Context context = quoteSaver.context;

        File file = QuoteImageSaver.saveBitmapToFile(quoteSaver, context, this.listener.item.content);
        if (file != null) {
            RewardedAd rewardedAd = quoteSaver.rewardedAd;
            if (rewardedAd != null) {
                Activity activity = (Activity) quoteSaver.context;
                OnUserEarnedRewardListener rewardListener = new SaveAdRewardListener(this);
                rewardedAd.show(activity, rewardListener);
                quoteSaver.rewardedAd.setFullScreenContentCallback(new SaveAdCallback(this));
            }
        }
    }
}
