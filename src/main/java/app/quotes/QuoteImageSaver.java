/*
 * Adapter for a list of text quotes that also holds the interstitial, the rewarded ad and the
 * captured bitmap its row listeners work with. Construction starts both ad loads; each bind sets
 * the quote text with a green signature and gives a row-tap listener and copy, save and share
 * listeners this adapter plus a position or the holder. saveBitmapToFile captures a row's content
 * into quoteBitmap and writes a JPEG, and saveJpegToGallery writes that stored bitmap again with a
 * toast, so it needs a saveBitmapToFile call first.
 */
package app.quotes;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torbetro.R;

import java.io.File;
import java.util.ArrayList;

import model.Quote;

/**
 * Hindi text-quote list: each row shows a quote, opens the Hindi text slider on a tap, and has
 * copy, save and share buttons.
 */
public final class QuoteImageSaver extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the resources for the ad unit ids and the toast context of saveJpegToGallery.
     */
    public Context context;
    public final ArrayList<Quote> quotes;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * Set by each saveBitmapToFile call and read by saveJpegToGallery.
     */
    public Bitmap quoteBitmap;

    public QuoteImageSaver(ArrayList<Quote> quotes, Context context) {
        this.quotes = quotes;
        this.context = context;
        loadInterstitial(this);
        loadRewardedAd();
    }

    /**
     * Requests an interstitial; InterstitialAdCallback calls this again after each dismissal.
     */
    public static void loadInterstitial(QuoteImageSaver quoteSaver) {
        Context context = quoteSaver.context;
        // The load completes later through InterstitialLoadCallback, which receives this adapter.
        InterstitialAd.load(context, context.getResources().getString(R.string.interstitialAd_id), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(quoteSaver));
    }

    /**
     * A failed load leaves rewardedAd null, so the watch button then does nothing.
     */
    public void loadRewardedAd() {
        // Logs under the tag booksquoteadapter; until a callback arrives, rewardedAd keeps its
        // earlier value, which is null on a new adapter.
        RewardedAd.load(context, context.getResources().getString(R.string.rewardedads_id), new AdRequest(new AdRequest.Builder()), new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("booksquoteadapter", loadAdError.getMessage());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(Object ad) {
                rewardedAd = (RewardedAd) ad;
                Log.d("booksquoteadapter", "onAdLoaded");
            }
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuoteItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_textquote_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuoteItem item = (QuoteItem) holder;
        // The HTML parser folds the \n into a space; the <br> is what moves the signature to a new
        // line.
        item.quoteText.setText(Html.fromHtml(quotes.get(position).text + "\n<font color=#0BB23A><br>-डॉ.भीमराव आंबेडकर </font>"));
        // Listeners are rebuilt on each bind, so a recycled holder acts on its new position rather
        // than the old one.
        item.itemView.setOnClickListener(new OpenSliderClickListener(this, position));
        item.copyButton.setOnClickListener(new CopyTextClickListener(this, position));
        // Save and share take the holder so they can capture its content layout.
        item.downloadButton.setOnClickListener(new SaveImageWatchAdListener(this, item));
        item.shareButton.setOnClickListener(new ShareImageClickListener2(this, item));
    }

    /**
     * One text row; content is the part captured as the image.
     */
    public static final class QuoteItem extends RecyclerView.ViewHolder {
        public final TextView quoteText;
        public final View copyButton;
        public final View downloadButton;
        public final View shareButton;
        public final RelativeLayout content;

        public QuoteItem(View view) {
            super(view);
            quoteText = view.findViewById(R.id.tvText_aboutview);
            copyButton = view.findViewById(R.id.copy_fab);
            downloadButton = view.findViewById(R.id.download_fab);
            shareButton = view.findViewById(R.id.share_fab);
            content = view.findViewById(R.id.main_relative);
        }
    }

    /**
     * Captures content, watermarked, into quoteBitmap and writes it; null on failure.
     */
    public static File saveBitmapToFile(QuoteImageSaver quoteSaver, Context context, RelativeLayout content) {
        // Captures, watermarks and then writes without a toast; each call replaces quoteBitmap.
        quoteSaver.quoteBitmap = QuotesAdapter.addWatermark(QuoteSliderAdapter.captureView(content));
        return QuoteAdManager.writeJpeg(context, quoteSaver.quoteBitmap, false);
    }

    /**
     * Writes the bitmap of the last saveBitmapToFile as the gallery copy and toasts the outcome.
     */
    public static void saveJpegToGallery(QuoteImageSaver quoteSaver) {
        // Writes quoteBitmap once more under a fresh timestamped name and shows the outcome in a
        // toast.
        QuoteAdManager.writeJpeg(quoteSaver.context, quoteSaver.quoteBitmap, true);
    }
}
