package app.quotes;

import com.google.android.gms.internal.ads.l40;

/**
 * The initialization status is ignored. The adapter field is never read in this class.
 */
public final class AdInitCallback
        implements v3.b_2.c_2 {
    public final QuotesAdapter adapter;

    public AdInitCallback(QuotesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void a(l40 initializationStatus) {
    }
}
