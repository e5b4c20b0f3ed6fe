/*
 * Ad listener whose load-failure callback has an empty body, so a failed ad load triggers nothing
 * here.
 */
package app.quotes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailedLoadListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }
}
