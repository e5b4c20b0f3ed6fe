/*
 * Binds a list of quotes to grid cells, each showing its quote over a background picked at random
 * from a fixed set of drawables. Each bind rebuilds the drawable array, draws a fresh random index
 * into selectedIndex, loads that image through Glide and sizes the text from the screen width.
 * Because every position reports its own view type, RecyclerView keeps a separate holder pool per
 * position and never reuses one cell's holder for another position. Taps on a cell go to
 * StatusOpenClickListener with this adapter and the position.
 */
package app.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.torbetro.R;

import java.util.ArrayList;

import model.Quote;

public final class ImageGridAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index into imageResIds of the image chosen by the latest bind; every bind overwrites it, so
     * it reflects only the last cell bound.
     */
    public int selectedIndex;
    /**
     * Filled on the first bind and replaced by an equal new array on each later bind; it is null
     * before any bind.
     */
    public int[] imageResIds;

    public final Context context;
    public final ArrayList<Quote> quotes;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // The tag holds the adapter position, so code that has only the view can recover it.
        imageViewHolder.itemView.setTag(position);
        this.imageResIds = new int[]{
                R.drawable.ambedkar_1,
                R.drawable.ambedkar_2,
                R.drawable.ambedkar_3,
                R.drawable.ambedkar_4,
                R.drawable.ambedkar_5,
                R.drawable.ambedkar_6,
                R.drawable.ambedkar_7,
                R.drawable.ambedkar_8,
                R.drawable.ambedkar_9,
                R.drawable.ambedkar_10,
                R.drawable.ambedkar_11,
                R.drawable.ambedkar_12,
                R.drawable.ambedkar_13,
                R.drawable.ambedkar_14,
                R.drawable.ambedkar_15,
                R.drawable.ambedkar_16,
                R.drawable.ambedkar_17,
                R.drawable.ambedkar_18,
                R.drawable.ambedkar_19,
                R.drawable.ambedkar_20,
                R.drawable.ambedkar_21,
                R.drawable.ambedkar_22,
                R.drawable.ambedkar_23,
                R.drawable.ambedkar_24,
                R.drawable.ambedkar_25,
                R.drawable.ambedkar_26,
                R.drawable.ambedkar_27,
                R.drawable.ambedkar_28,
                R.drawable.ambedkar_29,
                R.drawable.ambedkar_30,
                R.drawable.ambedkar_31,
                R.drawable.ambedkar_32,
                R.drawable.ambedkar_33,
                R.drawable.ambedkar_34,
                R.drawable.ambedkar_35,
                R.drawable.ambedkar_36,
                R.drawable.ambedkar_37,
                R.drawable.ambedkar_38,
                R.drawable.ambedkar_39,
                R.drawable.ambedkar_40,
                R.drawable.ambedkar_41,
                R.drawable.ambedkar_42,
                R.drawable.ambedkar_43,
                R.drawable.ambedkar_44,
                R.drawable.ambedkar_45,
                R.drawable.ambedkar_46,
                R.drawable.ambedkar_47,
                R.drawable.ambedkar_48,
                R.drawable.ambedkar_49,
                R.drawable.ambedkar_50,
                R.drawable.ambedkar_51,
                R.drawable.ambedkar_52,
                R.drawable.ambedkar_53,
                R.drawable.ambedkar_54,
                R.drawable.ambedkar_55,
                R.drawable.ambedkar_56,
                R.drawable.ambedkar_57,
                R.drawable.ambedkar_58,
                R.drawable.ambedkar_59,
                R.drawable.ambedkar_60,
                R.drawable.ambedkar_61,
                R.drawable.ambedkar_62,
                R.drawable.ambedkar_63,
                R.drawable.ambedkar_64,
                R.drawable.ambedkar_65,
                R.drawable.ambedkar_66,
                R.drawable.ambedkar_67,
                R.drawable.ambedkar_68,
                R.drawable.ambedkar_69,
                R.drawable.ambedkar_70,
                R.drawable.ambedkar_71,
                R.drawable.ambedkar_72,
                R.drawable.ambedkar_73
        };
        // Math.random() lies in [0, 1), so with 73 entries a value of 0.999 gives 72.93, which is
        // cast down to 72, and the index always stays in range. A rebind of the same cell can show
        // a different image.
        selectedIndex = (int) (Math.random() * this.imageResIds.length);
        Glide.with(context).load(imageResIds[selectedIndex])
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new DrawableImageViewTarget(imageViewHolder.quoteImage));
        Object object = context.getSystemService("window");
        Display display = ((WindowManager) object).getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the full display size in pixels, including the areas of the system
        // bars.
        display.getRealSize(point);
        // The text size is 1.8% of the screen width: a screen 1080 px wide gives 1080 / 1 / 100 *
        // 1.8 = 19.44 px.
        float size_x = (float) point.x / (float) 1 / 100 * 1.8f;
        ImageGridAdapter adapter = this;
        ArrayList<Quote> quotes = adapter.quotes;
        String text = quotes.get(position).text;
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the number above is applied as pixels.
        imageViewHolder.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_x);
        // HTML parsing collapses the newline, so it is the <br> that starts the attribution line,
        // which is shown in the font colour given.
        imageViewHolder.quoteText.setText(Html.fromHtml(text + "\n" + "<font color=#0BB23A>" + "<br>-" + "डॉ.भीमराव आंबेडकर " + "</font>"));
        imageViewHolder.itemView.setOnClickListener(new StatusOpenClickListener(adapter, position));
    }

    @Override
    public final int getItemCount() {
        // The count follows the list passed in, so changes to that list show only after a notify
        // call.
        return quotes.size();
    }

    public ImageGridAdapter(ArrayList<Quote> quotes, Context context) {
        this.quotes = quotes;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not tied to any particular quote.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type turns off holder reuse across positions.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and every type inflates the same row layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gridview_row, parent, false);
        return new ImageViewHolder(itemView);
    }

    public final static class ImageViewHolder extends RecyclerView.ViewHolder {

        public final TextView quoteText;
        public final ImageView quoteImage;

        public ImageViewHolder(View view) {
            super(view);
            this.quoteText = view.findViewById(R.id.tvText_aboutview);
            this.quoteImage = view.findViewById(R.id.ivImage_aboutview);
        }
    }
}
