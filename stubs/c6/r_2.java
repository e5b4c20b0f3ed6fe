package c6;

/** Stand-in for Play Core's in-app update component (c6.r_2): a.b() provides the AppUpdateManager. */
public class r_2 {
    public final g_2 a;

    public r_2(g_2 module) {
        a = module;
    }
}
