/*
 * Shows quotes from the bundled asset hindi_picture_quotes.json in a grid whose ImageGridAdapter
 * is wrapped by NativeAdAdapter, and keeps the scroll position across pause and resume.
 * onCreateView turns each entry of the asset's "data" array into a Quote, then sets up the layout
 * manager and the wrapped adapter. onPause saves the layout manager's state into the static
 * bundle, and onResume posts a restore from it 50 ms later. recyclerView is assigned only in
 * onCreateView, which both lifecycle methods depend on.
 */
package app.quotes.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetro.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.NativeAdAdapter;
import app.quotes.ImageGridAdapter;
import model.Quote;

public final class HindiPictureQuotesFragment extends Fragment {
    /**
     * Static, so every instance shares one bundle and it outlives the view. onPause() writes it, onResume()
     * reads it.
     */
    public static Bundle savedRecyclerState;
    public View rootView;
    public RecyclerView recyclerView;
    public ArrayList<Quote> quotes;
    public Parcelable recyclerState = null;
    public GridLayoutManager layoutManager;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false; the fragment's host adds the returned view to its container.
        this.rootView = layoutInflater.inflate(R.layout.layout_picturestatusview_fragment, viewGroup, false);
        this.recyclerView = this.rootView.findViewById(R.id.rv_load_dashboard);
        this.quotes = new ArrayList<>();
        try {
            String json;
            try {
                InputStream stream = getContext().getAssets().open("hindi_picture_quotes.json");
                // One read call fills a buffer sized by available(); the bytes are then decoded as
                // UTF-8.
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                stream.close();
                json = new String(bytes, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
                json = null;
            }
            // Expects a top-level object with a "data" array; any JSONException here or in the
            // loop goes to the catch below and keeps the quotes parsed so far.
            JSONArray items = new JSONObject(json).getJSONArray("data");
            for (int index = 0; index < items.length(); index++) {
                JSONObject item = items.getJSONObject(index);
                // Discarded, but getString throws when "id" is absent, so such an item ends
                // parsing.
                item.getString("id");
                String text = item.getString("quote");
                Quote quote = new Quote();
                quote.text = text;
                this.quotes.add(quote);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getContext();
        // Held in a field so onResume reattaches the same instance.
        this.layoutManager = new GridLayoutManager(2);
        this.recyclerView.setLayoutManager(this.layoutManager);
        ArrayList<Quote> list = this.quotes;
        Context context = getContext();
        ImageGridAdapter imageAdapter = new ImageGridAdapter(list, context);
        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.create(getResources().getString(R.string.native_ad_id), imageAdapter, "custom");
        builder.params.adInterval = 8;
        // The built adapter is set on the view directly and not kept in a field.
        NativeAdAdapter nativeAdAdapter = builder.build();
        this.recyclerView.setAdapter(nativeAdAdapter);
        return this.rootView;
    }

    @Override
    public final void onPause() {
        // Replaces the bundle shared by every instance, so only the latest pause is kept.
        savedRecyclerState = new Bundle();
        recyclerState = recyclerView.getLayoutManager().onSaveInstanceState();
        // This key must match the one read back in onResume().
        savedRecyclerState.putParcelable("recycler_state", recyclerState);
        // Fragment's performPause throws SuperNotCalledException unless this flag is true after
        // onPause.
        mCalled = true;
    }

    @Override
    public final void onResume() {
        // Null before any instance of this class has paused, so the first resume restores nothing.
        if (this.savedRecyclerState != null) {
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    HindiPictureQuotesFragment savedInstanceState = HindiPictureQuotesFragment.this;
                    // Read when the runnable fires, not when posted, so a pause within the 50 ms
                    // decides what is restored.
                    savedInstanceState.recyclerState = savedRecyclerState.getParcelable("recycler_state");
                    savedInstanceState.recyclerView.getLayoutManager().onRestoreInstanceState(savedInstanceState.recyclerState);
                }
            }, 50L);
        }
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.mCalled = true;
    }
}
