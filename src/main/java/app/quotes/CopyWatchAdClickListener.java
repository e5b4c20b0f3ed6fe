/*
 * Runs when the watch button of the copy dialog is tapped, and shows the adapter's rewarded ad if
 * one is loaded.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class CopyWatchAdClickListener implements View.OnClickListener {
    public final CopyQuoteClickListener3 listener;
    public final Dialog dialog;

    public CopyWatchAdClickListener(CopyQuoteClickListener3 quoteListener, Dialog dialog) {

        this.listener = quoteListener;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        // With no ad loaded the tap does nothing and the dialog stays open.
        if (listener.adapter.rewardedAd != null) {
            listener.adapter.rewardedAd.show((Activity) listener.adapter.context, new CopyRewardListener(this));
            // Both callbacks receive this listener so they can reach the dialog and the adapter.
            listener.adapter.rewardedAd.setFullScreenContentCallback(new CopyAdStatusCallback(this));
        }
    }
}
