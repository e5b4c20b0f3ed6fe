package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.imageload.target.Target;

/** Stand-in for Glide's RequestManager/RequestBuilder (both spellings): loads a drawable resource synchronously. */
public class RequestBuilder {
    final Context context;
    int resId;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(int resId) {
        this.resId = resId;
        return this;
    }

    public RequestBuilder j(int resId) {
        return load(resId);
    }

    public RequestBuilder apply(y2.e_2 options) {
        return this;
    }

    public RequestBuilder n(y2.e_2 options) {
        return apply(options);
    }

    public void into(z2.c_2 target) {
        target.view.setImageDrawable(context.getDrawable(resId));
    }

    public void o(z2.c_2 target) {
        into(target);
    }

    /** The project's own Target: asked its size, then handed the drawable. */
    public void into(Target<?> target) {
        Drawable drawable = context.getDrawable(resId);
        target.getSize((width, height) -> target.onResourceReady(drawable));
    }
}
