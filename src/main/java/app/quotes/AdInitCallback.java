package app.quotes;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l40;

/**
 * The loaded native ad is ignored. The adapter field is never read in this class.
 */
public final class AdInitCallback
        implements NativeAd.OnNativeAdLoadedListener {
    public final QuotesAdapter adapter;

    public AdInitCallback(QuotesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onNativeAdLoaded(l40 nativeAd) {
    }
}
