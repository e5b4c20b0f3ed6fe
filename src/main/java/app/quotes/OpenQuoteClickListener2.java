/*
 * On a tap, starts MarathiTextQuotesSliderActivity with the text of the quote at position and the
 * position itself as extras, read from owner when the tap happens.
 */
package app.quotes;

import android.content.Intent;
import android.view.View;

import com.torbetro.activity.MarathiTextQuotesSliderActivity;

public final class OpenQuoteClickListener2 implements View.OnClickListener {
    public final BooksQuoteAdManager owner;
    public final int position;

    public OpenQuoteClickListener2(BooksQuoteAdManager owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.context, MarathiTextQuotesSliderActivity.class);
        intent.putExtra("status", owner.quotes.get(position).text);
        intent.putExtra("status_clicked_position", position);
        // NEW_TASK lets startActivity run from owner.context even when that context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);
    }
}
