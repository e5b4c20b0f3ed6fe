package com.torbetro.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.quotes.QuotesAdapter;

/** Horizontal slider over the Hindi picture quotes, as MarathiQuotesSliderMainActivity with its own asset and adapter. */
public class HindiQuotesSliderMainActivity extends MarathiQuotesSliderMainActivity {

    @Override
    public String assetName() {
        return "hindi_picture_quotes.json";
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new QuotesAdapter(this, quotes, EXTRA_KEY);
    }
}
