package interstitial;

import android.content.Context;

import ads.AdRequest;

/** Readable name of the Google Mobile Ads InterstitialAd stand-in r3.a_2. */
public class InterstitialAd extends r3.a_2 {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        b(context, adUnitId, request, loadCallback);
    }
}
