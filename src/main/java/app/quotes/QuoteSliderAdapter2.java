/*
 * Binds quotes into rows that each show a random background drawable, the quote text with a
 * coloured attribution sized from the screen width, and copy, save and wallpaper buttons wired to
 * per-row listeners. Every bind also starts fresh interstitial, rewarded and native ad loads; only
 * the rewarded ad is kept, in rewardedAd. The static save helpers capture a row layout with
 * captureView, keep the bitmap in quoteBitmap and the target in savedFile, and write a PNG to a
 * fixed subfolder of the public Pictures directory. saveJpegToGallery reads quoteBitmap, so one of
 * those helpers must run before it.
 */
package app.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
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

import com.torbetro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.bb0;
import com.google.android.gms.internal.ads.wt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.imageload.target.ImageTarget;
import model.Quote;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class QuoteSliderAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Quote> quotes;
    /**
     * Rebuilt on every bind with the same drawables; read only to pick a background.
     */
    public int[] imageResIds;
    /**
     * Overwritten on every bind, so it holds the pick for the most recently bound row, not
     * necessarily the visible one.
     */
    public int currentIndex;
    /**
     * 1-based quote number as a decimal string, or null. The first row bound shows and copies that
     * quote instead of position i, on every bind; pendingRow is that row, or -1 before any bind.
     */
    public String pendingPosition;
    public int pendingRow = -1;
    /**
     * Set by captureView inside saveBitmapToFile2 or saveBitmapQuietly; stays null until one of
     * them runs, and saveJpegToGallery then fails on it.
     */
    public Bitmap quoteBitmap;
    /**
     * Target of the latest PNG save; each save helper replaces it with a new timestamped file.
     */
    public File savedFile;
    /**
     * Path of the latest JPEG written by saveJpegToGallery, also set when that write fails.
     */
    public String savedPath;

    /**
     * Filled asynchronously by loadRewardedAd and set to null when a load fails; listeners holding
     * the adapter read it.
     */
    public RewardedAd rewardedAd;

    public QuoteSliderAdapter2(Context context, ArrayList<Quote> quotes, String pendingPosition) {
        this.context = context;
        this.quotes = quotes;
        this.pendingPosition = pendingPosition;
    }

    /**
     * Looks each row view up once per inflated row so binds reuse the references.
     */
    public final static class QuoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView quoteText;
        public final ImageView quoteImage;
        public final FloatingActionButton copyButton;
        public final FloatingActionButton downloadButton;

        public final TextView wallpaperText;
        public final RelativeLayout mainLayout;

        public QuoteViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvText_aboutview);
            this.quoteText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.ivImage_aboutview);
            this.quoteImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.copy_fab);
            this.copyButton = (FloatingActionButton) findViewById3;
            View findViewById4 = view.findViewById(R.id.download_fab);
            this.downloadButton = (FloatingActionButton) findViewById4;
            View findViewById6 = view.findViewById(R.id.main_relative);
            this.mainLayout = (RelativeLayout) findViewById6;
            View findViewById7 = view.findViewById(R.id.txt_set_wallpaper);
            this.wallpaperText = (TextView) findViewById7;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slidermain_row, viewGroup, false);
        return new QuoteViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        QuoteViewHolder quoteViewHolder = (QuoteViewHolder) viewHolder;

        // A new interstitial request goes out on every bind, so scrolling through n rows issues n
        // requests; the result only reaches StatusAdLoadCallback.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this.context, context.getResources().getString(R.string.interstitialAd_id), adRequest, new StatusAdLoadCallback(this));
        // Also per bind; each completed load replaces rewardedAd, so the slot holds whichever ad
        // finished loading last.
        loadRewardedAd();

        AdLoader.Builder nativeAdBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_ad_id));
        // Loaded native ads go to ForwardingLoadListener, while load failures go to NoOpAdListener
        // and are dropped.
        nativeAdBuilder.forNativeAd(new ForwardingLoadListener(this));
        nativeAdBuilder.withAdListener(new NoOpAdListener());

        // Native ad options are passed straight to the builder's delegate
        try {
            // A RemoteException here is caught and passed to bb0.h, so build and loadAd below
            // still run.
            nativeAdBuilder.b.g1(new wt(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            bb0.h("Failed to specify native ad options", e);
        }

        AdLoader adLoader = nativeAdBuilder.build();
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));

        quoteViewHolder.itemView.setTag(i);

        // 73 entries, so valid indices run from 0 to 72.
        this.imageResIds = new int[] {
                R.drawable.ambedkar_1, R.drawable.ambedkar_2, R.drawable.ambedkar_3, R.drawable.ambedkar_4, R.drawable.ambedkar_5,
                R.drawable.ambedkar_6, R.drawable.ambedkar_7, R.drawable.ambedkar_8, R.drawable.ambedkar_9, R.drawable.ambedkar_10,
                R.drawable.ambedkar_11, R.drawable.ambedkar_12, R.drawable.ambedkar_13, R.drawable.ambedkar_14, R.drawable.ambedkar_15,
                R.drawable.ambedkar_16, R.drawable.ambedkar_17, R.drawable.ambedkar_18, R.drawable.ambedkar_19, R.drawable.ambedkar_20,
                R.drawable.ambedkar_21, R.drawable.ambedkar_22, R.drawable.ambedkar_23, R.drawable.ambedkar_24, R.drawable.ambedkar_25,
                R.drawable.ambedkar_26, R.drawable.ambedkar_27, R.drawable.ambedkar_28, R.drawable.ambedkar_29, R.drawable.ambedkar_30,
                R.drawable.ambedkar_31, R.drawable.ambedkar_32, R.drawable.ambedkar_33, R.drawable.ambedkar_34, R.drawable.ambedkar_35,
                R.drawable.ambedkar_36, R.drawable.ambedkar_37, R.drawable.ambedkar_38, R.drawable.ambedkar_39,R.drawable.ambedkar_40,
                R.drawable.ambedkar_41, R.drawable.ambedkar_42, R.drawable.ambedkar_43, R.drawable.ambedkar_44, R.drawable.ambedkar_45,
                R.drawable.ambedkar_46, R.drawable.ambedkar_47, R.drawable.ambedkar_48, R.drawable.ambedkar_49, R.drawable.ambedkar_50,
                R.drawable.ambedkar_51, R.drawable.ambedkar_52, R.drawable.ambedkar_53, R.drawable.ambedkar_54, R.drawable.ambedkar_55,
                R.drawable.ambedkar_56, R.drawable.ambedkar_57, R.drawable.ambedkar_58, R.drawable.ambedkar_59,R.drawable.ambedkar_60,
                R.drawable.ambedkar_61, R.drawable.ambedkar_62, R.drawable.ambedkar_63, R.drawable.ambedkar_64, R.drawable.ambedkar_65,
                R.drawable.ambedkar_66, R.drawable.ambedkar_67, R.drawable.ambedkar_68, R.drawable.ambedkar_69, R.drawable.ambedkar_70,
                R.drawable.ambedkar_71, R.drawable.ambedkar_72, R.drawable.ambedkar_73
        };

        // Math.random is in [0, 1) and the cast truncates, so the result is 0 to 72; for example
        // 0.5 * 73 = 36.5 gives 36, the 37th drawable.
        this.currentIndex = (int) (Math.random() * imageResIds.length);

        // The picture is chosen again on every bind, so a row rebound after scrolling can show a
        // different background.
        Glide.with(this.context).load(imageResIds[currentIndex]).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new ImageTarget(quoteViewHolder.quoteImage) {});

        // getRealSize gives the full display size without subtracting system bars, so the width
        // used below is the physical panel width.
        Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        // Text size scales with the screen width: 3% of the width in pixels
        float textSize = (size.x / 1.0f) / 100.0f * 3;
        // For a 1080 px wide panel this gives 32.4 px.
        quoteViewHolder.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The quote index used for copying: the row position unless this row is the pending one.
        int index = i;
        // Example: pendingPosition "5" and the first bind is row 2, so pendingRow becomes 2 and
        // row 2 shows quotes[4]; rows 0, 1 and 3 show their own quotes. A non-numeric string makes
        // parseInt throw NumberFormatException, and "0" gives index -1, which makes get throw.
        if (this.pendingPosition != null && (this.pendingRow < 0 || this.pendingRow == i)) {
            this.pendingRow = i;
            index = Integer.parseInt(this.pendingPosition) - 1;
            // In HTML the "\n" collapses to whitespace; the visible line break comes from the br
            // tag.
            quoteViewHolder.quoteText.setText(Html.fromHtml(this.quotes.get(index).text + "\n<font color=#0BB23A><br>-Dr.BR Ambedkar </font>"));
        } else {
            quoteViewHolder.quoteText.setText(Html.fromHtml(this.quotes.get(i).text + "\n<font color=#0BB23A><br>-Dr.BR Ambedkar </font>"));
        }

        // Gets index rather than i, so the copied quote matches what the pending row displays.
        CopyClickListener copyClickListener = new CopyClickListener(this, index);
        quoteViewHolder.copyButton.setOnClickListener(copyClickListener);

        // Save and wallpaper listeners get the holder so they act on this row's views, not on
        // whichever row was bound last.
        ImageSaveClickListener imageSaveClickListener = new ImageSaveClickListener(this, quoteViewHolder);
        quoteViewHolder.downloadButton.setOnClickListener(imageSaveClickListener);

        WallpaperClickListener2 wallpaperClickListener = new WallpaperClickListener2(this, quoteViewHolder);
        quoteViewHolder.wallpaperText.setOnClickListener(wallpaperClickListener);

    }

    /**
     * Asynchronous: rewardedAd keeps its previous value until one of the callbacks below runs.
     */
    public void loadRewardedAd() {
        RewardedAd.load(
                this.context,
                this.context.getResources().getString(R.string.rewardedads_id),
                new AdRequest(new AdRequest.Builder()),
                new AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("StatusSliderAdapter", adError.getMessage());
                        QuoteSliderAdapter2.this.rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(Object obj) {
                        RewardedAd ad = (RewardedAd) obj;
                        QuoteSliderAdapter2.this.rewardedAd = ad;
                        Log.d("StatusSliderAdapter", "onAdFailedToLoad");
                    }
                }
        );
    }


    /**
     * Making every position its own view type means a holder is only reused for the same position,
     * so the number of holders can grow up to the number of quotes.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return this.quotes.size();
    }

    /**
     * IDs equal positions, so an item's ID changes whenever its position does.
     */
    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * The view must already be laid out; a width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    public final Bitmap captureView(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // -1 is the colour int 0xFFFFFFFF, opaque white, so the JPEG and PNG output gets a
            // white backdrop instead of transparency.
            canvas.drawColor(-1);
        }
        // Drawn after the backdrop so the view's own content lands on top.
        view.draw(canvas);
        return createBitmap;
    }

    /**
     * Writes quoteBitmap, watermarked, as a quality-100 JPEG beside the PNGs and then asks the
     * media scanner to index it. If the folder cannot be created it only logs and goes on;
     * createNewFile then throws, and the catch shows the error toast.
     */
    public static final void saveJpegToGallery(QuoteSliderAdapter2 quoteSliderAdapter2) {
        Context context = quoteSliderAdapter2.context;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e("ImagePreviewActivity", "Can't create directory to save the image");
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(file.getPath());
        // The path comes from TimestampUtils.buildTimestampedName applied to the folder path,
        // separator and ".jpg".
        quoteSliderAdapter2.savedPath = TimestampUtils.buildTimestampedName(sb, File.separator, ".jpg");
        File file2 = new File(quoteSliderAdapter2.savedPath);
        File file3 = new File(quoteSliderAdapter2.savedPath);
        try {
            // If the file already exists, FileOutputStream truncates it and the JPEG replaces its
            // contents.
            file3.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file3)) {
                int width = quoteSliderAdapter2.quoteBitmap.getWidth();
                int height = quoteSliderAdapter2.quoteBitmap.getHeight();
                // The watermark goes on the bitmap being compressed here; the JPEG is not scaled
                // to 720x1280 as the PNG is.
                Bitmap watermarked = addWatermark(quoteSliderAdapter2.quoteBitmap);
                Bitmap.createBitmap(watermarked)
                        .copy(Bitmap.Config.ARGB_8888, true).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                // After this explicit close, the close done by try-with-resources does nothing
                // further for a FileOutputStream.
                fileOutputStream.close();
            }
            Toast.makeText(context, "Image Save in the Gallary\n" + quoteSliderAdapter2.savedPath, Toast.LENGTH_LONG).show();

            // Lets the gallery index the new JPEG; the completion callback is ignored.
            MediaScannerConnection.scanFile(context, new String[] {file3.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });
        } catch (IOException e) {
            // Any IOException from creating or writing the file ends here with a short toast;
            // savedPath still holds the path of the failed file.
            e.printStackTrace();
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Captures relativeLayout, watermarks it, scales it to 720x1280 and writes it as PNG. Returns
     * null when the folder is missing and cannot be created, or when the write fails.
     */
    public static final File saveBitmapToFile2(QuoteSliderAdapter2 adapter, Context cntx ,RelativeLayout relativeLayout) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        StringBuilder sb;
        // The || short-circuits, so mkdirs runs only when the folder is missing.
        if (file.exists() || file.mkdirs()) {
            sb = new StringBuilder();
            sb.append(file.getPath());
            adapter.savedFile = new File(TimestampUtils.buildTimestampedName(sb, File.separator, ".png"));
            // quoteBitmap is stored without a watermark; the watermarked copy made below goes only
            // into the PNG, and saveJpegToGallery adds its own.
            adapter.quoteBitmap = adapter.captureView(relativeLayout);
            try {
                adapter.savedFile.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(adapter.savedFile)) {
                    Bitmap watermarked = addWatermark(adapter.quoteBitmap);
                    // Scaled to 720x1280 whatever the source aspect; with filtering off this is
                    // nearest-neighbour. A 1080x1920 capture shrinks by 2/3 on both axes, while
                    // other aspect ratios are stretched.
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(watermarked, 720, 1280, false);
                    createScaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    if (adapter.savedFile != null) {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                }
                MediaScannerConnection.scanFile(cntx, new String[]{adapter.savedFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // By now savedFile and quoteBitmap have already been replaced, even though the
                // file may be empty or partial.
                return null;
            }
            String str2 = adapter.savedFile.getAbsolutePath();
            try {
                // A second scan request for the same path; an exception here is only printed and
                // the file is still returned.
                MediaScannerConnection.scanFile(cntx, new String[]{str2}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String str, Uri uri) {
                    }
                });
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            File savedFile = adapter.savedFile;
            return savedFile;
        }
        return null;
    }

    /**
     * The same capture and 720x1280 PNG write as saveBitmapToFile2, but without a watermark and
     * without a return value; an IOException is only printed.
     */
    public static final void saveBitmapQuietly(QuoteSliderAdapter2 adapter, Context cntx ,RelativeLayout relativeLayout) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        StringBuilder sb;
        if (file.exists() || file.mkdirs()) {
            sb = new StringBuilder();
            sb.append(file.getPath());
            adapter.savedFile = new File(TimestampUtils.buildTimestampedName(sb, File.separator, ".png"));
            adapter.quoteBitmap = adapter.captureView(relativeLayout);
            try {
                adapter.savedFile.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(adapter.savedFile)) {
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(adapter.quoteBitmap, 720, 1280, false);
                    createScaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    if (adapter.savedFile != null) {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // savedFile is set even when the write failed, so the scan request below still goes
            // out for that path.
            File file2 = adapter.savedFile;
            String str = file2.getAbsolutePath();
            try {
                MediaScannerConnection.scanFile(cntx, new String[]{str}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    // Draws the app watermark near the bottom right of the image
    public static final Bitmap addWatermark(Bitmap bitmap2) {
        // A same-size copy made to draw on; the original bitmap is painted onto it first, and the
        // text then goes over it.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap2, bitmap2.getWidth(), bitmap2.getHeight(), false);
        Canvas canvas = new Canvas(createScaledBitmap);
        canvas.drawBitmap(bitmap2, 0.0f, 0.0f, (Paint) null);
        Paint paint = new Paint();
        // -1 is opaque white; setAlpha then lowers only the alpha to 70 of 255, about 27% opacity.
        paint.setColor(-1);
        // A fixed 30 px regardless of bitmap size, so the mark takes up more of a small capture
        // than of a large one.
        paint.setTextSize(30.0f);
        paint.setAlpha(70);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // CENTER alignment centres the text on x, and y is the baseline. For a 1080x1920 capture x
        // = 1080 / 1.35 = 800 and y = 1920 / 1.04 ≈ 1846.2.
        canvas.drawText(" @Dr.BR Ambedkar Quotes App", (float) (createScaledBitmap.getWidth() / 1.35), (float) (createScaledBitmap.getHeight() / 1.04), paint);
        return createScaledBitmap;
    }
}
