package app.quotes;

import android.util.Log;

import com.google.android.gms.internal.ads.qa;

public final class SaveAdRewardListener implements h3.l {
    public final SaveWatchAdClickListener clickListener;

    public SaveAdRewardListener(SaveWatchAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only earning the reward copies the saved image to the gallery and closes the dialog.
     */
    @Override
    public final void b(qa rewarded) {
        Log.d("TAG", "The user earned the reward.");
        rewarded.g();
        rewarded.h();

        QuoteImageSaver.saveJpegToGallery(clickListener.listener.quoteSaver);
        clickListener.dialog.dismiss();
    }
}
