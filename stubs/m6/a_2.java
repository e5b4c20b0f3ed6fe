package m6;

/** Stand-in for Play Core OnCompleteListener (m6.a_2). */
public interface a_2<T> {
    void a(l task);
}
