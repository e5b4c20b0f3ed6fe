package e7;

/** Stand-in for com.gusakov.library.java.interfaces.OnCountdownCompleted (shrunk). */
public interface a_2 {
    /** completed */
    void a();
}
