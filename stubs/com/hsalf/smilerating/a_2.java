package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for com.hsalf.smilerating.BaseRating (shrunk): the row that holds the choices. */
public class a_2 extends LinearLayout {
    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** BaseRating.Point: where a choice sits. */
    public static class c_2 {
    }
}
