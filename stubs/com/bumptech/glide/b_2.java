package com.bumptech.glide;

import android.content.Context;

/** Stand-in for com.bumptech.glide.Glide under its shrunk name. */
public class b_2 extends Glide {
    /** with */
    public static RequestBuilder e(Context context) {
        return with(context);
    }
}
