package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

/** Stand-in for androidx.core.content.ContextCompat: checkSelfPermission and getDrawable. */
public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        // Skips the library's rejection of a null permission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
