package ads;

import com.google.android.gms.internal.ads.qa;

/** Readable name of the Google Mobile Ads OnUserEarnedRewardListener stand-in h3.l. */
public interface RewardEarnedListener extends h3.l {
    void onRewardEarned(qa reward);

    @Override
    default void b(qa reward) {
        onRewardEarned(reward);
    }
}
