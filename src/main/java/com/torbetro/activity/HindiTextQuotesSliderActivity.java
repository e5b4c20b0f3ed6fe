package com.torbetro.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.quotes.QuoteSliderAdapter3;

/** Text-quote slider over the Hindi text quotes, as MarathiTextQuotesSliderActivity (interstitial every tenth settle) with its own asset and adapter. */
public class HindiTextQuotesSliderActivity extends MarathiTextQuotesSliderActivity {

    @Override
    public String assetName() {
        return "hindi_text_quotes.json";
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new QuoteSliderAdapter3(this, quotes);
    }
}
