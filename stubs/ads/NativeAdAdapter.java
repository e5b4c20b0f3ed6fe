package ads;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/** Stand-in for the native-ad list wrapper (AdmobNativeAdAdapter): the wrapped adapter's rows with a native-ad row after every params.adInterval of them. */
public class NativeAdAdapter extends RecyclerView.d_2 {
    private static final int AD_TYPE = -900;
    private final Params params;

    NativeAdAdapter(Params params) {
        this.params = params;
    }

    /** Rebinds the list; every ad row loads its ad when bound. */
    public void loadAds() {
        d();
    }

    public void notifyDataSetChanged() {
        d();
    }

    private boolean isAd(int position) {
        return (position + 1) % (params.adInterval + 1) == 0;
    }

    private int original(int position) {
        return position - (position + 1) / (params.adInterval + 1);
    }

    @Override
    public int a() {
        int count = params.adapter.a();
        return count + count / params.adInterval;
    }

    @Override
    public int c(int position) {
        return isAd(position) ? AD_TYPE : params.adapter.c(original(position));
    }

    @Override
    public RecyclerView.z_2 g(RecyclerView parent, int viewType) {
        if (viewType != AD_TYPE) return params.adapter.g(parent, viewType);
        return new RecyclerView.z_2(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void f(RecyclerView.z_2 holder, int position) {
        if (!isAd(position)) {
            params.adapter.f(holder, original(position));
            return;
        }
        TextView row = (TextView) holder.a;
        new AdLoader.Builder(row.getContext(), params.adUnitId)
                .forNativeAd(ad -> row.setText("Ad: " + ad.getHeadline()))
                .build()
                .loadAd(new AdRequest(new AdRequest.Builder()));
    }

    public static class Params {
        public int adInterval = 4;
        String adUnitId;
        RecyclerView.d_2 adapter;
    }

    public static class Builder {
        public final Params params = new Params();

        public static Builder create(String adUnitId, RecyclerView.d_2 adapter, String style) {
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
