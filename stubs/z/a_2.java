package z;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

/** Stand-in for androidx.core.content.ContextCompat (shrunk z.a_2): a() = checkSelfPermission. */
public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Stand-in for ContextCompat.Api21Impl: b() = getDrawable. */
    public static class c_2 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
