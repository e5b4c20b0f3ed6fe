/*
 * Slider adapter that puts one quote per page over a random CARDS picture, with text sized to 3
 * percent of the screen width and copy, save and wallpaper buttons whose listeners receive this
 * adapter. Every bind also starts a rewarded ad load and a native ad load. The three static
 * helpers share the bitmap field: saveWatermarkedImage and saveLayoutImage capture a page layout
 * into it and write a 720x1280 PNG, and saveImageToGallery watermarks whatever capture it holds
 * and writes a JPEG with a toast.
 */
package app.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;

import model.Quote;

/**
 * Slider adapter of the Marathi text quotes (a list adapter despite its name), after
 * QuoteSliderAdapter: a quote per page on a random picture, with copy, save and wallpaper buttons.
 */
public final class QuotePreviewFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<Quote> quotes;
    /**
     * The raw page capture, stored before any watermark is added; each capture helper overwrites
     * it.
     */
    public Bitmap bitmap;
    /**
     * Rewritten by every load callback, and loads start on every bind.
     */
    public RewardedAd rewardedAd;

    public QuotePreviewFragment(Context context, ArrayList<Quote> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slidermain_row, parent, false);
        return new QuoteItemHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        QuoteItemHolder itemHolder = (QuoteItemHolder) holder;
        // Rebinding while scrolling starts more loads; whichever callback finishes last decides
        // rewardedAd, and a later failure sets it back to null even after a success.
        loadRewardedAd();
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_ad_id));
        // Native ad results go to PaidEventListener with this adapter and failures go to
        // AdFailedLoadListener; nothing here keeps the AdLoader.
        adLoaderBuilder.forNativeAd(new PaidEventListener(this));
        adLoaderBuilder.withAdListener(new AdFailedLoadListener());
        adLoaderBuilder.build().loadAd(new AdRequest(new AdRequest.Builder()));

        itemHolder.itemView.setTag(Integer.valueOf(position));
        // The index runs 0 to 72 and is drawn anew on each bind; for example, a Math.random() of
        // 0.99 gives 72.
        int randomIndex = (int) (Math.random() * GridQuotesAdapter.CARDS.length);
        Glide.with(context).load(GridQuotesAdapter.CARDS[randomIndex]).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new DrawableImageViewTarget(itemHolder.quoteImage));
        // At 1080 pixels wide, the text size below comes to 1080 / 100 * 3 = 32.4 px.
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        // Three percent of the screen width, in pixels.
        itemHolder.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.x / 100f * 3f);
        // Html.fromHtml folds the \n into a space, so the signature's line break comes from the
        // <br>.
        itemHolder.quoteText.setText(Html.fromHtml(quotes.get(position).text
                + "\n<font color=#0BB23A><br>" + "-डॉ.बाबासाहेब आंबेडकर</font>"));
        // Copy keeps the bound position; download and wallpaper take the holder so they can
        // capture mainLayout.
        itemHolder.copyButton.setOnClickListener(new CopyClickListener2(this, position));
        itemHolder.downloadButton.setOnClickListener(new WatchAdsClickListener(this, itemHolder));
        itemHolder.wallpaperButton.setOnClickListener(new WallpaperClickListener3(this, itemHolder));
    }

    /**
     * rewardedAd stays null until the load succeeds and is set back to null when a load fails.
     */
    public void loadRewardedAd() {
        RewardedAd.load(context, context.getResources().getString(R.string.rewardedads_id), new AdRequest(new AdRequest.Builder()),
                new AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("StatusSliderAdapter", loadAdError.getMessage());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        rewardedAd = (RewardedAd) ad;
                        Log.d("StatusSliderAdapter", "onAdLoaded");
                    }
                });
    }

    // Captures the layout, watermarks it and saves it to the pictures folder; null when the folder
    // cannot be made or the image cannot be written.
    public static File saveWatermarkedImage(QuotePreviewFragment fragment, Context context, RelativeLayout layout) {
        // The file is reserved first, so when the folder cannot be made nothing is captured and
        // bitmap keeps its earlier value.
        File file = QuoteAdManager.newPictureFile();
        if (file == null) {
            return null;
        }
        fragment.bitmap = QuoteSliderAdapter.captureView(layout);
        // The PNG is stretched to 720x1280 whatever the page size; an IOException returns null.
        return QuoteAdManager.writeScaledPng(context, QuoteSliderAdapter.addWatermark(fragment.bitmap), file);
    }

    // Watermarks the last captured bitmap and saves it as a JPEG to the pictures folder.
    public static void saveImageToGallery(QuotePreviewFragment fragment) {
        // Needs a capture from an earlier helper call; the watermark is applied again to that raw
        // bitmap, and the JPEG gets its own timestamped name.
        QuoteAdManager.writeJpeg(fragment.context, QuoteSliderAdapter.addWatermark(fragment.bitmap), true);
    }

    // Captures the layout into bitmap (read by the wallpaper code) and saves it without a watermark.
    public static void saveLayoutImage(QuotePreviewFragment fragment, Context context, RelativeLayout layout) {
        File file = QuoteAdManager.newPictureFile();
        if (file != null) {
            fragment.bitmap = QuoteSliderAdapter.captureView(layout);
            QuoteAdManager.writeScaledPng(context, fragment.bitmap, file);
        }
    }

    /**
     * Holds one slider page; mainLayout is what the capture helpers read, and the wallpaper button
     * is a TextView, not a FloatingActionButton.
     */
    public static final class QuoteItemHolder extends RecyclerView.ViewHolder {
        public final TextView quoteText;
        public final ImageView quoteImage;
        public final FloatingActionButton copyButton;
        public final FloatingActionButton downloadButton;
        public final RelativeLayout mainLayout;
        public final TextView wallpaperButton;

        public QuoteItemHolder(@NonNull View itemView) {
            super(itemView);
            quoteText = itemView.findViewById(R.id.tvText_aboutview);
            quoteImage = itemView.findViewById(R.id.ivImage_aboutview);
            copyButton = itemView.findViewById(R.id.copy_fab);
            downloadButton = itemView.findViewById(R.id.download_fab);
            mainLayout = itemView.findViewById(R.id.main_relative);
            wallpaperButton = itemView.findViewById(R.id.txt_set_wallpaper);
        }
    }
}
