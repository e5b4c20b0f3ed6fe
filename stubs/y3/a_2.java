package y3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h3.e_2;
import h3.l;
import r3.b_2;
import rewarded.RewardedAd;

/** Stand-in for Google Mobile Ads RewardedAd (y3.a_2): b = load, c = setFullScreenContentCallback, d = show (grants the reward). */
public class a_2 extends r3.a_2 {
    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.q(new RewardedAd()));
    }

    public void d(Activity activity, l rewardListener) {
        show(rewardListener);
    }
}
