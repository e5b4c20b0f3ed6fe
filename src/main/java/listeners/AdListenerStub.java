package listeners;

/**
 * Ignores the main screen's native ad events (h3.c_2's methods do nothing).
 */
public final class AdListenerStub extends h3.c_2 {
}
