/*
 * On each native ad load, looks up ad_template in MainActivity and fills it with the ad. The view
 * is found at load time, so the activity's layout must already hold a TemplateView with that id.
 */
package listeners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l40;
import com.torbetro.MainActivity;
import com.torbetro.R;
import com.torbetro.nativeads.TemplateView;

/**
 * Shows the main screen's native ad in its template.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(l40 nativeAd) {
        ((TemplateView) activity.findViewById(R.id.ad_template)).setNativeAd(nativeAd);
    }
}
