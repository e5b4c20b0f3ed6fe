package app.quotes;

import android.content.Context;
import android.util.Log;

import com.torbetro.R;

/**
 * Rewarded-ad callbacks for the QuoteAdManager save dialog.
 */
public final class SaveQuoteAdCallback
        extends androidx.fragment.app.k_2 {
    public final SaveQuoteWatchAdListener watchAdListener;

    public SaveQuoteAdCallback(SaveQuoteWatchAdListener watchAdListener) {
        this.watchAdListener = watchAdListener;
    }


    @Override
    public final void m() {
            Log.d("booksquoteadapter", "Ad was dismissed.");
            QuoteAdManager adapter = watchAdListener.listener.adapter;
            // Load the next rewarded ad
            h3.e_2.a_2 builder = new h3.e_2.a_2();
            // The next ad is requested here with the rewardedads_id resource.
            // AdLoadCallback2 receives the result for this adapter.
            h3.e_2 adRequest = new h3.e_2(builder);
            Context context = adapter.context;
            y3.a_2.b(context, context.getResources().getString(R.string.rewardedads_id), adRequest, new AdLoadCallback2(adapter));
        watchAdListener.dialog.dismiss();
    }

    @Override
    public final void o() {
        Log.d("booksquoteadapter", "Ad failed to show.");
    }

    @Override
    public final void r() {
        Log.d("booksquoteadapter", "Ad was shown");
        // Cleared on show, so the watch button does nothing until a new ad loads.
        watchAdListener.listener.adapter.rewardedAd = null;
    }
}
