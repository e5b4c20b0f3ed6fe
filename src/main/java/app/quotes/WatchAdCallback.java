package app.quotes;

import android.util.Log;

public final class WatchAdCallback extends androidx.fragment.app.k_2 {
    public final WatchAdClickListener clickListener;

    public WatchAdCallback(WatchAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A failed show leaves the dialog open and the ad field unchanged.
     */
    @Override
    public final void o() {
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override
    public final void m() {
        Log.d("StatusSliderAdapter", "Ad was dismissed.");
        this.clickListener.listener.imageSaver.loadRewardedAd();
        this.clickListener.dialog.dismiss();
    }

    /**
     * The field stays null until it is set again, so taps in the meantime skip the ad step.
     */
    @Override
    public final void r() {
        Log.d("StatusSliderAdapter", "Ad was shown");
        this.clickListener.listener.imageSaver.rewardedAd = null;
    }
}
