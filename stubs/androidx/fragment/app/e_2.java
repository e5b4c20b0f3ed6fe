package androidx.fragment.app;

/** Stand-in for androidx.fragment.app.Fragment under its shrunk name e_2: the same type. */
public class e_2 extends Fragment {
}
