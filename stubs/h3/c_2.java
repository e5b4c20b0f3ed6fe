package h3;

/** Stand-in for Google Mobile Ads AdListener (h3.c_2): c = onAdFailedToLoad, e = onAdLoaded. */
public abstract class c_2 {
    public void c(i_2 error) {
    }

    public void e() {
    }
}
