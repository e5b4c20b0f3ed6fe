package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads RewardItem. */
public class RewardItem {
    public int getAmount() {
        return 1;
    }

    public String getType() {
        return "reward";
    }
}
