/*
 * Binds a list of quotes to full-screen rows, each with a random background picture,
 * screen-width-scaled text and copy, save and wallpaper buttons, and saves a row's layout as an
 * image in a public pictures folder. Every bind also starts a rewarded ad load and a native ad
 * load; the rewarded ad lands in rewardedAd for listeners to read. The static save helpers share
 * state through the adapter: saveLayoutImage and saveLayoutImageQuiet capture the layout into
 * bitmap and savedFile, and saveWatermarkedImage reads that bitmap, so a capture must run first.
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
import com.google.android.gms.internal.ads.bb0;
import com.google.android.gms.internal.ads.wt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import model.Quote;

public final class QuoteSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context used for ad loads, Glide, the window service and toasts.
     */
    public final Context context;
    public final ArrayList<Quote> quotes;
    public String pendingPosition;
    // The row that shows the pending quote: the first one bound, or -1 before any bind.
    public int pendingRow = -1;
    /**
     * Last layout capture, set by saveLayoutImage and saveLayoutImageQuiet and read by
     * saveWatermarkedImage.
     */
    public Bitmap bitmap;
    /**
     * File written by the latest PNG save; saveLayoutImage returns it on success.
     */
    public File savedFile;
    /**
     * Path of the last JPEG written by saveWatermarkedImage, shown in its toast.
     */
    public String savedPath;
    /**
     * Background drawables for the rows, rebuilt on every bind.
     */
    public int[] imageIds;
    /**
     * Index into imageIds picked at the latest bind; each bind overwrites it.
     */
    public int randomIndex;
    /**
     * Set by the loadRewardedAd callbacks: the loaded ad, or null after a failed load.
     */
    public RewardedAd rewardedAd;

    public QuoteSliderAdapter(Context context, ArrayList<Quote> quotes, String pendingPosition) {
        this.context = context;
        this.quotes = quotes;
        this.pendingPosition = pendingPosition;
    }

    /**
     * Ids equal positions, so an item's id follows its place in the list, not the quote.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never hands a
     * holder from one position to another and each row inflates its own view.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    /**
     * Every view type inflates the same row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slidermain_row, parent, false);
        return new QuoteViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates QuoteViewHolder.
        QuoteViewHolder prHolder = (QuoteViewHolder) holder;
        // A new rewarded ad load starts on every bind and replaces rewardedAd when its callback
        // runs.
        loadRewardedAd();
        // A native ad load also starts on every bind; loaded ads go to ConsentFormCallback and
        // failures to AdFailedCallback, which ignores them.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_ad_id));
        adLoaderBuilder.forNativeAd(new ConsentFormCallback(this));
        adLoaderBuilder.withAdListener(new AdFailedCallback());
        try {
            // Native ad options are set through the builder's internal interface; a
            // RemoteException there is logged and the load goes on without them.
            adLoaderBuilder.b.g1(new wt(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            bb0.h("Failed to specify native ad options", e);
        }
        AdLoader adLoader = adLoaderBuilder.build();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(adRequestBuilder));

        prHolder.itemView.setTag(Integer.valueOf(position));

       // The array holds 73 drawables, so valid indexes run from 0 to 72.
       imageIds = new int[] {
                R.drawable.ambedkar_1,R.drawable.ambedkar_2, R.drawable.ambedkar_3, R.drawable.ambedkar_4, R.drawable.ambedkar_5,
                R.drawable.ambedkar_6,R.drawable.ambedkar_7, R.drawable.ambedkar_8, R.drawable.ambedkar_9, R.drawable.ambedkar_10,
                R.drawable.ambedkar_11,R.drawable.ambedkar_12, R.drawable.ambedkar_13, R.drawable.ambedkar_14, R.drawable.ambedkar_15,
                R.drawable.ambedkar_16,R.drawable.ambedkar_17, R.drawable.ambedkar_18, R.drawable.ambedkar_19, R.drawable.ambedkar_20,
                R.drawable.ambedkar_21,R.drawable.ambedkar_22, R.drawable.ambedkar_23, R.drawable.ambedkar_24, R.drawable.ambedkar_25,
                R.drawable.ambedkar_26,R.drawable.ambedkar_27, R.drawable.ambedkar_28, R.drawable.ambedkar_29, R.drawable.ambedkar_30,
               R.drawable.ambedkar_31,R.drawable.ambedkar_32, R.drawable.ambedkar_33, R.drawable.ambedkar_34, R.drawable.ambedkar_35,
               R.drawable.ambedkar_36,R.drawable.ambedkar_37, R.drawable.ambedkar_38, R.drawable.ambedkar_39, R.drawable.ambedkar_40,
                R.drawable.ambedkar_41,R.drawable.ambedkar_42, R.drawable.ambedkar_43, R.drawable.ambedkar_44, R.drawable.ambedkar_45,
                R.drawable.ambedkar_46,R.drawable.ambedkar_47, R.drawable.ambedkar_48, R.drawable.ambedkar_49, R.drawable.ambedkar_50,
                R.drawable.ambedkar_51,R.drawable.ambedkar_52, R.drawable.ambedkar_53, R.drawable.ambedkar_54, R.drawable.ambedkar_55,
                R.drawable.ambedkar_56,R.drawable.ambedkar_57, R.drawable.ambedkar_58, R.drawable.ambedkar_59, R.drawable.ambedkar_60,
                R.drawable.ambedkar_61, R.drawable.ambedkar_62, R.drawable.ambedkar_63, R.drawable.ambedkar_64, R.drawable.ambedkar_65,
                R.drawable.ambedkar_66,R.drawable.ambedkar_67, R.drawable.ambedkar_68, R.drawable.ambedkar_69, R.drawable.ambedkar_70,
                R.drawable.ambedkar_71,R.drawable.ambedkar_72, R.drawable.ambedkar_73
        };
        // Math.random() is in [0, 1), so the product truncates to 0..72; for example 0.5 × 73 =
        // 36.5 gives index 36.
        randomIndex = (int) (Math.random() * imageIds.length);
        // Glide loads the picked drawable into the row's image view and caches it on disk.
        Glide.with(context).load(imageIds[randomIndex]).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new DrawableImageViewTarget(prHolder.quoteImage));
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize gives the full display size in pixels, including system bar areas.
        display.getRealSize(size);
        // One percent of the screen width; the text size is three of these.
        float ratio = ((float) size.x / 1f) / 100f;
        float textSizeInDP = 3f;
        float mTextSizeInPixel = textSizeInDP * ratio;
        // The value is in pixels: on a screen 1080 px wide it is 10.8 × 3 = 32.4 px.
        prHolder.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_PX,mTextSizeInPixel);
        // pendingPosition is a 1-based number string. Whichever row binds first shows and copies
        // that quote, on every bind. A non-numeric or out-of-range value throws.
        int index = position;
        // For example, with pendingPosition "5" and row 2 bound first, row 2 shows quotes.get(4)
        // each time it binds, while row 3 shows quotes.get(3).
        if(pendingPosition != null && (pendingRow < 0 || pendingRow == position)){
            pendingRow = position;
            index = Integer.parseInt(pendingPosition) - 1;
            prHolder.quoteText.setText(
              Html.fromHtml( (quotes.get(index).text)+
                      "\n<font color=#0BB23A><br>" + "-डॉ.बाबासाहेब आंबेडकर </font>")
            );
        } else {
            // The author line is appended as HTML; the br tag puts it on its own line, since
            // Html.fromHtml treats the plain newline as a space.
            prHolder.quoteText.setText(
                    Html.fromHtml( (quotes.get(position).text)+
                            "\n<font color=#0BB23A><br>" + "-डॉ.बाबासाहेब आंबेडकर</font>")
            );
        }
        // Each listener keeps the shown quote's index or the holder from bind time.
        CopyQuoteClickListener copyListener = new CopyQuoteClickListener(this, index);
        prHolder.copyButton.setOnClickListener(copyListener);
        WatchAdSaveListener downloadListener = new WatchAdSaveListener(this, prHolder);
        prHolder.downloadButton.setOnClickListener(downloadListener);
        WallpaperClickListener wallpaperListener = new WallpaperClickListener(this, prHolder);
        prHolder.wallpaperButton.setOnClickListener(wallpaperListener);
    }

    /**
     * Requests a rewarded ad asynchronously; rewardedAd keeps its old value until one of the
     * callbacks runs.
     */
    public void loadRewardedAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        RewardedAd.load(
                context,context.getResources().getString(R.string.rewardedads_id),
                adRequest,
                new AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d("StatusSliderAdapter", loadAdError.getMessage());
                        // Clearing the field on failure makes readers treat the ad as unavailable.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        // The cast relies on the rewarded load handing back a RewardedAd.
                        rewardedAd = (RewardedAd) ad;
                        Log.d("StatusSliderAdapter", "onAdFailedToLoad");
                    }
                });
    }

    // Captures the layout, watermarks it and saves it to the pictures folder.
    public static File saveLayoutImage(QuoteSliderAdapter adapter, Context context, RelativeLayout layout) {
        // Target folder under the shared pictures directory, created on first use.
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        File result = null;
        // If the folder cannot be created or the image cannot be written, the method returns null,
        // and callers treat null as failure.
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            // The file name is built by TimestampUtils under that folder with a .png suffix.
            String path = TimestampUtils.buildTimestampedName(new StringBuilder().append(mediaStorageDir.getPath()), File.separator, ".png");
            adapter.savedFile = new File(path);
            // The capture uses the layout's current size, so the layout must already be laid out;
            // a zero width or height makes createBitmap throw.
            adapter.bitmap = adapter.captureView(layout);
            try {
                adapter.savedFile.createNewFile();
                try (FileOutputStream outputStream = new FileOutputStream(adapter.savedFile)) {
                    // The watermark is drawn at the captured size before the image is stretched to
                    // 720×1280, so it scales with the picture. adapter.bitmap keeps the capture.
                    Bitmap waterMarkedBitmap = addWatermark(adapter.bitmap);
                    Bitmap.createScaledBitmap(waterMarkedBitmap, 720, 1280, false)
                            .compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    if (adapter.savedFile != null) {
                        outputStream.flush();
                        outputStream.close();
                    }
                }
                // This scan registers the new file with the media store; a second scan of the same
                // path follows after the try block.
                MediaScannerConnection.scanFile(context, new String[]{adapter.savedFile.getAbsolutePath()}, null, new ScanCompletedListener());
            } catch (IOException e) {
                e.printStackTrace();
                // Returning here skips the second scan and leaves savedFile and bitmap holding the
                // failed attempt's values.
                return null;
            }
            String absolutePath = adapter.savedFile.getAbsolutePath();
            try {
                // Any error from the second scan is only logged, and the file is still returned.
                MediaScannerConnection.scanFile(context, new String[]{absolutePath}, null, new EmptyMediaScanListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
            result = adapter.savedFile;
        }
        return result;
    }

    // Watermarks the last captured bitmap and saves it as a JPEG to the pictures folder.
    public static void saveWatermarkedImage(QuoteSliderAdapter adapter) {
        // Reads adapter.bitmap, so one of the capture helpers must have run first; a null bitmap
        // throws outside the IOException handler.
        Context context = adapter.context;
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        // A folder that can't be created is only logged; createNewFile then fails with an
        // IOException, handled below.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.e("ImagePreviewActivity", "Can't create directory to save the image");
            }
        }
        // The name gets a .jpg suffix, and savedPath keeps it for the toast.
        adapter.savedPath = TimestampUtils.buildTimestampedName(new StringBuilder().append(mediaStorageDir.getPath()), File.separator, ".jpg");
        new File(adapter.savedPath);
        File savedImageFile = new File(adapter.savedPath);
        try {
            savedImageFile.createNewFile();
            try (FileOutputStream outputStream = new FileOutputStream(savedImageFile)) {
                int w = adapter.bitmap.getWidth();
                int h = adapter.bitmap.getHeight();
                // The watermark goes onto the capture at its own size; unlike saveLayoutImage,
                // nothing is stretched to 720×1280.
                Bitmap waterMarkedBitmap = addWatermark(adapter.bitmap);
                Bitmap watermarkBitmap = Bitmap.createBitmap(waterMarkedBitmap);
                // The mutable ARGB_8888 copy is compressed at quality 100; JPEG drops the alpha
                // channel.
                Bitmap temp = watermarkBitmap.copy(Bitmap.Config.ARGB_8888, true);
                temp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            }
            Toast.makeText(context, "Image Save in the Gallary" + "\n" + adapter.savedPath, Toast.LENGTH_LONG).show();
            // The scan registers the JPEG with the media store after the success toast.
            MediaScannerConnection.scanFile(context, new String[]{savedImageFile.getAbsolutePath()}, null, new MediaScanListener());
        } catch (IOException e) {
            // The file may already exist empty at this point; the user only sees an error toast.
            e.printStackTrace();
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }

    // Captures the layout and saves it without a watermark.
    public static void saveLayoutImageQuiet(QuoteSliderAdapter adapter, Context context, RelativeLayout layout) {
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        // Unlike saveLayoutImage, nothing is returned and a folder that can't be created is
        // skipped silently.
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            String path = TimestampUtils.buildTimestampedName(new StringBuilder().append(mediaStorageDir.getPath()), File.separator, ".png");
            adapter.savedFile = new File(path);
            adapter.bitmap = adapter.captureView(layout);
            try {
                adapter.savedFile.createNewFile();
                try (FileOutputStream outputStream = new FileOutputStream(adapter.savedFile)) {
                    // The capture is stretched to 720×1280 with no filtering and written as PNG.
                    Bitmap.createScaledBitmap(adapter.bitmap, 720, 1280, false)
                            .compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    if (adapter.savedFile != null) {
                        outputStream.flush();
                        outputStream.close();
                    }
                }
            } catch (IOException e) {
                // A write error is only logged; the scan below still runs on the path.
                e.printStackTrace();
            }
            String absolutePath = adapter.savedFile.getAbsolutePath();
            try {
                MediaScannerConnection.scanFile(context, new String[]{absolutePath}, null, new EmptyMediaScanListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a bitmap of the same size as src with a faint white caption near the bottom right.
     */
    public static Bitmap addWatermark(Bitmap src) {
        Bitmap result = Bitmap.createScaledBitmap(src, src.getWidth(), src.getHeight(), false);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // The text size is a fixed 30 px, not scaled to the bitmap, and alpha 70 of 255 keeps it
        // faint.
        paint.setTextSize(30);
        paint.setAlpha(70);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // The caption is centred at x = width / 1.35 and its baseline at y = height / 1.04; on a
        // 1080×1920 capture that is about (800, 1846).
        canvas.drawText(" @Dr.BR Ambedkar Quotes App", (float) (result.getWidth() / 1.35), (float) (result.getHeight() / 1.04), paint);
        return result;
    }

    /**
     * Looks up the row's views once, when the row is created.
     */
    public static final class QuoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView quoteText;
        public final ImageView quoteImage;
        public final FloatingActionButton copyButton;
        public final FloatingActionButton downloadButton;
        /**
         * Root layout of the row; the save helpers capture this view.
         */
        public final RelativeLayout mainLayout;
        /**
         * A TextView that acts as the set-wallpaper button.
         */
        public final TextView wallpaperButton;

        public QuoteViewHolder(@NonNull View itemView) {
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
     * Renders v into a new ARGB_8888 bitmap at v's current size, with its background drawn first
     * or a white fill when it has none, then the view itself.
     */
    public static Bitmap captureView(View v){
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable!=null)
            bgDrawable.draw(c);
        else
            c.drawColor(Color.WHITE);
        v.draw(c);
        return b;
    }

}
