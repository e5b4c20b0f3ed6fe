package androidx.fragment.app;

/** Stand-in for Google Mobile Ads FullScreenContentCallback (R8 put it at androidx.fragment.app.k_2): m = dismissed, o = failed to show, r = shown. */
public abstract class k_2 {
    public void m() {
    }

    public void o() {
    }

    public void r() {
    }
}
