package reward;

import com.google.android.gms.internal.ads.qa;

/** Readable name of the Google Mobile Ads OnUserEarnedRewardListener stand-in h3.l. */
public interface UserRewardListener extends h3.l {
    void onUserEarnedReward(qa reward);

    @Override
    default void b(qa reward) {
        onUserEarnedReward(reward);
    }
}
