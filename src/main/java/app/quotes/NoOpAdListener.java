package app.quotes;

import ads.AdError;
import ads.AdListener;

/**
 * Native ad load failures are ignored, and nothing retries the load.
 */
public final class NoOpAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(AdError adError) {
        // No-op
    }
}
