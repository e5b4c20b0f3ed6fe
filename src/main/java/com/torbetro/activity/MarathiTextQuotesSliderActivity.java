/*
 * Shows a horizontally paged slider of text quotes parsed from a JSON asset, with a banner,
 * rewarded loads and an interstitial shown as the reader scrolls. onCreate parses the asset from
 * assetName() into quotes and builds the adapter from createAdapter(). The interstitialAd field is
 * shared by three parts. loadInterstitialAd fills it, the scroll listener shows it on every tenth
 * idle settle, and the full-screen callback empties it on show and requests a new ad on dismissal.
 * The field stays null until a load succeeds, so the first ten settles may find nothing to show.
 */
package com.torbetro.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.quotes.QuotePreviewFragment;

import util.NetworkUtils;

import model.Quote;

import com.torbetro.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import callback.TextRewardedInterstitialLoadCallback;
import callback.TextRewardedLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarathiTextQuotesSliderActivity extends AppCompatActivity {

    /**
     * Fallback index when the intent carries no "status_clicked_position", so the slider then
     * opens at the first quote.
     */
    public static final int initialCount = 0;
    public AdView adView;
    public int clickedPosition;
    public ArrayList<Quote> quotes;
    public ImageView btn_back;
    /**
     * Null while a load is pending, after a failed load and once the ad has been shown; the scroll
     * listener shows an ad only when this is non-null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Counts idle settles since the last show attempt; it climbs from 0 to 10 and drops back to 0
     * at 10.
     */
    public int adCounter = 0;
    public TextView countLabel;
    public RecyclerView recyclerView;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotesslider);
        countLabel = findViewById(R.id.lbl_count);
        btn_back = findViewById(R.id.btn_back);
        RelativeLayout linear_main = findViewById(R.id.linear_main);
        String text_tag=getIntent().getStringExtra("status");
        clickedPosition= getIntent().getIntExtra("status_clicked_position",initialCount);


        // The completion callback is empty, so the ad requests below do not wait for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete() {

            }
        });

        adView = findViewById(R.id.ad);
        AdRequest.Builder adRequestBuilder1 = new AdRequest.Builder();
        AdRequest adRequest1 = new AdRequest(adRequestBuilder1);
        adView.loadAd(adRequest1);

        // On load, 170 px of bottom padding keeps pages clear of the visible banner; on failure
        // the padding returns to zero so pages use the full height.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, 0, 0, 0);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, 0, 0, 170);
            }

        });

//______________________________________Intersatial Add

        loadInterstitialAd();

//_________________________________________Rewarded Add

        AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
        // The rewarded and rewarded-interstitial loads each get a fresh request and a Text*
        // callback built with this activity, which decides what happens to the loaded ad.
        RewardedAd.load(MarathiTextQuotesSliderActivity.this, getResources().getString(R.string.rewardedads_id), new AdRequest(adRequestBuilder2), new TextRewardedLoadCallback(MarathiTextQuotesSliderActivity.this));


// _____________________________________Rewarded Interstitial Add

        AdRequest.Builder adRequestBuilder3 = new AdRequest.Builder();
        RewardedInterstitialAd.load(MarathiTextQuotesSliderActivity.this, getResources().getString(R.string.rewardedinterstial_id),
                new AdRequest(adRequestBuilder3), new TextRewardedInterstitialLoadCallback(MarathiTextQuotesSliderActivity.this));


        recyclerView = findViewById(R.id.rv_load_dashboard);
        quotes = new ArrayList<>();
        try {
            // Read the JSON file
            String jsonStr = null;
            try {
                InputStream is = getApplicationContext().getAssets().open(assetName());
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonStr = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Parse the JSON string
            JSONObject obj = new JSONObject(jsonStr);
            JSONArray quoteArray = obj.getJSONArray("data");
            for (int i = 0; i < quoteArray.length(); i++) {
                JSONObject quoteObj = quoteArray.getJSONObject(i);
                String id = quoteObj.getString("id");
                String text = quoteObj.getString("quote");
                Quote quote = new Quote();
                quote.text = text;
                quotes.add(quote);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        final RecyclerView.Adapter adapter = createAdapter();

        // Snapping settles on one whole page, so the first visible position below is the current
        // quote.
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The label is one-based: clickedPosition 0 with 12 quotes reads "1 of 12".
        countLabel.setText((clickedPosition + 1) + " of " + quotes.size());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case 1: // dragging
                        break;
                    case 0: // idle
                        int position = layoutManager.findFirstVisibleItemPosition();
                        countLabel.setText((position + 1) + " of " + quotes.size());
                        // This counts settles, not distinct pages. A drag that snaps back onto the
                        // same quote still adds one, so the tenth idle event since the last reset
                        // triggers the attempt.
                        adCounter++; // Increment the scroll counter
                        if (adCounter == 10) {
                            // When offline, nothing is shown or requested, yet the counter still
                            // resets below, so the next attempt comes ten settles later.
                            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                                if (interstitialAd != null) {
                                    interstitialAd.show(MarathiTextQuotesSliderActivity.this);
                                    // Showing clears the field so the consumed ad is not shown
                                    // again, dismissal requests a replacement, and a failed show
                                    // only logs.
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when fullscreen content is dismissed.
                                            Log.e("TAG", "The ad was dismissed.");
                                            loadInterstitialAd();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Called when fullscreen content is shown.
                                            // Make sure to set your reference to null so you don't
                                            // show it a second time.
                                            MarathiTextQuotesSliderActivity.this.interstitialAd = null;
                                            Log.e("TAG", "The ad was shown.");
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent() {
                                            // Called when fullscreen content fails to show.
                                            Log.e("TAG", "The ad failed to show.");
                                        }
                                    });
                                } else {
                                    // No ad is shown on this attempt; the counter still resets
                                    // below. A new ad is requested in case the last load failed.
                                    Log.e("TAG", "The interstitial wasn't loaded yet.");
                                    loadInterstitialAd();
                                }
                            }
                            // The reset happens whatever the outcome: shown, not yet loaded, or
                            // offline.
                            adCounter = 0; // Reset the counter
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Runs after the adapter is set, so the slider opens on the tapped quote.
        recyclerView.scrollToPosition(clickedPosition);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }


    /**
     * Requests an interstitial into the interstitialAd field. It is called once from onCreate,
     * again after each dismissal, and when the show path finds the field null after a failed load.
     */
    public final void loadInterstitialAd() {
        // The raw AdLoadCallback passes the ad as Object, so it is cast before being stored.
        // Whichever result arrives last decides the field: a success stores the ad and a failure
        // stores null.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(MarathiTextQuotesSliderActivity.this, getResources().getString(R.string.interstitialAd_id), adRequest,
                new AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("secondActivity", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        interstitialAd = (InterstitialAd) ad;
                        Log.i("secondActivity", "onAdLoaded");
                    }
                });
    }

    @Override
    public final void onBackPressed() {
        // Checks the framework fragment manager's back stack: with no entries the activity
        // finishes, otherwise default back handling runs.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();


    }


    /** The asset this slider lists; the Hindi text slider names its own. */
    public String assetName() {
        return "marathi_text_quotes.json";
    }

    /**
     * Called only after parsing, so the adapter receives the filled list; unlike the picture
     * slider, it gets no extra key.
     */
    public RecyclerView.Adapter createAdapter() {
        return new QuotePreviewFragment(this, quotes);
    }
}
