/*
 * Native-ad listener that swallows load failures; other AdListener callbacks keep their inherited
 * behaviour.
 */
package app.quotes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NoOpAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // No-op
    }
}
