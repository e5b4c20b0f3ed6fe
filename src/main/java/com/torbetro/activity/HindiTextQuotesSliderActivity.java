package com.torbetro.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.k_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v;

import app.quotes.QuoteSliderAdapter3;

import util.NetworkUtils;

import model.Quote;

import c.h_2;

import com.torbetro.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import h3.c_2;
import h3.e_2;
import h3.i_2;

import m3.b_2;

import callback.TextRewardedInterstitialLoadCallback;
import callback.TextRewardedLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Slider over "hindi_text_quotes.json" with an interstitial every tenth settle, after MarathiTextQuotesSliderActivity. */
public class HindiTextQuotesSliderActivity extends h_2 {

    public static final int initialCount = 0;
    public AdView adView;
    public int getposition;
    public ArrayList<Quote> quotes;
    public ImageView btn_back;
    public r3.a_2 interstitialAd;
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
        getposition= getIntent().getIntExtra("status_clicked_position",initialCount);

        MobileAds.a(this, new b_2() {
            @Override
            public void a() {
            }
        });

        adView = findViewById(R.id.ad);
        e_2.a_2 adRequestBuilder1 = new e_2.a_2();
        e_2 adRequest1 = new e_2(adRequestBuilder1);
        adView.a(adRequest1);

        adView.setAdListener(new c_2() {
            @Override
            public void c(i_2 i) {
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, 0, 0, 0);
            }

            @Override
            public void e() {
                adView.setVisibility(View.VISIBLE);
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, 0, 0, 170);
            }
        });

        loadInterstitialAd();

        e_2.a_2 adRequestBuilder2 = new e_2.a_2();
        y3.a_2.b(HindiTextQuotesSliderActivity.this, getResources().getString(R.string.rewardedads_id), new e_2(adRequestBuilder2), new TextRewardedLoadCallback(HindiTextQuotesSliderActivity.this));

        e_2.a_2 adRequestBuilder3 = new e_2.a_2();
        z3.a_2.b(HindiTextQuotesSliderActivity.this, getResources().getString(R.string.rewardedinterstial_id),
                new e_2(adRequestBuilder3), new TextRewardedInterstitialLoadCallback(HindiTextQuotesSliderActivity.this));

        recyclerView = findViewById(R.id.rv_load_dashboard);
        quotes = new ArrayList<>();
        try {
            String jsonStr = null;
            try {
                InputStream is = getApplicationContext().getAssets().open("hindi_text_quotes.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonStr = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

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
        final QuoteSliderAdapter3 adapter = new QuoteSliderAdapter3(this, quotes);

        final v snapHelper = new v();
        snapHelper.a(recyclerView);
        countLabel.setText((getposition + 1) + " of " + quotes.size());
        recyclerView.h(new RecyclerView.p_2() {

            @Override
            public void a(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case 1:
                        break;
                    case 0:
                        int position = layoutManager.F0();
                        countLabel.setText((position + 1) + " of " + quotes.size());
                        adCounter++;
                        if (adCounter == 10) {
                            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                                if (interstitialAd != null) {
                                    interstitialAd.e(HindiTextQuotesSliderActivity.this);
                                    interstitialAd.c(new k_2() {
                                        @Override
                                        public void m() {
                                            Log.e("TAG", "The ad was dismissed.");
                                            loadInterstitialAd();
                                        }

                                        @Override
                                        public void r() {
                                            HindiTextQuotesSliderActivity.this.interstitialAd = null;
                                            Log.e("TAG", "The ad was shown.");
                                        }

                                        @Override
                                        public void o() {
                                            Log.e("TAG", "The ad failed to show.");
                                        }
                                    });
                                } else {
                                    Log.e("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            adCounter = 0;
                        }
                        break;
                }
            }

            @Override
            public void b(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.d();
        recyclerView.Z(getposition);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public final void loadInterstitialAd() {
        e_2 adRequest = new e_2(new e_2.a_2());
        r3.a_2.b(HindiTextQuotesSliderActivity.this, getResources().getString(R.string.interstitialAd_id), adRequest,
                new r3.b_2() {
                    @Override
                    public void n(i_2 loadAdError) {
                        Log.i("secondActivity", loadAdError.b);
                        interstitialAd = null;
                    }

                    @Override
                    public void q(Object ad) {
                        interstitialAd = (r3.a_2) ad;
                        Log.i("secondActivity", "onAdLoaded");
                    }
                });
    }

    @Override
    public final void onBackPressed() {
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
}
