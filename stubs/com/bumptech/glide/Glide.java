package com.bumptech.glide;

import android.content.Context;

/** Stand-in for com.bumptech.glide.Glide: starts a load of a drawable resource. */
public class Glide {
    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }
}
