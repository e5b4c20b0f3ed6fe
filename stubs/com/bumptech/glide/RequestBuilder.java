package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import app.imageload.target.Target;

/** Stand-in for Glide's RequestManager/RequestBuilder: loads a drawable resource synchronously. */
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

    public RequestBuilder apply(RequestOptions options) {
        return this;
    }

    public void into(DrawableImageViewTarget target) {
        target.view.setImageDrawable(context.getDrawable(resId));
    }

    /** The project's own Target: asked its size, then handed the drawable. */
    public void into(Target<?> target) {
        Drawable drawable = context.getDrawable(resId);
        target.getSize((width, height) -> target.onResourceReady(drawable));
    }
}
