package com.google.android.play.core.tasks;

import y4.t_2;

/** Stand-in for Play Core TaskExecutors. */
public class TaskExecutors {
    public static final t_2 MAIN_THREAD = new t_2();
}
