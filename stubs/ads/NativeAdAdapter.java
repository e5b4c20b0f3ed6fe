/*
 * Interleaves the wrapped adapter's rows with native-ad rows. With adInterval 4, positions 4, 9
 * and 14 are ads, and position 5 maps to wrapped row 4 (5 - 6/5). Eight wrapped rows give 10
 * items. An ad row is a plain TextView that shows the loaded ad's headline.
 */
package ads;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/** Stand-in for the native-ad list wrapper (AdmobNativeAdAdapter): the wrapped adapter's rows with a native-ad row after every params.adInterval of them. */
public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AD_TYPE = -900;
    private final Params params;

    NativeAdAdapter(Params params) {
        this.params = params;
    }

    /** Rebinds the list; every ad row loads its ad when bound. */
    public void loadAds() {
        notifyDataSetChanged();
    }

    private boolean isAd(int position) {
        return (position + 1) % (params.adInterval + 1) == 0;
    }

    private int original(int position) {
        return position - (position + 1) / (params.adInterval + 1);
    }

    @Override
    public int getItemCount() {
        int count = params.adapter.getItemCount();
        return count + count / params.adInterval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? AD_TYPE : params.adapter.getItemViewType(original(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != AD_TYPE) return params.adapter.onCreateViewHolder(parent, viewType);
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) {
            params.adapter.onBindViewHolder(holder, original(position));
            return;
        }
        TextView row = (TextView) holder.itemView;
        new AdLoader.Builder(row.getContext(), params.adUnitId)
                .forNativeAd(ad -> row.setText("Ad: " + ad.getHeadline()))
                .build()
                .loadAd(new AdRequest(new AdRequest.Builder()));
    }

    public static class Params {
        public int adInterval = 4;
        String adUnitId;
        RecyclerView.Adapter adapter;
    }

    public static class Builder {
        public final Params params = new Params();

        public static Builder create(String adUnitId, RecyclerView.Adapter adapter, String style) {
            Builder builder = new Builder();
            builder.params.adUnitId = adUnitId;
            builder.params.adapter = adapter;
            return builder;
        }

        public NativeAdAdapter build() {
            return new NativeAdAdapter(params);
        }
    }
}
