/*
 * Grid adapter that fills each cell with a picture drawn at random from CARDS, the quote text with
 * a green signature, and a tap listener. The text size is recomputed on each bind from the real
 * screen width. getItemViewType returns the position, so each position is its own view type and
 * RecyclerView keeps a separate holder pool per cell instead of sharing holders across positions;
 * onCreateViewHolder ignores the type and always inflates the same layout.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.torbetro.R;

import java.util.ArrayList;

import model.Quote;

/**
 * Marathi picture grid: one quote per cell over a random picture; a tap opens the Marathi slider
 * through QuoteStatusClickListener.
 */
public final class GridQuotesAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index into CARDS from the most recent bind of any cell; each bind overwrites it, so it says
     * nothing about a given cell.
     */
    public int imageId;
    // The picture cards behind the quotes; the Marathi and Hindi text sliders pick from it too.
    public static final int[] CARDS = {
            R.drawable.ambedkar_1, R.drawable.ambedkar_2, R.drawable.ambedkar_3, R.drawable.ambedkar_4, R.drawable.ambedkar_5,
            R.drawable.ambedkar_6, R.drawable.ambedkar_7, R.drawable.ambedkar_8, R.drawable.ambedkar_9, R.drawable.ambedkar_10,
            R.drawable.ambedkar_11, R.drawable.ambedkar_12, R.drawable.ambedkar_13, R.drawable.ambedkar_14, R.drawable.ambedkar_15,
            R.drawable.ambedkar_16, R.drawable.ambedkar_17, R.drawable.ambedkar_18, R.drawable.ambedkar_19, R.drawable.ambedkar_20,
            R.drawable.ambedkar_21, R.drawable.ambedkar_22, R.drawable.ambedkar_23, R.drawable.ambedkar_24, R.drawable.ambedkar_25,
            R.drawable.ambedkar_26, R.drawable.ambedkar_27, R.drawable.ambedkar_28, R.drawable.ambedkar_29, R.drawable.ambedkar_30,
            R.drawable.ambedkar_31, R.drawable.ambedkar_32, R.drawable.ambedkar_33, R.drawable.ambedkar_34, R.drawable.ambedkar_35,
            R.drawable.ambedkar_36, R.drawable.ambedkar_37, R.drawable.ambedkar_38, R.drawable.ambedkar_39, R.drawable.ambedkar_40,
            R.drawable.ambedkar_41, R.drawable.ambedkar_42, R.drawable.ambedkar_43, R.drawable.ambedkar_44, R.drawable.ambedkar_45,
            R.drawable.ambedkar_46, R.drawable.ambedkar_47, R.drawable.ambedkar_48, R.drawable.ambedkar_49, R.drawable.ambedkar_50,
            R.drawable.ambedkar_51, R.drawable.ambedkar_52, R.drawable.ambedkar_53, R.drawable.ambedkar_54, R.drawable.ambedkar_55,
            R.drawable.ambedkar_56, R.drawable.ambedkar_57, R.drawable.ambedkar_58, R.drawable.ambedkar_59, R.drawable.ambedkar_60,
            R.drawable.ambedkar_61, R.drawable.ambedkar_62, R.drawable.ambedkar_63, R.drawable.ambedkar_64, R.drawable.ambedkar_65,
            R.drawable.ambedkar_66, R.drawable.ambedkar_67, R.drawable.ambedkar_68, R.drawable.ambedkar_69, R.drawable.ambedkar_70,
            R.drawable.ambedkar_71, R.drawable.ambedkar_72, R.drawable.ambedkar_73
    };

    public final Context context;
    /**
     * The quotes, indexed by adapter position; getItemCount is its size.
     */
    public final ArrayList<Quote> statuses;

    public GridQuotesAdapter(ArrayList<Quote> quotes, Context context) {
        this.statuses = quotes;
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders come from onCreateViewHolder as ImageGridAdapter.ImageViewHolder, so this cast
        // holds.
        ImageGridAdapter.ImageViewHolder imageViewHolder = (ImageGridAdapter.ImageViewHolder) holder;
        // QuoteStatusClickListener reads the position back from this tag.
        imageViewHolder.itemView.setTag(position);
        // Math.random() is in [0, 1), so the index runs 0 to 72; for example 0.5 gives 36.
        // Rebinding a cell draws again, so its picture can change.
        imageId = (int) (Math.random() * CARDS.length);
        // Glide caches both the source and the transformed image on disk, and the target replaces
        // the drawable of quoteImage.
        Glide.with(context).load(CARDS[imageId])
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new DrawableImageViewTarget(imageViewHolder.quoteImage));
        // The "window" service is the WindowManager; getRealSize gives the full display size,
        // including the system bar areas.
        Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        // 1.8% of the real screen width, applied as pixels (unit 0).
        float size_x = (float) point.x / 100 * 1.8f;
        String text = statuses.get(position).text;
        // On a 1080-pixel-wide display this is 1080 / 100 * 1.8 = 19.44 px, the same for every
        // cell.
        imageViewHolder.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_x);
        // The \n is whitespace to Html.fromHtml; the <br> is what breaks the line before the
        // signature.
        imageViewHolder.quoteText.setText(Html.fromHtml(text + "\n" + "<font color=#0BB23A>" + "<br>-" + "डॉ.बाबासाहेब आंबेडकर " + "</font>"));
        imageViewHolder.itemView.setOnClickListener(new QuoteStatusClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return statuses.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item keeps no id of its own when the list changes.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gridview_row, parent, false);
        return new ImageGridAdapter.ImageViewHolder(itemView);
    }
}
