package com.torbetro.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.quotes.QuoteSliderAdapter2;

/** Horizontal slider over the English picture quotes, as MarathiQuotesSliderMainActivity with its own asset and adapter. */
public class EnglishQuotesSliderMainActivity extends MarathiQuotesSliderMainActivity {

    @Override
    public String assetName() {
        return "english_picture_quotes.json";
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new QuoteSliderAdapter2(this, quotes, EXTRA_KEY);
    }
}
