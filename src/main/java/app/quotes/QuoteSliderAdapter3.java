/*
 * Shows one quote per page, each on a random card picture from GridQuotesAdapter.CARDS loaded by
 * Glide, with the text sized to the screen width and a green attribution line under it. Each page
 * gets copy, save and set-wallpaper click listeners, and each receives this adapter. Every bind
 * also starts a rewarded ad load, whose result lands in rewardedAd, and a native ad load. The
 * static helpers capture a page's layout into quoteBitmap and write it through QuoteAdManager.
 * saveJpegToGallery only reads quoteBitmap, so one of the two capture helpers must run before it.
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

import androidx.recyclerview.widget.RecyclerView;

import com.torbetro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.imageload.target.ImageTarget;
import model.Quote;

import java.io.File;
import java.util.ArrayList;

/**
 * Slider adapter of the Hindi text quotes, after QuoteSliderAdapter2: a quote per page on a random
 * picture, with copy, save and wallpaper buttons. The save helpers keep their bitmap here.
 */
public final class QuoteSliderAdapter3 extends RecyclerView.Adapter {
    /**
     * Used for resources, Glide, the ad loads and the window service, and read by the static save
     * helpers through the adapter they are given.
     */
    public final Context context;
    /**
     * Kept as the reference passed in, so getItemCount and each bound page read the caller's list,
     * indexed by adapter position.
     */
    public final ArrayList<Quote> quotes;
    /**
     * Last captured page: null until saveBitmapToFile or saveBitmapQuietly has captured one, and
     * replaced by each later capture.
     */
    public Bitmap quoteBitmap;

    /**
     * Overwritten by every finished rewarded load: the ad on success, null on failure.
     */
    public RewardedAd rewardedAd;

    public QuoteSliderAdapter3(Context context, ArrayList<Quote> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    /**
     * The views of one slidermain_row page, looked up once when the row is inflated.
     */
    public final static class WallpaperItem extends RecyclerView.ViewHolder {
        public final TextView quoteText;
        public final ImageView quoteImage;
        public final FloatingActionButton copyButton;
        public final FloatingActionButton downloadButton;
        public final TextView wallpaperText;
        public final RelativeLayout content;

        /**
         * Each id has to exist in slidermain_row; findViewById returns null for an id the layout
         * lacks.
         */
        public WallpaperItem(View view) {
            super(view);
            this.quoteText = view.findViewById(R.id.tvText_aboutview);
            this.quoteImage = view.findViewById(R.id.ivImage_aboutview);
            this.copyButton = view.findViewById(R.id.copy_fab);
            this.downloadButton = view.findViewById(R.id.download_fab);
            this.content = view.findViewById(R.id.main_relative);
            this.wallpaperText = view.findViewById(R.id.txt_set_wallpaper);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attach false because RecyclerView attaches the row itself; the view type
        // is ignored, so every page uses this one layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slidermain_row, viewGroup, false);
        return new WallpaperItem(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // The cast holds because onCreateViewHolder makes nothing but WallpaperItem.
        WallpaperItem item = (WallpaperItem) viewHolder;
        // Runs on every bind, so each page shown starts another rewarded load, and whichever load
        // finishes last sets rewardedAd.
        loadRewardedAd();
        // A native ad load is also built and started on every bind: OnInitListener receives the
        // loaded ad together with this adapter, and EmptyAdLoadListener receives the ad events.
        AdLoader.Builder nativeAdBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_ad_id));
        nativeAdBuilder.forNativeAd(new OnInitListener(this));
        nativeAdBuilder.withAdListener(new EmptyAdLoadListener());
        nativeAdBuilder.build().loadAd(new AdRequest(new AdRequest.Builder()));

        item.itemView.setTag(i);
        // Math.random() lies in [0, 1), so the index stays within 0..CARDS.length-1; with 10
        // cards, 0.57 gives index 5. The pick is made again on each bind, so a rebound page can
        // show another picture.
        int currentIndex = (int) (Math.random() * GridQuotesAdapter.CARDS.length);
        // The anonymous ImageTarget puts the loaded picture into quoteImage; DiskCacheStrategy.ALL
        // keeps both the source and the resized result on disk.
        Glide.with(this.context).load(GridQuotesAdapter.CARDS[currentIndex]).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new ImageTarget(item.quoteImage) {});
        // getRealSize gives the full display in pixels, system bars included; a real width of 1080
        // px makes the text 1080 / 100 * 3 = 32.4 px.
        Point size = new Point();
        ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        // Text size scales with the screen width: 3% of the width in pixels
        item.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (size.x / 1.0f) / 100.0f * 3);
        // The text goes through Html.fromHtml, so a plain "\n" folds into whitespace and the <br>
        // starts the green attribution line. Any markup in the quote itself is rendered as well.
        item.quoteText.setText(Html.fromHtml(this.quotes.get(i).text + "\n<font color=#0BB23A><br>-डॉ.भीमराव आंबेडकर </font>"));

        // Copy gets the position, to look the quote up in quotes; save and wallpaper get the
        // holder, for its views.
        item.copyButton.setOnClickListener(new CopyQuoteClickListener2(this, i));
        item.downloadButton.setOnClickListener(new SaveImageClickListener2(this, item));
        item.wallpaperText.setOnClickListener(new SetWallpaperClickListener(this, item));
    }

    /**
     * Stores the next rewarded ad in rewardedAd; a failed load sets it to null.
     */
    public void loadRewardedAd() {
        // Both callbacks write rewardedAd on this adapter. Loads started by successive binds can
        // finish in any order.
        RewardedAd.load(this.context, this.context.getResources().getString(R.string.rewardedads_id), new AdRequest(new AdRequest.Builder()),
                new AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("StatusSliderAdapter", adError.getMessage());
                        QuoteSliderAdapter3.this.rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(Object obj) {
                        // AdLoadCallback is used raw here, so the ad arrives as Object and is cast
                        // to RewardedAd.
                        QuoteSliderAdapter3.this.rewardedAd = (RewardedAd) obj;
                        Log.d("StatusSliderAdapter", "onAdLoaded");
                    }
                });
    }

    @Override
    public int getItemCount() {
        // One page per quote; an empty list shows no pages.
        return this.quotes.size();
    }

    /**
     * Writes quoteBitmap, watermarked, as a JPEG into the pictures folder; quoteBitmap must
     * already be set by saveBitmapToFile or saveBitmapQuietly.
     */
    public static final void saveJpegToGallery(QuoteSliderAdapter3 adapter) {
        QuoteAdManager.writeJpeg(adapter.context, QuoteSliderAdapter2.addWatermark(adapter.quoteBitmap), true);
    }

    /**
     * Captures relativeLayout, watermarks it and writes it as a 720x1280 PNG. Returns null when the
     * folder is missing and cannot be created, or when the write fails.
     */
    public static final File saveBitmapToFile(QuoteSliderAdapter3 adapter, Context cntx, RelativeLayout relativeLayout) {
        // The file is made before the capture, so a null return leaves quoteBitmap unchanged.
        File file = QuoteAdManager.newPictureFile();
        if (file == null) {
            return null;
        }
        // quoteBitmap is set before the write, so it stays set even when the write returns null.
        adapter.quoteBitmap = QuoteSliderAdapter.captureView(relativeLayout);
        return QuoteAdManager.writeScaledPng(cntx, QuoteSliderAdapter2.addWatermark(adapter.quoteBitmap), file);
    }

    /**
     * Same as saveBitmapToFile, without the watermark and with no return value.
     */
    public static final void saveBitmapQuietly(QuoteSliderAdapter3 adapter, Context cntx, RelativeLayout relativeLayout) {
        // A null file skips both the capture and the write, and quoteBitmap keeps its previous
        // value.
        File file = QuoteAdManager.newPictureFile();
        if (file != null) {
            adapter.quoteBitmap = QuoteSliderAdapter.captureView(relativeLayout);
            // The file returned by the write is dropped, so the caller learns nothing about the
            // outcome.
            QuoteAdManager.writeScaledPng(cntx, adapter.quoteBitmap, file);
        }
    }
}
