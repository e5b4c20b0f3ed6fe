/*
 * Writes each new LiveData value into one TextView, casting it to String, so any non-String value
 * throws ClassCastException.
 */
package app.quotes.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextViewObserver implements Observer {
    public final TextView textView;

    public TextViewObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onChanged(Object value) {
        textView.setText((String)value);
    }
}
