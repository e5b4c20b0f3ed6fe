package h7;

import android.content.Context;

/** Stand-in for hotchemi android-rate AppRate (shrunk): the rate settings singleton {@code g}. */
public class a_2 {
    public static a_2 g;

    /** context */
    public Context a;
    /** dialog options */
    public e_2 b = new e_2();
    /** install days */
    public int c = 10;
    /** launch times */
    public int d = 10;
    /** remind interval (days) */
    public int e = 1;
    /** debug: always show */
    public boolean f;

    /** with(Context) */
    public static a_2 a(Context context) {
        if (g == null) g = new a_2();
        g.a = context.getApplicationContext();
        return g;
    }
}
