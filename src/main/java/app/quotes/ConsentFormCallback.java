package app.quotes;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l40;

public final class ConsentFormCallback implements NativeAd.OnNativeAdLoadedListener {
    public final QuoteSliderAdapter adapter;

    public ConsentFormCallback(QuoteSliderAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The loaded native ad is ignored, and the adapter reference is never read.
     */
    @Override
    public final void onNativeAdLoaded(l40 nativeAd) {
    }
}
