/*
 * Opens HindiQuotesSliderMainActivity for a tapped grid cell. It passes the adapter's
 * selectedIndex, the quote text at the constructed position and the position stored in the view's
 * tag.
 */
package app.quotes;

import android.content.Intent;
import android.view.View;

import com.torbetro.activity.HindiQuotesSliderMainActivity;

public final class StatusOpenClickListener implements View.OnClickListener {
    public final ImageGridAdapter host;
    public final int position;


    @Override
    public final void onClick( View v) {
        // The view's tag must hold an Integer; a null tag fails on unboxing here.
        int clickedPosition = (Integer) v.getTag();
        Intent intent = new Intent( v.getContext(), HindiQuotesSliderMainActivity.class);
        intent.putExtra("imageId", this.host.selectedIndex);
        intent.putExtra("status", this.host.quotes.get(position).text);
        intent.putExtra("status_clicked_position", clickedPosition);
        v.getContext().startActivity(intent);
    }

    public StatusOpenClickListener(ImageGridAdapter host, int position) {
        this.host = host;
        this.position = position;
    }
}
