package ads;

/** Readable name of the Google Mobile Ads AdListener stand-in h3.c_2. */
public abstract class AdListener extends h3.c_2 {
    public void onAdFailedToLoad(AdError error) {
    }

    @Override
    public final void c(h3.i_2 error) {
        onAdFailedToLoad(error);
    }
}
