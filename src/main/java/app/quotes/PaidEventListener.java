package app.quotes;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l40;

/**
 * Paid-event ad callback. The reported value is received and ignored.
 */
public final class PaidEventListener implements NativeAd.OnNativeAdLoadedListener {
    public final QuotePreviewFragment fragment;

    public PaidEventListener(QuotePreviewFragment quotePreviewFragment) {
        this.fragment = quotePreviewFragment;
    }

    @Override
    public void onNativeAdLoaded(@NonNull l40 adValue) {
    }
}
