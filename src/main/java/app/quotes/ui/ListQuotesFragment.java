/*
 * Builds a vertical list of text quotes read from a bundled JSON asset, wrapped in a
 * NativeAdAdapter, and keeps the scroll position across pause and resume. onCreateView parses the
 * asset into Quote objects and wraps a BooksQuoteAdManager in the ad adapter. onPause saves the
 * layout manager state into the static savedBundle, which every instance of this class shares but
 * which is separate from GridQuotesFragment's. onResume restores that state.
 */
package app.quotes.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.torbetro.R;

import ads.NativeAdAdapter;
import app.quotes.BooksQuoteAdManager;
import model.Quote;

public final class ListQuotesFragment extends Fragment {

    public RecyclerView recyclerView;
    public View rootView;
    public LinearLayoutManager layoutManager;
    /**
     * Stays null until the first onPause, so the first onResume schedules no restore.
     */
    public static Bundle savedBundle;
    public Parcelable recyclerState = null;
    public ArrayList<Quote> quotes;
    public NativeAdAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.layout_picturestatusview_fragment, container, false);

        recyclerView = rootView.findViewById(R.id.rv_load_dashboard);

        // Initialize the list to store quotes
        quotes = new ArrayList<>();

        try {
            String json;
            // Read the JSON file from assets
            try {
                InputStream is = getContext().getAssets().open("marathi_text_quotes.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
                json = null;
            }

            // Parse the JSON data
            JSONObject jsonObject = new JSONObject(json);
            // Each data element needs string fields id and quote. A missing field throws
            // JSONException, which stops parsing but keeps the earlier quotes; a bad element 5
            // still leaves elements 0 to 4 listed.
            JSONArray jsonArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataObject = jsonArray.getJSONObject(i);
                String id = dataObject.getString("id");
                String quote = dataObject.getString("quote");
                Quote q = new Quote();
                q.text = quote;
                quotes.add(q);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getContext();
        layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The field this.adapter holds the NativeAdAdapter built around this local adapter, not
        // the local adapter itself.
        BooksQuoteAdManager adapter = new BooksQuoteAdManager(quotes, getContext());

        String customAdPlacementStrategy = "small";
        int interval = 6;

        // params.adInterval is written on the builder before build(), so the value is already in
        // place when the adapter is built.
        final NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.create(getResources().getString(R.string.native_ad_id), adapter, customAdPlacementStrategy);

        // Configure
        builder.params.adInterval = interval;

        // Build the adapter
        this.adapter = builder.build();

        recyclerView.setAdapter(this.adapter);

        this.adapter.notifyDataSetChanged();
        return rootView;
    }

    @Override
    public void onPause() {
        savedBundle = new Bundle();
        Parcelable listState = recyclerView.getLayoutManager().onSaveInstanceState();

        recyclerState = listState;
        savedBundle.putParcelable("recycler_state", listState);
        // mCalled is the flag the fragment framework checks after onPause; it is set directly
        // because super.onPause is not called.
        this.mCalled = true;
    }

    @Override
    public void onResume() {
        // Restore the saved scroll position shortly after resuming
        if (savedBundle != null) {
            Handler handler = new Handler();
            // Delayed by 50 ms on this thread's looper, so the saved state is applied after the
            // layout manager has been set again below; the bundle is read only when the runnable
            // runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Parcelable listState = savedBundle.getParcelable("recycler_state");
                    recyclerState = listState;
                    recyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
                }
            }, 50);
        }
        recyclerView.setLayoutManager(layoutManager);

        this.mCalled = true;
    }
}
