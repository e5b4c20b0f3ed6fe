package app.quotes;

import com.google.android.gms.internal.ads.l40;

/**
 * Keeps a QuoteSliderAdapter3 reference and ignores the status it receives.
 */
public final class OnInitListener implements v3.b_2.c_2 {
    public final QuoteSliderAdapter3 imageSaver;

    public OnInitListener(QuoteSliderAdapter3 imageSaver) {
        this.imageSaver = imageSaver;
    }

    /**
     * The status is ignored whether or not it reports success.
     */
    @Override
    public final void a(l40 status) {
        // Nothing to do once the ads SDK has initialized.
    }
}
