package app.quotes;

import android.util.Log;

import com.google.android.gms.internal.ads.qa;

/**
 * Completes the save after a reward. The layout was already written by the watch button.
 */
public final class SaveImageRewardListener implements h3.l {
    public final SaveImageWatchAdListener watchAdListener;

    public SaveImageRewardListener(SaveImageWatchAdListener watchAdListener) {
        this.watchAdListener = watchAdListener;
    }

    @Override
    public final void b(qa rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        rewardItem.g();
        rewardItem.h();

        QuotesAdapter.saveBitmapAsJpeg(watchAdListener.listener.adapter);
        watchAdListener.dialog.dismiss();
    }
}
