package callback;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad load callback of a slider activity (its other kinds extend it). The activity keeps no field for
 * these ads, so both outcomes are only logged.
 */
public class InterstitialLoadCallback extends AdLoadCallback {

    public InterstitialLoadCallback(Activity activity) {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("secondActivity", loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(Object ad) {
        Log.i("secondActivity", "onAdLoaded");
    }
}
