package app.quotes;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l40;

/**
 * Keeps a QuoteSliderAdapter3 reference and ignores the status it receives.
 */
public final class OnInitListener implements NativeAd.OnNativeAdLoadedListener {
    public final QuoteSliderAdapter3 imageSaver;

    public OnInitListener(QuoteSliderAdapter3 imageSaver) {
        this.imageSaver = imageSaver;
    }

    /**
     * The status is ignored whether or not it reports success.
     */
    @Override
    public final void onNativeAdLoaded(l40 status) {
        // Nothing to do once the ads SDK has initialized.
    }
}
