package countdown;

/** Stand-in for PulseCountDown's OnCountdownCompleted under a readable name, over e7.a_2. */
public interface CountdownListener extends e7.a_2 {
    void onCountdownFinished();

    @Override
    default void a() {
        onCountdownFinished();
    }
}
