package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Shows the loaded rewarded ad and attaches the reward and lifecycle callbacks.
 */
public final class WatchAdClickListener implements View.OnClickListener {
    public final CopyClickListener2 copyListener;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        QuotePreviewFragment fragment = this.copyListener.adapter;
        y3.a_2 rewardedAd = fragment.rewardedAd;
        // With no ad loaded the click is ignored and the dialog stays open.
        if (rewardedAd != null) {
            rewardedAd.d((Activity) fragment.context, new RewardEarnedListener(this));
            this.copyListener.adapter.rewardedAd.c(new AdLifecycleCallback(this));
        }
    }

    public WatchAdClickListener(CopyClickListener2 copyClickListener, Dialog dialog) {
        this.copyListener = copyClickListener;
        this.dialog = dialog;
    }
}
