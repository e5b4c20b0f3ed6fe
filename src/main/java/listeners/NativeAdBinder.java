package listeners;

import com.google.android.gms.internal.ads.l40;
import com.torbetro.nativeads.TemplateView;

/**
 * Shows the loaded native ad in the exit dialog's template.
 */
public final class NativeAdBinder implements v3.b_2.c_2 {
    public final TemplateView template;

    public NativeAdBinder(TemplateView template) {
        this.template = template;
    }

    @Override
    public final void a(l40 nativeAd) {
        template.setNativeAd(nativeAd);
    }
}
