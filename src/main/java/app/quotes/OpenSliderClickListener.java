/*
 * Opens HindiTextQuotesSliderActivity for the clicked quote, passing its text under "status" and
 * its list index under "status_clicked_position".
 */
package app.quotes;

import android.content.Intent;
import android.view.View;

import com.torbetro.activity.HindiTextQuotesSliderActivity;

public final class OpenSliderClickListener implements android.view.View.OnClickListener {
    public final QuoteImageSaver quoteSaver;
    public final int position;

    public OpenSliderClickListener(QuoteImageSaver quoteSaver, int position) {
        this.quoteSaver = quoteSaver;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(quoteSaver.context, HindiTextQuotesSliderActivity.class);
        intent.putExtra("status", quoteSaver.quotes.get(position).text);
        intent.putExtra("status_clicked_position", position);
        // The new-task flag lets the start succeed when quoteSaver.context is not an activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        quoteSaver.context.startActivity(intent);
    }
}
