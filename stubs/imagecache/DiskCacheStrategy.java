package imagecache;

/** Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy under a readable name; inherits static {@code a} from i2.l. */
public class DiskCacheStrategy extends i2.l {
}
