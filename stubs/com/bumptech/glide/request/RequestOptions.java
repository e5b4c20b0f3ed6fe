package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for com.bumptech.glide.request.RequestOptions; options are accepted and ignored. */
public class RequestOptions {
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }
}
