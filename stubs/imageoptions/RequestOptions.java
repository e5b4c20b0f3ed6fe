package imageoptions;

/** Stand-in for com.bumptech.glide.request.RequestOptions under its real member names, over y2.e_2. */
public class RequestOptions extends y2.e_2 {
    public RequestOptions diskCacheStrategy(i2.l strategy) {
        return (RequestOptions) d(strategy);
    }
}
