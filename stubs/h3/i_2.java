package h3;

/** Stand-in for Google Mobile Ads LoadAdError (h3.i_2), an ads.AdError. */
public class i_2 extends ads.AdError {
}
