package com.bumptech.glide.request.target;

import android.widget.ImageView;

/** Stand-in for com.bumptech.glide.request.target.DrawableImageViewTarget: the image view a load goes into. */
public class DrawableImageViewTarget {
    public final ImageView view;

    public DrawableImageViewTarget(ImageView view) {
        this.view = view;
    }
}
