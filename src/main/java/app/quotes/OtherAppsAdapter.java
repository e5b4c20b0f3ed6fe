/*
 * RecyclerView adapter that lists other apps in rows inflated from layout_ourotherappview_row.
 * Each OtherAppItem supplies a title resource and an icon drawable. Each bound row gets a
 * StoreLinkClickListener for its position. The position is also stored as the row view's tag, and
 * that listener reads the tag to choose the store link. packageId is written by that listener on
 * click, not by the adapter.
 */
package app.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetro.R;

import java.util.ArrayList;

import model.OtherAppItem;

public final class OtherAppsAdapter extends RecyclerView.Adapter {
    /**
     * Set by StoreLinkClickListener to the package of the last clicked item; null until the first
     * click.
     */
    public String packageId;
    public final ArrayList<OtherAppItem> items;
    public final Context context;

    public OtherAppsAdapter(ArrayList<OtherAppItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ((OtherAppViewHolder) holder).itemView.setTag(Integer.valueOf(position));
        ((OtherAppViewHolder) holder).titleText.setText(this.items.get(position).titleResId);
        Display display = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        // The icon is set as the ImageView background rather than its image, so it is stretched to
        // the view's bounds.
        Drawable icon = ContextCompat.getDrawable(this.context, this.items.get(position).iconResId);
        ((OtherAppViewHolder) holder).iconView.setBackground(icon);
        // A new listener is created on every bind and replaces the one from the row's previous
        // position, so a recycled row opens its current entry.
        holder.itemView.setOnClickListener(new StoreLinkClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new OtherAppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ourotherappview_row, parent, false));
    }

    /**
     * Holds the title and icon views, looked up once for each inflated row.
     */
    public final class OtherAppViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final ImageView iconView;

        public OtherAppViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.tvText_aboutview);
            this.iconView = view.findViewById(R.id.ivImage_aboutview);
        }
    }
}
