package y2;

/** Stand-in for com.bumptech.glide.request.RequestOptions (shrunk); options are accepted and ignored. */
public class e_2 {
    /** diskCacheStrategy */
    public e_2 d(i2.l strategy) {
        return this;
    }
}
