/*
 * Follows the rewarded ad shown from the save-quote dialog of a QuoteAdManager. Showing the ad
 * clears adapter.rewardedAd. Dismissing it loads a replacement directly with RewardedAd.load and
 * then closes the dialog. A failure to show is only logged, so the dialog stays open.
 */
package app.quotes;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torbetro.R;

public final class SaveQuoteAdCallback
        extends FullScreenContentCallback {
    public final SaveQuoteWatchAdListener watchAdListener;

    public SaveQuoteAdCallback(SaveQuoteWatchAdListener watchAdListener) {
        this.watchAdListener = watchAdListener;
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
            Log.d("booksquoteadapter", "Ad was dismissed.");
            QuoteAdManager adapter = watchAdListener.listener.adapter;
            // Load the next rewarded ad
            AdRequest.Builder builder = new AdRequest.Builder();
            // The next ad is requested here with the rewardedads_id resource.
            // AdLoadCallback2 receives the result for this adapter.
            AdRequest adRequest = new AdRequest(builder);
            // The load uses adapter.context both as its context and to resolve the ad unit string.
            Context context = adapter.context;
            RewardedAd.load(context, context.getResources().getString(R.string.rewardedads_id), adRequest, new AdLoadCallback2(adapter));
        watchAdListener.dialog.dismiss();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("booksquoteadapter", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("booksquoteadapter", "Ad was shown");
        // With the field null, SaveQuoteWatchAdListener shows no ad on later taps.
        watchAdListener.listener.adapter.rewardedAd = null;
    }
}
