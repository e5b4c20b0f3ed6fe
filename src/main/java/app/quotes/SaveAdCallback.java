package app.quotes;

import android.util.Log;

public final class SaveAdCallback extends androidx.fragment.app.k_2 {
    public final SaveWatchAdClickListener clickListener;

    public SaveAdCallback(SaveWatchAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A failed show leaves the dialog open and the ad field unchanged.
     */
    @Override
    public final void o() {
        Log.d("booksquoteadapter", "Ad failed to show.");
    }

    @Override
    public final void m() {
        Log.d("booksquoteadapter", "Ad was dismissed.");

        clickListener.listener.quoteSaver.loadRewardedAd();

        clickListener.dialog.dismiss();
    }

    /**
     * The field stays null until it is set again, so taps in the meantime skip the ad step.
     */
    @Override
    public final void r() {
        Log.d("booksquoteadapter", "Ad was shown");

        clickListener.listener.quoteSaver.rewardedAd = null;
    }
}
