package app.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetro.R;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ads.AdError;
import ads.AdLoader;
import ads.AdRequest;
import app.imageload.target.ImageTarget;
import imagecache.DiskCacheStrategy;
import imageoptions.RequestOptions;
import interstitial.AdLoadCallback;
import model.Quote;
import rewarded.RewardedAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Slider adapter of the Hindi text quotes, after QuoteSliderAdapter2: a quote per page on a random
 * picture, with copy, save and wallpaper buttons. The save helpers keep their bitmap and file here.
 */
public final class QuoteSliderAdapter3 extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Quote> quotes;
    public Bitmap quoteBitmap;
    public File savedFile;
    public String savedPath;

    public RewardedAd rewardedAd;

    public QuoteSliderAdapter3(Context context, ArrayList<Quote> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    public final static class WallpaperItem extends RecyclerView.ViewHolder {
        public final TextView quoteText;
        public final ImageView quoteImage;
        public final FloatingActionButton copyButton;
        public final FloatingActionButton downloadButton;
        public final TextView wallpaperText;
        public final RelativeLayout content;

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
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slidermain_row, viewGroup, false);
        return new WallpaperItem(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        WallpaperItem item = (WallpaperItem) viewHolder;
        loadRewardedAd();
        AdLoader.Builder nativeAdBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_ad_id));
        nativeAdBuilder.forNativeAd(new OnInitListener(this));
        nativeAdBuilder.withAdListener(new EmptyAdLoadListener());
        nativeAdBuilder.build().loadAd(new AdRequest(new AdRequest.Builder()));

        item.itemView.setTag(i);
        int[] imageResIds = new int[] {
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
        int currentIndex = (int) (Math.random() * imageResIds.length);
        Glide.with(this.context).load(imageResIds[currentIndex]).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.a)).into(new ImageTarget(item.quoteImage) {});
        Point size = new Point();
        ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        // Text size scales with the screen width: 3% of the width in sp
        item.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (size.x / 1.0f) / 100.0f * 3);
        item.quoteText.setText(Html.fromHtml(this.quotes.get(i).text + "\n<font color=#0BB23A><br>-डॉ.भीमराव आंबेडकर </font>"));

        item.copyButton.setOnClickListener(new CopyQuoteClickListener2(this, i));
        item.downloadButton.setOnClickListener(new SaveImageClickListener2(this, item));
        item.wallpaperText.setOnClickListener(new SetWallpaperClickListener(this, item));
    }

    /**
     * Stores the next rewarded ad in rewardedAd; a failed load sets it to null.
     */
    public void loadRewardedAd() {
        RewardedAd.load(this.context, this.context.getResources().getString(R.string.rewardedads_id), new AdRequest(new AdRequest.Builder()),
                new AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(AdError adError) {
                        Log.d("StatusSliderAdapter", adError.b);
                        QuoteSliderAdapter3.this.rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(Object obj) {
                        QuoteSliderAdapter3.this.rewardedAd = (RewardedAd) obj;
                        Log.d("StatusSliderAdapter", "onAdLoaded");
                    }
                });
    }

    @Override
    public int getItemCount() {
        return this.quotes.size();
    }

    /**
     * Renders the laid-out view into a bitmap; a view without a background is drawn on white.
     */
    public final Bitmap captureView(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(-1);
        }
        view.draw(canvas);
        return createBitmap;
    }

    /**
     * Writes quoteBitmap, watermarked, as a JPEG into the public Pictures folder; quoteBitmap must
     * already be set by saveBitmapToFile or saveBitmapQuietly.
     */
    public static final void saveJpegToGallery(QuoteSliderAdapter3 adapter) {
        Context context = adapter.context;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        if (!file.exists() && !file.mkdirs()) {
            Log.e("ImagePreviewActivity", "Can't create directory to save the image");
        }
        adapter.savedPath = TimestampUtils.buildTimestampedName(new StringBuilder().append(file.getPath()), File.separator, ".jpg");
        File file2 = new File(adapter.savedPath);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            adapter.quoteBitmap = QuoteSliderAdapter2.addWatermark(adapter.quoteBitmap);
            adapter.quoteBitmap.copy(Bitmap.Config.ARGB_8888, true).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            Toast.makeText(context, "Image Save in the Gallary\n" + adapter.savedPath, Toast.LENGTH_LONG).show();
            MediaScannerConnection.scanFile(context, new String[] {file2.getAbsolutePath()}, null, new MediaScanNoopListener());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Captures relativeLayout, watermarks it and writes it as a 720x1280 PNG. Returns null only when
     * the folder is missing and cannot be created.
     */
    public static final File saveBitmapToFile(QuoteSliderAdapter3 adapter, Context cntx, RelativeLayout relativeLayout) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        adapter.savedFile = new File(TimestampUtils.buildTimestampedName(new StringBuilder().append(file.getPath()), File.separator, ".jpg"));
        adapter.quoteBitmap = QuoteSliderAdapter2.addWatermark(adapter.captureView(relativeLayout));
        writePng(adapter, cntx);
        return adapter.savedFile;
    }

    /**
     * Same as saveBitmapToFile, without the watermark and with no return value.
     */
    public static final void saveBitmapQuietly(QuoteSliderAdapter3 adapter, Context cntx, RelativeLayout relativeLayout) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App ");
        if (file.exists() || file.mkdirs()) {
            adapter.savedFile = new File(TimestampUtils.buildTimestampedName(new StringBuilder().append(file.getPath()), File.separator, ".jpg"));
            adapter.quoteBitmap = adapter.captureView(relativeLayout);
            writePng(adapter, cntx);
        }
    }

    // Writes quoteBitmap, stretched to 720x1280, as PNG into savedFile and has it scanned.
    public static final void writePng(QuoteSliderAdapter3 adapter, Context cntx) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(adapter.savedFile);
            Bitmap.createScaledBitmap(adapter.quoteBitmap, 720, 1280, false).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(cntx, new String[]{adapter.savedFile.getAbsolutePath()}, null, new MediaScanNoopListener());
    }
}
