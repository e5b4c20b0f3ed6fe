package z3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h3.e_2;
import r3.b_2;

/** Stand-in for Google Mobile Ads RewardedInterstitialAd (z3.a_2): b = load. */
public class a_2 {
    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.q(new a_2()));
    }
}
