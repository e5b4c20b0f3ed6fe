package com.google.android.play.core.tasks;

/** Stand-in for Play Core OnSuccessListener. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
