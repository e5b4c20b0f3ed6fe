package app.quotes;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l40;

/**
 * Keeps a QuoteSliderAdapter3 reference and ignores the native ad it receives.
 */
public final class OnInitListener implements NativeAd.OnNativeAdLoadedListener {
    public final QuoteSliderAdapter3 imageSaver;

    public OnInitListener(QuoteSliderAdapter3 imageSaver) {
        this.imageSaver = imageSaver;
    }

    /**
     * The loaded native ad is ignored.
     */
    @Override
    public final void onNativeAdLoaded(l40 nativeAd) {
    }
}
