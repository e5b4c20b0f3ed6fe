package app.quotes;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l40;

/**
 * Native ad callback of the Marathi text slider. The loaded ad is received and ignored.
 */
public final class PaidEventListener implements NativeAd.OnNativeAdLoadedListener {
    public final QuotePreviewFragment fragment;

    public PaidEventListener(QuotePreviewFragment quotePreviewFragment) {
        this.fragment = quotePreviewFragment;
    }

    @Override
    public void onNativeAdLoaded(@NonNull l40 nativeAd) {
    }
}
