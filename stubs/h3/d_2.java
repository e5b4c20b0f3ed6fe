package h3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.wt;

/** Stand-in for Google Mobile Ads AdLoader (h3.d_2) and its Builder (d_2.a_2): a native load delivers an l40 on the main looper. */
public class d_2 {
    private final v3.b_2.c_2 nativeListener;

    public d_2(a_2 builder) {
        nativeListener = builder.nativeListener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> nativeListener.a(new l40("Stand-in ad", "An ad shown without network", "Open")));
    }

    public static class a_2 {
        public final Options b = new Options();
        v3.b_2.c_2 nativeListener;

        public a_2(Context context, String adUnitId) {
        }

        public void b(v3.b_2.c_2 listener) {
            nativeListener = listener;
        }

        public void c(c_2 listener) {
        }

        public d_2 a() {
            return new d_2(this);
        }
    }

    /** The builder's options delegate: g1 = withNativeAdOptions. */
    public static class Options {
        public void g1(wt options) throws RemoteException {
        }
    }
}
