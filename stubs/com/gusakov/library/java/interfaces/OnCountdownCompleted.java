package com.gusakov.library.java.interfaces;

/** Stand-in for com.gusakov.library.java.interfaces.OnCountdownCompleted: told when a PulseCountDown reaches 0. */
public interface OnCountdownCompleted {
    void completed();
}
