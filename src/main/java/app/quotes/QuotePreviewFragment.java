package app.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetro.R;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import model.Quote;

/**
 * Slider adapter of the Marathi text quotes (a list adapter despite its name), after
 * QuoteSliderAdapter: a quote per page on a random picture, with copy, save and wallpaper buttons.
 */
public final class QuotePreviewFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<Quote> quotes;
    public Bitmap bitmap;
    public File savedFile;
    public String savedPath;
    public y3.a_2 rewardedAd;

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
        loadRewardedAd();
        h3.d_2.a_2 adLoaderBuilder = new h3.d_2.a_2(context, context.getResources().getString(R.string.native_ad_id));
        adLoaderBuilder.b(new PaidEventListener(this));
        adLoaderBuilder.c(new AdFailedLoadListener());
        adLoaderBuilder.a().a(new h3.e_2(new h3.e_2.a_2()));

        itemHolder.itemView.setTag(Integer.valueOf(position));
        int[] imageIds = new int[] {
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
        int randomIndex = (int) (Math.random() * imageIds.length);
        Glide.with(context).load(imageIds[randomIndex]).apply(new y2.e_2().d(i2.l.a)).into(new z2.c_2(itemHolder.quoteImage));
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        // Three percent of the screen width, given as SP.
        itemHolder.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.x / 100f * 3f);
        itemHolder.quoteText.setText(Html.fromHtml(quotes.get(position).text
                + "\n<font color=#0BB23A><br>" + "-डॉ.बाबासाहेब आंबेडकर</font>"));
        itemHolder.copyButton.setOnClickListener(new CopyClickListener2(this, position));
        itemHolder.downloadButton.setOnClickListener(new WatchAdsClickListener(this, itemHolder));
        itemHolder.wallpaperButton.setOnClickListener(new WallpaperClickListener3(this, itemHolder));
    }

    /**
     * rewardedAd stays null until the load succeeds and is set back to null when a load fails.
     */
    public void loadRewardedAd() {
        y3.a_2.b(context, context.getResources().getString(R.string.rewardedads_id), new h3.e_2(new h3.e_2.a_2()),
                new r3.b_2() {
                    @Override
                    public void n(@NonNull h3.i_2 loadAdError) {
                        Log.d("StatusSliderAdapter", loadAdError.b);
                        rewardedAd = null;
                    }

                    @Override
                    public void q(Object ad) {
                        rewardedAd = (y3.a_2) ad;
                        Log.d("StatusSliderAdapter", "onAdLoaded");
                    }
                });
    }

    // Captures the layout, watermarks it and saves it to the pictures folder; null when the folder
    // cannot be made.
    public static File saveWatermarkedImage(QuotePreviewFragment fragment, Context context, RelativeLayout layout) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null;
        }
        fragment.savedFile = new File(TimestampUtils.buildTimestampedName(new StringBuilder().append(mediaStorageDir.getPath()), File.separator, ".jpg"));
        fragment.bitmap = QuoteSliderAdapter.addWatermark(fragment.captureView(layout));
        writePng(fragment, context);
        return fragment.savedFile;
    }

    // Watermarks the last captured bitmap and saves it as a JPEG to the pictures folder.
    public static void saveImageToGallery(QuotePreviewFragment fragment) {
        Context context = fragment.context;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.e("ImagePreviewActivity", "Can't create directory to save the image");
        }
        fragment.savedPath = TimestampUtils.buildTimestampedName(new StringBuilder().append(mediaStorageDir.getPath()), File.separator, ".jpg");
        File savedImageFile = new File(fragment.savedPath);
        try {
            FileOutputStream outputStream = new FileOutputStream(savedImageFile);
            fragment.bitmap = QuoteSliderAdapter.addWatermark(fragment.bitmap);
            fragment.bitmap.copy(Bitmap.Config.ARGB_8888, true).compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            Toast.makeText(context, "Image Save in the Gallary" + "\n" + fragment.savedPath, Toast.LENGTH_LONG).show();
            MediaScannerConnection.scanFile(context, new String[]{savedImageFile.getAbsolutePath()}, null, new MediaScanNoOpListener());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }

    // Captures the layout into bitmap (read by the wallpaper code) and saves it without a watermark.
    public static void saveLayoutImage(QuotePreviewFragment fragment, Context context, RelativeLayout layout) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App ");
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            fragment.savedFile = new File(TimestampUtils.buildTimestampedName(new StringBuilder().append(mediaStorageDir.getPath()), File.separator, ".jpg"));
            fragment.bitmap = fragment.captureView(layout);
            writePng(fragment, context);
        }
    }

    // Writes bitmap, stretched to 720x1280, as PNG into savedFile and has it scanned.
    public static void writePng(QuotePreviewFragment fragment, Context context) {
        try {
            FileOutputStream outputStream = new FileOutputStream(fragment.savedFile);
            Bitmap.createScaledBitmap(fragment.bitmap, 720, 1280, false).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(context, new String[]{fragment.savedFile.getAbsolutePath()}, null, new MediaScanNoOpListener());
    }

    // The view must already be laid out; its background, or white, is drawn under it.
    public Bitmap captureView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(c);
        else
            c.drawColor(Color.WHITE);
        v.draw(c);
        return b;
    }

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
