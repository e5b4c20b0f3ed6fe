/*
 * Opens the slider screen for a tapped grid cell. It passes the grid adapter's randomIndex, the
 * quote text at the stored position and the position read from the clicked view's tag as intent
 * extras.
 */
package app.quotes;

import android.content.Intent;
import android.view.View;

import com.torbetro.activity.EnglishQuotesSliderMainActivity;

public final class OpenQuoteClickListener implements View.OnClickListener {
    public final QuoteGridAdapter adapter;
    public final int position;

    public OpenQuoteClickListener(QuoteGridAdapter quoteGridAdapter, int i) {
        this.adapter = quoteGridAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer: a missing tag throws NullPointerException on unboxing, and
        // another type throws ClassCastException.
        int intValue = ((Integer) view.getTag()).intValue();
        Intent intent = new Intent(view.getContext(), EnglishQuotesSliderMainActivity.class);
        intent.putExtra("imageId", adapter.randomIndex);
        intent.putExtra("status", adapter.quotes.get(position).text);
        intent.putExtra("status_clicked_position", intValue);
        view.getContext().startActivity(intent);
    }
}
