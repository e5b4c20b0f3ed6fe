package c6;

/** Stand-in for Play Core's in-app update component holder (c6.q): q = the shared component. */
public class q {
    public static r_2 q;
}
