package app.quotes;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.l40;

/**
 * Paid-event ad callback. The reported value is received and ignored.
 */
public final class PaidEventListener implements v3.b_2.c_2 {
    public final QuotePreviewFragment fragment;

    public PaidEventListener(QuotePreviewFragment quotePreviewFragment) {
        this.fragment = quotePreviewFragment;
    }

    @Override
    public void a(@NonNull l40 adValue) {
    }
}
