/*
 * Binds a list of quotes into grid rows for a RecyclerView. Each bind picks a random background
 * drawable and loads it through Glide. It sizes the quote text from the device's full screen
 * width, renders the text with a colored attribution line and attaches an OpenQuoteClickListener
 * for that position. Item ids and view types are both the position itself.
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

public final class QuoteGridAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Quote> quotes;
    /**
     * Rebuilt with the same 73 drawable ids on every bind. randomIndex is overwritten each time
     * too, so after binding it holds only the last row's choice.
     */
    public int[] images;
    public int randomIndex;


    public QuoteGridAdapter(ArrayList<Quote> quotes, Context c) {
        this.quotes = quotes;
     this.context = c;
    }

    @Override
    public final int getItemCount() {
        return this.quotes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new QuoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gridview_row, parent, false));
    }

    public static final class QuoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView quoteText;
        public final ImageView quoteImage;

        public QuoteViewHolder( View v) {
            super(v);
            this.quoteText = v.findViewById(R.id.tvText_aboutview);
            this.quoteImage = v.findViewById(R.id.ivImage_aboutview);
        }

    }

    /**
     * The final position is captured by the click listener, so it stays accurate only until items
     * move without a rebind; the SuppressLint annotation silences that lint check.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder( RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final QuoteViewHolder v = (QuoteViewHolder) holder;
        View itemView = v.itemView;
        itemView.setTag( position);
      
        images = new int[]{R.drawable.ambedkar_1, R.drawable.ambedkar_2, R.drawable.ambedkar_3, R.drawable.ambedkar_4, R.drawable.ambedkar_5, R.drawable.ambedkar_6, R.drawable.ambedkar_7, R.drawable.ambedkar_8, R.drawable.ambedkar_9, R.drawable.ambedkar_10,
                R.drawable.ambedkar_11, R.drawable.ambedkar_12, R.drawable.ambedkar_13, R.drawable.ambedkar_14, R.drawable.ambedkar_15, R.drawable.ambedkar_16, R.drawable.ambedkar_17, R.drawable.ambedkar_18, R.drawable.ambedkar_19, R.drawable.ambedkar_20,
                R.drawable.ambedkar_21, R.drawable.ambedkar_22, R.drawable.ambedkar_23, R.drawable.ambedkar_24, R.drawable.ambedkar_25, R.drawable.ambedkar_26, R.drawable.ambedkar_27, R.drawable.ambedkar_28, R.drawable.ambedkar_29, R.drawable.ambedkar_30,
                R.drawable.ambedkar_31, R.drawable.ambedkar_32, R.drawable.ambedkar_33, R.drawable.ambedkar_34, R.drawable.ambedkar_35, R.drawable.ambedkar_36, R.drawable.ambedkar_37, R.drawable.ambedkar_38, R.drawable.ambedkar_39, R.drawable.ambedkar_40,
                R.drawable.ambedkar_41, R.drawable.ambedkar_42, R.drawable.ambedkar_43, R.drawable.ambedkar_44, R.drawable.ambedkar_45, R.drawable.ambedkar_46, R.drawable.ambedkar_47, R.drawable.ambedkar_48, R.drawable.ambedkar_49, R.drawable.ambedkar_50,
                R.drawable.ambedkar_51, R.drawable.ambedkar_52, R.drawable.ambedkar_53, R.drawable.ambedkar_54, R.drawable.ambedkar_55, R.drawable.ambedkar_56, R.drawable.ambedkar_57, R.drawable.ambedkar_58, R.drawable.ambedkar_59, R.drawable.ambedkar_60,
                R.drawable.ambedkar_61, R.drawable.ambedkar_62, R.drawable.ambedkar_63, R.drawable.ambedkar_64, R.drawable.ambedkar_65, R.drawable.ambedkar_66, R.drawable.ambedkar_67, R.drawable.ambedkar_68, R.drawable.ambedkar_69, R.drawable.ambedkar_70,
                R.drawable.ambedkar_71, R.drawable.ambedkar_72, R.drawable.ambedkar_73};

        // Math.random() is in [0, 1), so the index runs from 0 to 72. For example, 0.5 times 73 is
        // 36.5, cast to 36, which picks ambedkar_37. A row bound again after scrolling draws a new
        // index and may show a different image.
        randomIndex    = (int) (Math.random() * images.length);
      
        // DiskCacheStrategy.ALL has Glide keep both the source and the transformed result on disk,
        // so later binds of the same drawable can be served from cache.
        Glide.with(this.context)
                .load( images[randomIndex])
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new DrawableImageViewTarget(v.quoteImage));

        // Get screen Width
        WindowManager wm = (WindowManager)  this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize reports the full display including system bars, so the text scales with the
        // physical width rather than with the app window.
        display.getRealSize(size);
        int width = size.x;
        // Float division keeps the fraction: a width of 1080 px gives 10.8, times 1.8 = 19.44 px.
        float result = 1.8F*((float) width / 1 / 100);

        // Set Quotes acc to Screen Size
        v.quoteText.setTextSize( TypedValue.COMPLEX_UNIT_PX, result);
        // Html.fromHtml collapses the plain newline into whitespace; the br tag is what puts the
        // attribution on its own line, inside a colored font span.
        v.quoteText.setText(Html.fromHtml(quotes.get(position).text + "\n<font color=#0BB23A><br>-Dr.BR Ambedkar</font>"));

        // open
        itemView.setOnClickListener(new OpenQuoteClickListener(this, position));
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so they are unique per row but follow the position rather than the
        // quote.
        return (long)position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position and creates one holder per distinct position bound.
        return position;
    }


}
