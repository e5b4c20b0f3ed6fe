package r3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.k_2;

import com.google.android.gms.internal.ads.qa;

import h3.e_2;
import h3.l;
import interstitial.InterstitialAd;

/** Stand-in for Google Mobile Ads InterstitialAd (r3.a_2): b = load, c = setFullScreenContentCallback, e = show. */
public class a_2 {
    private k_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.q(new InterstitialAd()));
    }

    public void c(k_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        show(null);
    }

    /** Reports shown, grants the reward (if any), then reports dismissed, to the callback set by then. */
    protected void show(l reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.r();
            if (reward != null) reward.b(new qa());
            if (callback != null) callback.m();
        });
    }
}
