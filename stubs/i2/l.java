package i2;

/** Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (shrunk); {@code a} is ALL. */
public class l {
    public static final l a = new l();
}
