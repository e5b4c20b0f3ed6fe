package ads;

import android.content.Context;

/** Readable name of the Google Mobile Ads AdLoader stand-in h3.d_2 (and Builder = h3.d_2.a_2). */
public class AdLoader extends h3.d_2 {
    public AdLoader(Builder builder) {
        super(builder);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public static class Builder extends h3.d_2.a_2 {
        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder forNativeAd(v3.b_2.c_2 listener) {
            b(listener);
            return this;
        }

        public Builder withAdListener(h3.c_2 listener) {
            c(listener);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
