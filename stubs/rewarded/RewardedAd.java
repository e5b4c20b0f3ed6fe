package rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.k_2;

import ads.AdRequest;
import ads.RewardEarnedListener;
import interstitial.AdLoadCallback;

/** Readable name of the Google Mobile Ads RewardedAd stand-in y3.a_2. */
public class RewardedAd extends y3.a_2 {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        b(context, adUnitId, request, loadCallback);
    }

    public void show(Activity activity, RewardEarnedListener listener) {
        d(activity, listener);
    }

    public void setFullScreenContentCallback(k_2 callback) {
        c(callback);
    }
}
