package v3;

import com.google.android.gms.internal.ads.l40;

/** Stand-in for Google Mobile Ads NativeAd (v3.b_2) and its OnNativeAdLoadedListener (b_2.c_2). */
public abstract class b_2 {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface c_2 {
        void a(l40 nativeAd);
    }
}
