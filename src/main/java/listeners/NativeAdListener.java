package listeners;

import com.google.android.gms.internal.ads.l40;
import com.torbetro.MainActivity;
import com.torbetro.R;
import com.torbetro.nativeads.TemplateView;

/**
 * Shows the main screen's native ad in its template.
 */
public final class NativeAdListener implements v3.b_2.c_2 {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(l40 nativeAd) {
        ((TemplateView) activity.findViewById(R.id.ad_template)).setNativeAd(nativeAd);
    }
}
