/*
 * AdListener whose failed-load override is empty, so a load failure leads to no action here.
 */
package app.quotes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NoOpAdLoadListener extends AdListener {
    @Override
    public final void onAdFailedToLoad( LoadAdError error) {
    }
}
