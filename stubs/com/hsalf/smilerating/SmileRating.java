/*
 * Five Button children, one per name, replace the library's drawn smiley faces; a tap calls
 * setSelectedSmile with check set, so the listener hears level smile + 1, and the animate argument
 * is ignored.
 */
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for com.hsalf.smilerating.SmileRating: five choice buttons (0 terrible .. 4 great); a tap selects and reports. */
public class SmileRating extends BaseRating {
    static final String[] NAMES = {"Terrible", "Bad", "Okay", "Good", "Great"};

    public int mSelectedSmile = -1;
    /** one per choice */
    public Map<Integer, Point> mTouchPoints = new HashMap<>();
    int selectedColor = Color.BLACK;
    OnRatingSelectedListener listener;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < NAMES.length; i++) {
            final int smile = i;
            Button button = new Button(context);
            button.setText(NAMES[i]);
            button.setOnClickListener(view -> setSelectedSmile(smile, mTouchPoints.get(smile), true, true));
            addView(button, new LayoutParams(0, -2, 1));
            mTouchPoints.put(i, new Point());
        }
    }

    /** Selects the choice; with {@code check} the listener hears level smile + 1. */
    public void setSelectedSmile(int smile, Point point, boolean check, boolean animate) {
        boolean reselected = smile == mSelectedSmile;
        mSelectedSmile = smile;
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
            button.setSelected(i == mSelectedSmile);
            button.setTextColor(i == mSelectedSmile ? selectedColor : Color.GRAY);
        }
    }

    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }
}
