package m6;

import y4.t_2;

/** Stand-in for Play Core TaskExecutors (m6.e_2): a = MAIN_THREAD. */
public class e_2 {
    public static final t_2 a = new t_2();
}
