package ads;

/** Stand-in for Google Mobile Ads AdError (base of the LoadAdError stand-in h3.i_2): b = message. */
public class AdError {
    public String b;
}
