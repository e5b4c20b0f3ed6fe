package app.quotes;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torbetro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import model.Quote;

/**
 * English text-quote list: each row shows a quote with copy, save and share buttons. English rows
 * open no slider.
 */
public final class QuoteAdManager extends RecyclerView.Adapter {
    public Context context;
    public final ArrayList<Quote> quotes;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public Bitmap savedBitmap;

    public QuoteAdManager(ArrayList<Quote> quotes, Context context) {
        this.quotes = quotes;
        this.context = context;
        // The first interstitial; FullScreenAdCallback runs the same loader after each dismissal.
        onInterstitialDismissed(this);
        RewardedAd.load(context, context.getResources().getString(R.string.rewardedads_id), new AdRequest(new AdRequest.Builder()), new AdLoadCallback2(this));
    }

    /**
     * Requests the next interstitial; AdLoadCallback stores it in interstitialAd.
     */
    public static void onInterstitialDismissed(QuoteAdManager adapter) {
        Context context = adapter.context;
        InterstitialAd.load(context, context.getResources().getString(R.string.interstitialAd_id), new AdRequest(new AdRequest.Builder()), new AdLoadCallback(adapter));
    }

    @Override
    public final int getItemCount() {
        return quotes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuoteItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_textquote_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuoteItem item = (QuoteItem) holder;
        item.quoteText.setText(Html.fromHtml(quotes.get(position).text + "\n<font color=#0BB23A><br>-Dr.BR Ambedkar</font>"));
        item.copyButton.setOnClickListener(new CopyInterstitialClickListener(this, position));
        item.downloadButton.setOnClickListener(new SaveQuoteImageClickListener(this, item));
        item.shareButton.setOnClickListener(new ShareImageClickListener3(this, item));
    }

    /**
     * One text row; layout is the part captured as the image.
     */
    public static final class QuoteItem extends RecyclerView.ViewHolder {
        public final TextView quoteText;
        public final View copyButton;
        public final View downloadButton;
        public final View shareButton;
        public final RelativeLayout layout;

        public QuoteItem(View view) {
            super(view);
            quoteText = view.findViewById(R.id.tvText_aboutview);
            copyButton = view.findViewById(R.id.copy_fab);
            downloadButton = view.findViewById(R.id.download_fab);
            shareButton = view.findViewById(R.id.share_fab);
            layout = view.findViewById(R.id.main_relative);
        }
    }

    /**
     * Captures layout, watermarked, into savedBitmap and writes it in the pictures folder.
     * Returns null when that fails.
     */
    public static File saveBitmapToFile(QuoteAdManager adapter, Context context, RelativeLayout layout) {
        adapter.savedBitmap = QuotesAdapter.addWatermark(QuoteSliderAdapter.captureView(layout));
        return writeJpeg(context, adapter.savedBitmap, false);
    }

    /**
     * Writes the bitmap of the last saveBitmapToFile as the gallery copy and toasts the outcome.
     */
    public static void saveJpegToGallery(QuoteAdManager adapter) {
        writeJpeg(adapter.context, adapter.savedBitmap, true);
    }

    /**
     * The pictures folder of the saves and the wallpaper captures.
     */
    static File picturesFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ambedkar Quotes App");
    }

    /**
     * A new timestamped PNG file in picturesFolder(); null when the folder is missing and cannot be made.
     */
    static File newPictureFile() {
        File directory = picturesFolder();
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        return new File(TimestampUtils.buildTimestampedName(new StringBuilder().append(directory.getPath()), File.separator, ".png"));
    }

    /**
     * Writes bitmap, stretched to 720x1280, as PNG into file and has it scanned.
     * Returns file, or null when the write fails.
     */
    static File writeScaledPng(Context context, Bitmap bitmap, File file) {
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            Bitmap.createScaledBitmap(bitmap, 720, 1280, false).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScanNoOpListener());
        return file;
    }

    /**
     * Writes bitmap as a timestamped JPEG in the pictures folder and has it scanned.
     * Returns null on failure; with toast, the outcome is also shown.
     */
    static File writeJpeg(Context context, Bitmap bitmap, boolean toast) {
        File directory = picturesFolder();
        File file = new File(TimestampUtils.buildTimestampedName(new StringBuilder().append(directory.getPath()), File.separator, ".jpg"));
        try {
            // When the folder cannot be made, opening the file below throws.
            directory.mkdirs();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (toast) {
                Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
            }
            return null;
        }
        if (toast) {
            Toast.makeText(context, "Image Save in the Gallary\n" + file.getPath(), Toast.LENGTH_LONG).show();
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScanNoOpListener());
        return file;
    }
}
