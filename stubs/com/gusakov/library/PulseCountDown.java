package com.gusakov.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gusakov.library.java.interfaces.OnCountdownCompleted;

/** Stand-in for com.gusakov.library.PulseCountDown: shows start value .. 0, one a second on the main looper, then calls back (it keeps running if its dialog is dismissed). */
public class PulseCountDown extends TextView {
    final Handler handler = new Handler(Looper.getMainLooper());
    int startValue = 10;

    public PulseCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public void start(OnCountdownCompleted callback) {
        tick(startValue, callback);
    }

    void tick(int value, OnCountdownCompleted callback) {
        setText(String.valueOf(value));
        if (value <= 0) {
            callback.completed();
            return;
        }
        handler.postDelayed(() -> tick(value - 1, callback), 1000);
    }
}
