package h7;

import java.lang.ref.Reference;

/** Stand-in for android-rate DialogOptions (shrunk). */
public class e_2 {
    /** show the neutral button */
    public boolean a = true;
    /** button listener */
    public Reference<f> b;
}
