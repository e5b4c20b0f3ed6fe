/*
 * Watch button of the save-quote dialog: it first renders the item's layout to a file, then shows
 * the rewarded ad if one is loaded.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class SaveQuoteWatchAdListener implements View.OnClickListener {
    public final SaveQuoteImageClickListener listener;
    public final Dialog dialog;

    public SaveQuoteWatchAdListener(SaveQuoteImageClickListener quoteListener, Dialog dialog) {

        this.listener = quoteListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QuoteAdManager adapter5 = listener.adapter;
        // If rendering returns null or no ad is loaded, the tap does nothing and the dialog stays
        // open.
        if (QuoteAdManager.saveBitmapToFile(adapter5, adapter5.context, listener.item.layout) != null) {
            QuoteAdManager adapter = listener.adapter;
            if (adapter.rewardedAd != null) {
                adapter.rewardedAd.show((Activity) adapter.context, new SaveQuoteRewardListener(this));
                adapter.rewardedAd.setFullScreenContentCallback(new SaveQuoteAdCallback(this));
            }
        }
    }
}
