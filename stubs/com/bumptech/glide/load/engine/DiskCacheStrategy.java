package com.bumptech.glide.load.engine;

/** Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy: only ALL is used. */
public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
