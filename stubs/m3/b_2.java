package m3;

/** Stand-in for Google Mobile Ads OnInitializationCompleteListener (m3.b_2). */
public interface b_2 {
    void a();
}
