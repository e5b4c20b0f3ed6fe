/*
 * Ad listener that overrides only load failure and does nothing with the error.
 */
package app.quotes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdLoadListener extends AdListener {
   @Override
   public final void onAdFailedToLoad(final LoadAdError adError) {
   }

}
