package h3;

import com.google.android.gms.internal.ads.qa;

/** Stand-in for Google Mobile Ads OnUserEarnedRewardListener (h3.l): b = onUserEarnedReward. */
public interface l {
    void b(qa reward);
}
