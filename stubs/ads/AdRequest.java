package ads;

/** Readable name of the Google Mobile Ads AdRequest stand-in h3.e_2. */
public class AdRequest extends h3.e_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends h3.e_2.a_2 {
    }
}
