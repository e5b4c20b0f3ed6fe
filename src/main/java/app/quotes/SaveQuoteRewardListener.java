package app.quotes;

import android.util.Log;

import com.google.android.gms.internal.ads.qa;

/**
 * Completes the save after a reward. The file was already written by the watch button.
 */
public final class SaveQuoteRewardListener implements h3.l {
    public final SaveQuoteWatchAdListener watchAdListener;

    public SaveQuoteRewardListener(SaveQuoteWatchAdListener watchAdListener) {
        this.watchAdListener = watchAdListener;
    }

    @Override
    public final void b(qa rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        rewardItem.g();
        rewardItem.h();

        QuoteAdManager.saveJpegToGallery(watchAdListener.listener.adapter);
        // Closes the watch-ad dialog.
        watchAdListener.dialog.dismiss();
    }
}
