package z2;

import android.widget.ImageView;

/** Stand-in for com.bumptech.glide.request.target.DrawableImageViewTarget (shrunk): the image view a load goes into. */
public class c_2 {
    public final ImageView view;

    public c_2(ImageView view) {
        this.view = view;
    }
}
