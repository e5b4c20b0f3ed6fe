package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads RewardItem (qa): g = getAmount, h = getType. */
public class qa {
    public int g() {
        return 1;
    }

    public String h() {
        return "reward";
    }
}
