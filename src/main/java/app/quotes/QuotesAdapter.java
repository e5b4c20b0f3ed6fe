/*
 * Binds a list of quotes to full-screen rows. Each row is drawn over a background image chosen at
 * random from a fixed set, with text sized to the screen width. Each bind also requests a rewarded
 * ad, kept in rewardedAd, and a native ad. The static helpers capture a row's layout into a bitmap
 * and write it under the public Pictures folder. They write a PNG with or without a watermark, or
 * a watermarked JPEG of the last capture, then pass the file to the media scanner. The save
 * helpers share state through savedBitmap, savedFile and savedPath, so saveBitmapAsJpeg needs a
 * PNG save to run first.
 */
package app.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.RemoteException;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.torbetro.R;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.bb0;
import com.google.android.gms.internal.ads.wt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import model.Quote;

public final class QuotesAdapter extends RecyclerView.Adapter {
    /**
     * Last layout capture, set by either PNG save and read by saveBitmapAsJpeg; it is null until a
     * PNG save has run.
     */
    public Bitmap savedBitmap;
    /**
     * File written by the latest PNG save.
     */
    public File savedFile;
    /**
     * Path of the latest JPEG written by saveBitmapAsJpeg, shown in its success toast.
     */
    public String savedPath;
    /**
     * Rebuilt with the same 73 drawables on every bind.
     */
    public int[] imageIds;
    /**
     * Index into imageIds chosen by the latest bind; all rows share this one field, so it reflects
     * the last row bound.
     */
    public int currentIndex;
    public String pendingQuoteNumber;
    // The row that shows the pending quote: the first one bound, or -1 before any bind.
    public int pendingRow = -1;
    public final ArrayList<Quote> quotes;
    public final Context context;
    /**
     * Latest rewarded ad delivered by loadRewardedAd; a failed load sets it to null, and each
     * successful load replaces it.
     */
    public RewardedAd rewardedAd;

    /**
     * highlightQuoteNumber is a 1-based quote number held as a string, or null. It affects the
     * first row bound only.
     */
    public QuotesAdapter(Context context, ArrayList<Quote> quotes, String highlightQuoteNumber) {

        this.context = context;
        this.quotes = quotes;
        this.pendingQuoteNumber = highlightQuoteNumber;
    }

    /**
     * Every view type inflates the same row layout; the types differ only because getItemViewType
     * returns the position.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.slidermain_row, parent, false);
        return new QuoteViewHolder(view);
    }


    /**
     * Runs for every row shown and again whenever RecyclerView rebinds one, so the ad requests,
     * the image choice and the text sizing repeat each time.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        QuoteViewHolder holder = (QuoteViewHolder) viewHolder;

        // The result arrives later through the callback in loadRewardedAd, which replaces
        // rewardedAd.
        loadRewardedAd();

        // Native ad results go to AdInitCallback, and ad events go to NoOpAdLoadListener.
        AdLoader.Builder builder = new AdLoader.Builder(context,
                context.getResources().getString(R.string.native_ad_id));

        AdInitCallback adLoadCallback = new AdInitCallback(this);
        builder.forNativeAd(adLoadCallback);

        NoOpAdLoadListener listener = new NoOpAdLoadListener();
        builder.withAdListener(listener);

        // A RemoteException here is only logged, and the native ad is still built and requested.
        try {
            builder.b.g1(new wt(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            bb0.h("Failed to specify native ad options", e);
        }

        AdLoader adLoader = builder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        adLoader.loadAd(adRequest);


        // The position is stored as a boxed Integer tag on the row view.
        holder.itemView.setTag(Integer.valueOf(position));
        imageIds = new int[]{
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
                R.drawable.ambedkar_73};

        // Math.random() returns a value in [0, 1), so the product stays below 73 and the cast
        // gives 0 to 72; for example, 0.5 gives 36.5, which truncates to 36.
        currentIndex = (int) (Math.random() * imageIds.length);
        // DiskCacheStrategy.ALL makes Glide keep both the source and the transformed image in its
        // disk cache.
        Glide.with(context)
                .load(imageIds[currentIndex])
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new DrawableImageViewTarget(holder.quoteImage));

        // getRealSize gives the full display size, including areas the system bars cover.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // on below line we are creating a variable for our point
        // and simply creating a new pointer.
        Point point = new Point();
        // in below line we are getting our point for width and height.
        display.getRealSize(point);

// on below line we are creating a variable for device width.
        int deviceWidth = point.x;

        // Dividing by 1.0 makes the division floating point, so nothing is truncated; a display
        // 1080 pixels wide gives 10.8 here and 32.4 after the next line.
        float textSize = (float) (deviceWidth / 1.0) / 100;
        textSize *= 3; // Text size is 3% of the screen width

        // COMPLEX_UNIT_PX applies the value as raw pixels, so the system font scale does not
        // change it.
        holder.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        String quoteText;

        // The pending number overrides position for the first row bound, on every bind of it, for
        // the text and the copy. Being 1-based, "5" shows quotes.get(4). A non-numeric string
        // throws NumberFormatException. 0 or a value above quotes.size() throws
        // IndexOutOfBoundsException.
        int index = position;
        if (pendingQuoteNumber != null && (pendingRow < 0 || pendingRow == position)) {
            // Because the row is recorded, a later bind of another position, such as 1 when
            // pendingRow is 0, fails the check and shows quotes.get(1).
            pendingRow = position;
            int quoteNumber = Integer.parseInt(pendingQuoteNumber);
            index = quoteNumber - 1;
            quoteText = quotes.get(index).text;
            // Html.fromHtml treats the newline as plain whitespace; the <br> is what puts the
            // green attribution on its own line.
            holder.quoteText.setText(Html.fromHtml(quoteText
                    + "\n" + "<font color=" + "#0BB23A" + "><br>-डॉ.भीमराव आंबेडकर </font>"));

        } else {

            quoteText = quotes.get(position).text;
            holder.quoteText.setText(Html.fromHtml(quoteText
                    + "\n" + "<font color=" + "#0BB23A" + "><br>-डॉ.भीमराव आंबेडकर </font>"));
        }

        holder.copyButton.setVisibility(View.VISIBLE);
        holder.downloadButton.setVisibility(View.VISIBLE);
        // The copy listener gets index rather than position, so it copies the quote actually
        // displayed, including the pending override.
        holder.copyButton.setOnClickListener(new CopyQuoteClickListener3(this, index));
        // The save and wallpaper listeners get the holder, so they act on this row's views.
        holder.downloadButton.setOnClickListener(new SaveImageClickListener3(this, holder));

        // ✅ Set Wallpaper button/textview
        WallpaperSetClickListener listener1 = new WallpaperSetClickListener(this, holder);
        holder.wallpaperButton.setOnClickListener(listener1);
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return quotes.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are the positions themselves, so an id follows the slot, not the quote.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Because each position has its own type, and RecyclerView pools recycled views by type, a
        // row view is never reused for another position.
        return position;
    }


    /**
     * Looks up the row's views once when the row is inflated; an id missing from slidermain_row
     * would leave its field null.
     */
    public static final class QuoteViewHolder extends RecyclerView.ViewHolder {

        public final TextView quoteText;
        public final ImageView quoteImage;
        public final FloatingActionButton copyButton;
        public final FloatingActionButton downloadButton;
        public final RelativeLayout mainLayout;
        public final TextView wallpaperButton;

        public QuoteViewHolder(View itemView) {
            super(itemView);
            quoteText = itemView.findViewById(R.id.tvText_aboutview);
            quoteImage = itemView.findViewById(R.id.ivImage_aboutview);
            copyButton = itemView.findViewById(R.id.copy_fab);
            downloadButton = itemView.findViewById(R.id.download_fab);
            mainLayout = itemView.findViewById(R.id.main_relative);
            wallpaperButton = itemView.findViewById(R.id.txt_set_wallpaper);
        }
    }

    /**
     * Captures and writes the layout like saveLayoutAsPng, but without the watermark and with no
     * return value, and failures are only printed. It uses the Pictures/Ambedkar Quotes App
     * directory on shared storage and replaces savedFile and savedBitmap.
     */
    public static void saveLayoutAsPngSilently2(QuotesAdapter quoteAdapter, Context context, RelativeLayout layout) {
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");

        if (myDir.exists() || myDir.mkdirs()) {
            // TimestampUtils builds the full path from the directory path, the separator and the
            // extension.
            String s = TimestampUtils.buildTimestampedName(new StringBuilder().append(myDir.getPath()), File.separator, ".png");
            quoteAdapter.savedFile = new File(s);
            quoteAdapter.savedBitmap = quoteAdapter.captureLayoutAsBitmap(layout);


            try {
                quoteAdapter.savedFile.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(quoteAdapter.savedFile)) {
                    // The capture is scaled to 720 by 1280 whatever its own size, without
                    // filtering; a 1080 by 1920 capture shrinks to two thirds on each side, while
                    // a square one is stretched taller.
                    Bitmap image = Bitmap.createScaledBitmap(quoteAdapter.savedBitmap, 720, 1280, false);
                    image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

                    if (quoteAdapter.savedFile != null) {
                        fileOutputStream.flush();
                        fileOutputStream.close();

                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The scan runs whether or not the write succeeded.
            String filePath = quoteAdapter.savedFile.getAbsolutePath();
            try {
                MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScanListener());
            } catch (Exception e) {
                e.printStackTrace();

            }
        }


    }


    /**
     * Writes a watermarked JPEG of savedBitmap, the last capture, to the same folder as the PNGs.
     * savedBitmap must already be set by a PNG save, or getWidth throws NullPointerException. Both
     * success and IOException end with a toast.
     */
    public static void saveBitmapAsJpeg(QuotesAdapter quoteAdapter) {
        Context context = quoteAdapter.context;
        File wallpaperDirectory1 = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        // A directory that cannot be created is only logged; createNewFile then fails with
        // IOException, and the error toast appears.
        if (!wallpaperDirectory1.exists() && !wallpaperDirectory1.mkdirs()) {
            Log.e("ImagePreviewActivity", "Can't create directory to save the image");

        }
        quoteAdapter.savedPath = TimestampUtils.buildTimestampedName(new StringBuilder().append(wallpaperDirectory1.getPath()), File.separator, ".jpg");
        File pictureFile = new File(quoteAdapter.savedPath);


        File saveWallPaper = new File(quoteAdapter.savedPath);
        try {
            saveWallPaper.createNewFile();
            try (FileOutputStream fOut = new FileOutputStream(saveWallPaper)) {
                int width = quoteAdapter.savedBitmap.getWidth();
                int height = quoteAdapter.savedBitmap.getHeight();
                // savedBitmap keeps the capture, so each call stamps the text once.
                Bitmap watermarked = addWatermark(quoteAdapter.savedBitmap);
                Bitmap resized = Bitmap.createBitmap(watermarked);
                // The mutable ARGB_8888 copy is what gets compressed; JPEG output drops the alpha
                // channel.
                Bitmap converetdImage = resized.copy(Bitmap.Config.ARGB_8888, true);
                converetdImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                fOut.flush();
                fOut.close();
            }
            Toast.makeText(context, "Image Save in the Gallary" + "\n" + quoteAdapter.savedPath, Toast.LENGTH_LONG).show();
            // Passing the file to the media scanner adds it to the device's media index.
            MediaScannerConnection.scanFile(context, new String[]{saveWallPaper.getAbsolutePath()}, null, new MediaScanListener2());


        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the written file, or null when the folder cannot be created or the write fails.
     */
    public static File saveLayoutAsPng(QuotesAdapter quoteAdapter, Context context, RelativeLayout layout) {
        File directory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Ambedkar Quotes App"
        );

        if (directory.exists() || directory.mkdirs()) {
            String path = TimestampUtils.buildTimestampedName(new StringBuilder().append(directory.getPath()), File.separator, ".png");
            quoteAdapter.savedFile = new File(path);
            quoteAdapter.savedBitmap = quoteAdapter.captureLayoutAsBitmap(layout);

            try {
                quoteAdapter.savedFile.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(quoteAdapter.savedFile)) {
                    // Here the watermark is drawn on the full-size capture before scaling, so its
                    // fixed 30-pixel text shrinks or grows with the scale to 720 by 1280.
                    Bitmap watermarked = addWatermark(quoteAdapter.savedBitmap);

                    Bitmap image = Bitmap.createScaledBitmap(watermarked, 720, 1280, false);
                    image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

                    if (quoteAdapter.savedFile != null) {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                }

                // This first scan, with NoOpScanListener, is reached only after a successful
                // write, because an IOException returns null first.
                MediaScannerConnection.scanFile(
                        context,
                        new String[]{quoteAdapter.savedFile.getAbsolutePath()},
                        null,
                        new NoOpScanListener()
                );
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            // The second scan reports to MediaScanListener; an exception from it is printed, and
            // the saved file is still returned.
            String filePath = quoteAdapter.savedFile.getAbsolutePath();
            try {
                MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScanListener());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Return the saved file
            return quoteAdapter.savedFile;
        }

        // If directory creation failed, return null
        return null;
    }


    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because a width or height of 0 makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public final Bitmap captureLayoutAsBitmap(View rootView) {
        // Create a bitmap with the layout's width and height
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);

        // Create a canvas from the bitmap
        Canvas canvas = new Canvas(bitmap);

        // Draw the background of the layout (if any) on the canvas
        Drawable backgroundDrawable = rootView.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE); // Use a white background if none is set
        }

        // Draw the layout itself onto the canvas
        rootView.draw(canvas);

        // Return the bitmap (snapshot of the layout)
        return bitmap;
    }

    public static Bitmap addWatermark(Bitmap src) {
        Bitmap result = Bitmap.createScaledBitmap(src, src.getWidth(), src.getHeight(), false);
        Canvas resultCanvas = new Canvas(result);
        resultCanvas.drawBitmap(src, 0f, 0f, null);
        Paint paint = new Paint();
        // White is set before the alpha, so the later alpha of 70 out of 255, about 27 percent
        // opacity, applies to white text.
        paint.setColor(Color.WHITE);
// text size in pixels
        paint.setTextSize(30);
// text transparency
        paint.setAlpha(70);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // For a 1080 by 1920 image, the centred text sits at x = 1080 / 1.35 = 800 with its
        // baseline at 1920 / 1.04 ≈ 1846, near the lower right.
        resultCanvas.drawText(" @Dr.BR Ambedkar Quotes App", (float) (result.getWidth() / 1.35), (float) (result.getHeight() / 1.04), paint);
        return result;
    }

    /**
     * Starts an asynchronous rewarded ad load; the anonymous callback updates this adapter's
     * rewardedAd when the result arrives, so until then the field keeps its old value.
     */
    public final void loadRewardedAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        RewardedAd.load(context,
                context.getResources().getString(R.string.rewardedads_id),
                adRequest, new AdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        android.util.Log.d("StatusSliderAdapter", loadAdError.getMessage());
                        // A failed load sets the field to null, which also drops any earlier ad
                        // that had not been shown.
                        rewardedAd = null;
                    }

                    @Override
                    public final void onAdLoaded(Object ad) {

                        // The cast assumes the loaded object is a RewardedAd; anything else throws
                        // ClassCastException.
                        rewardedAd = (RewardedAd) ad;
                        android.util.Log.d("StatusSliderAdapter", "onAdFailedToLoad");
                    }
                });
    }

}
