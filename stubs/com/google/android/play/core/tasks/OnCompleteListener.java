package com.google.android.play.core.tasks;

/** Stand-in for Play Core OnCompleteListener. */
public interface OnCompleteListener<T> {
    void onComplete(Task task);
}
