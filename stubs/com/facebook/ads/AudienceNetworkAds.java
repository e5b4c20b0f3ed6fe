package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network AudienceNetworkAds: initialize does nothing. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
