package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for com.hsalf.smilerating.BaseRating: the row that holds the choices. */
public class BaseRating extends LinearLayout {
    public BaseRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where a choice sits. */
    public static class Point {
    }
}
