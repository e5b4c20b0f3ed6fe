package permission;

import android.content.Context;

/** Stand-in for androidx.core.content.ContextCompat under a readable name: the three names all call z.a_2.a. */
public final class PermissionHelper extends z.a_2 {
    public static int hasPermission(Context context, String permission) {
        return a(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return a(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return a(context, permission);
    }
}
