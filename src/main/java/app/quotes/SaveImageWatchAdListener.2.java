package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Watch button of the save-image dialog.
 */
public final class SaveImageWatchAdListener implements View.OnClickListener {
    public final SaveImageClickListener3 listener;
    public final Dialog dialog;

    public SaveImageWatchAdListener(SaveImageClickListener3 quoteListener, Dialog dialog) {

        this.listener = quoteListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SaveImageClickListener3 listener = this.listener;
        QuotesAdapter adapter = listener.adapter;
        // The layout is written before any ad. A null result shows no ad and leaves the dialog
        // open.
        if (QuotesAdapter.saveLayoutAsPng(listener.adapter, adapter.context, listener.item.mainLayout) != null) {

            // With no rewarded ad loaded, the tap does nothing.
            if (adapter.rewardedAd != null) {
                adapter.rewardedAd.d((Activity) adapter.context, new SaveImageRewardListener(this));
                adapter.rewardedAd.c(new SaveImageAdCallback(this));
            }
        }
    }
}
