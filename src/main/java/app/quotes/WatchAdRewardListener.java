package app.quotes;

import android.util.Log;

import com.google.android.gms.internal.ads.qa;

public final class WatchAdRewardListener implements h3.l {
    public final WatchAdClickListener clickListener;

    public WatchAdRewardListener(WatchAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only earning the reward copies the saved image to the gallery and closes the dialog.
     */
    @Override
    public final void b(qa reward) {
        Log.d("TAG", "The user earned the reward.");
        reward.g();
        reward.h();
        QuoteSliderAdapter3.saveJpegToGallery(this.clickListener.listener.imageSaver);
        this.clickListener.dialog.dismiss();
    }
}
