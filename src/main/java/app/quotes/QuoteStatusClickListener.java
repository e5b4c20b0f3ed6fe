/*
 * Opens MarathiQuotesSliderMainActivity for a grid item, passing the adapter's imageId, the status
 * text at this listener's position and the position stored in the view's tag.
 */
package app.quotes;

import android.content.Intent;
import android.view.View;

import com.torbetro.activity.MarathiQuotesSliderMainActivity;

public final class QuoteStatusClickListener implements View.OnClickListener {
    public final GridQuotesAdapter adapter;
    public final int position;

    public QuoteStatusClickListener(GridQuotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The tag must hold an Integer: any other object throws ClassCastException, and a null tag
        // throws NullPointerException on unboxing.
        int clickedPosition = ((Integer) view.getTag()).intValue();
        Intent intent = new Intent(view.getContext(), MarathiQuotesSliderMainActivity.class);
        intent.putExtra("imageId", adapter.imageId);
        intent.putExtra("status", adapter.statuses.get(this.position).text);
        intent.putExtra("status_clicked_position", clickedPosition);
        view.getContext().startActivity(intent);
    }
}
