package com.torbetro.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v;

import app.quotes.QuotesAdapter;

import model.Quote;

import c.h_2;

import com.torbetro.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import h3.c_2;
import h3.e_2;
import h3.i_2;

import m3.b_2;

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

/** Horizontal slider over "hindi_picture_quotes.json", after MarathiQuotesSliderMainActivity. */
public class HindiQuotesSliderMainActivity extends h_2 {

    public static final int defaultValue = 0;
    public AdView adView;
    public int getposition;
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

        getposition= getIntent().getIntExtra("status_clicked_position",defaultValue);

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

        e_2.a_2 adRequestBuilder = new e_2.a_2();
        r3.a_2.b(HindiQuotesSliderMainActivity.this, getResources().getString(R.string.interstitialAd_id), new e_2(adRequestBuilder), new InterstitialLoadCallback(HindiQuotesSliderMainActivity.this));

        e_2.a_2 adRequestBuilder2 = new e_2.a_2();
        y3.a_2.b(HindiQuotesSliderMainActivity.this, getResources().getString(R.string.rewardedads_id), new e_2(adRequestBuilder2), new RewardedLoadCallback(HindiQuotesSliderMainActivity.this));

        e_2.a_2 adRequestBuilder3 = new e_2.a_2();
        z3.a_2.b(HindiQuotesSliderMainActivity.this, getResources().getString(R.string.rewardedinterstial_id),
                new e_2(adRequestBuilder3), new RewardedInterstitialLoadCallback(HindiQuotesSliderMainActivity.this));

        recyclerView = findViewById(R.id.rv_load_dashboard);
        quotes = new ArrayList<>();
        try {
            String jsonStr = null;
            try {
                InputStream is = getApplicationContext().getAssets().open("hindi_picture_quotes.json");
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
        final QuotesAdapter adapter = new QuotesAdapter(this, quotes, EXTRA_KEY);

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
