/*
 * Ad listener that receives native ad load failures and ignores them, with no retry.
 */
package app.quotes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailedCallback extends AdListener {
    public AdFailedCallback() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
