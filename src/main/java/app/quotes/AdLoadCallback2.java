package app.quotes;

import android.util.Log;

public final class AdLoadCallback2 extends r3.b_2 {
    public final QuoteAdManager host;

    @Override
    public final void q( Object rewardedAd) {

        // Stores the delivered object as the host's ad; any other type makes the cast throw.
        this.host.rewardedAd = (y3.a_2) rewardedAd;
        Log.d("booksquoteadapter", "onAdFailedToLoad");
    }

    @Override
    public final void n( h3.i_2 loadAdError) {

        Log.d("booksquoteadapter", loadAdError.b);

        // Cleared so that callers checking for null skip showing an ad.
        this.host.rewardedAd = null;
    }

    public AdLoadCallback2(QuoteAdManager host) {
        this.host = host;
    }
}
