package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for com.hsalf.smilerating.SmileRating: five choice buttons (0 terrible .. 4 great); a tap selects and reports. */
public class SmileRating extends a_2 {
    static final String[] NAMES = {"Terrible", "Bad", "Okay", "Good", "Great"};

    /** selected choice */
    public int b0 = -1;
    /** touch points, one per choice */
    public Map<Integer, a_2.c_2> A = new HashMap<>();
    int selectedColor = Color.BLACK;
    OnRatingSelectedListener listener;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < NAMES.length; i++) {
            final int smile = i;
            Button button = new Button(context);
            button.setText(NAMES[i]);
            button.setOnClickListener(view -> k(smile, A.get(smile), true, true));
            addView(button, new LayoutParams(0, -2, 1));
            A.put(i, new a_2.c_2());
        }
    }

    /** setSelectedSmile: selects the choice; with {@code check} the listener hears level smile + 1. */
    public void k(int smile, a_2.c_2 point, boolean check, boolean animate) {
        boolean reselected = smile == b0;
        b0 = smile;
        show();
        if (check && listener != null) listener.onRatingSelected(smile + 1, reselected);
    }

    public void setTextSelectedColor(int color) {
        selectedColor = color;
        show();
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        this.listener = listener;
    }

    void show() {
        for (int i = 0; i < getChildCount(); i++) {
            Button button = (Button) getChildAt(i);
            button.setSelected(i == b0);
            button.setTextColor(i == b0 ? selectedColor : Color.GRAY);
        }
    }

    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }
}
