/*
 * Native ad load listener tied to a QuoteSliderAdapter2; its load callback has an empty body, so a
 * loaded native ad triggers nothing.
 */
package app.quotes;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l40;

public final class ForwardingLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final QuoteSliderAdapter2 host;

     @Override
     public final void onNativeAdLoaded(l40 nativeAd){
    }
  public ForwardingLoadListener(QuoteSliderAdapter2 host) {
        this.host = host;
    }
}
