package app.quotes;

import com.google.android.gms.internal.ads.l40;

public final class ConsentFormCallback implements v3.b_2.c_2 {
    public final QuoteSliderAdapter adapter;

    public ConsentFormCallback(QuoteSliderAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Form errors are ignored, and the adapter reference is never read.
     */
    @Override
    public final void a(l40 formError) {
    }
}
