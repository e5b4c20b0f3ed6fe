/*
 * Shows a horizontally paged slider of quotes parsed from a JSON asset, with a banner and three
 * full-screen ad loads started as the screen opens. onCreate reads the starting index from the
 * intent, fills the quotes list from the asset named by assetName(), and hands that list to the
 * adapter from createAdapter(). A scroll listener keeps an "N of M" label in step with the snapped
 * page. Because onCreate is final, subclasses change only those two hook methods.
 */
package com.torbetro.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.quotes.QuoteSliderAdapter;

import model.Quote;

import com.torbetro.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import callback.InterstitialLoadCallback;
import callback.RewardedInterstitialLoadCallback;
import callback.RewardedLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarathiQuotesSliderMainActivity extends AppCompatActivity {

    /**
     * Fallback index when the intent carries no "status_clicked_position", so the slider then
     * opens at the first quote.
     */
    public static final int defaultValue = 0;
    public AdView adView;
    public int clickedPosition;
    public String EXTRA_KEY;
    public
    TextView countLabel;
    public
    RecyclerView recyclerView;
    public ArrayList<Quote> quotes;
    public ImageView btn_back;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotesslider);
        countLabel = findViewById(R.id.lbl_count);
        btn_back = findViewById(R.id.btn_back);
        RelativeLayout linear_main = findViewById(R.id.linear_main);
        EXTRA_KEY =getIntent().getStringExtra("EXTRA_KEY");
        int cat_position=getIntent().getIntExtra("category_position",0);
        int imageId =getIntent().getIntExtra("imageId",0);

        // Zero-based index of the quote to open at; it seeds both the count label and the initial
        // scrollToPosition.
        clickedPosition= getIntent().getIntExtra("status_clicked_position",defaultValue);



        // The completion callback is empty, so nothing waits on initialization and the ad requests
        // below are sent straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete() {

            }
        });

        adView = findViewById(R.id.ad);
        AdRequest.Builder adRequestBuilder1 = new AdRequest.Builder();
        AdRequest adRequest1 = new AdRequest(adRequestBuilder1);
        adView.loadAd(adRequest1);

        // Padding follows the banner: 170 px of bottom padding on load keeps pages clear of the
        // shown banner, and failure sets it back to zero so pages use the full height. The banner
        // is made visible only here, so without an ad it keeps the visibility the layout gives it.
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

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Each full-screen load gets a fresh request and a callback built with this activity; what
        // happens to the loaded ad rests with those callback classes.
        InterstitialAd.load(MarathiQuotesSliderMainActivity.this, getResources().getString(R.string.interstitialAd_id), new AdRequest(adRequestBuilder), new InterstitialLoadCallback(MarathiQuotesSliderMainActivity.this));

//_________________________________________Rewarded Add

        AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
        RewardedAd.load(MarathiQuotesSliderMainActivity.this, getResources().getString(R.string.rewardedads_id), new AdRequest(adRequestBuilder2), new RewardedLoadCallback(MarathiQuotesSliderMainActivity.this));


// _____________________________________Rewarded Interstitial Add

        AdRequest.Builder adRequestBuilder3 = new AdRequest.Builder();
        RewardedInterstitialAd.load(MarathiQuotesSliderMainActivity.this, getResources().getString(R.string.rewardedinterstial_id),
                new AdRequest(adRequestBuilder3), new RewardedInterstitialLoadCallback(MarathiQuotesSliderMainActivity.this));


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

        // PagerSnapHelper settles each fling on one whole page, which is why the first visible
        // item can stand for the current quote.
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The label is one-based: clickedPosition 4 with 20 quotes reads "5 of 20".
        countLabel.setText((clickedPosition + 1) + " of " + quotes.size());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case 1: // dragging
                        break;
                    // Only the idle state updates the label, once the snap has settled; dragging
                    // and settling leave it unchanged.
                    case 0: // idle
                        int position = layoutManager.findFirstVisibleItemPosition();

                        countLabel.setText((position + 1) + " of " + quotes.size());

                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

        });

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Opens at the tapped quote rather than index 0, after the adapter is set so that position
        // exists.
        recyclerView.scrollToPosition(clickedPosition);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              onBackPressed();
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

    /** The asset this slider lists; the Hindi and English picture sliders name their own. */
    public String assetName() {
        return "marathi_picture_quotes.json";
    }

    /**
     * Called only after parsing, so an override receives the filled quotes list; this slider also
     * passes the EXTRA_KEY read from the intent.
     */
    public RecyclerView.Adapter createAdapter() {
        return new QuoteSliderAdapter(this, quotes, EXTRA_KEY);
    }
}
