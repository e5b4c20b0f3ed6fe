package app.quotes;

import com.google.android.gms.internal.ads.l40;

public final class ForwardingLoadListener implements v3.b_2.c_2 {
    public final QuoteSliderAdapter2 host;

     /**
      * The delivered object is ignored; nothing reaches the host.
      */
     @Override
     public final void a(l40 nativeAd){
    }
  public ForwardingLoadListener(QuoteSliderAdapter2 host) {
        this.host = host;
    }
}
