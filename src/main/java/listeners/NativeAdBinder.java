/*
 * Listener passed to a native ad load. Each loaded ad goes to the TemplateView given at
 * construction, which fills its texts and makes itself visible.
 */
package listeners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l40;
import com.torbetro.nativeads.TemplateView;

/**
 * Shows the loaded native ad in the exit dialog's template.
 */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView template;

    public NativeAdBinder(TemplateView template) {
        this.template = template;
    }

    @Override
    public final void onNativeAdLoaded(l40 nativeAd) {
        template.setNativeAd(nativeAd);
    }
}
