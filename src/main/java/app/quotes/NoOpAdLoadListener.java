package app.quotes;

/**
 * Load errors are ignored; nothing is logged or retried.
 */
public final class NoOpAdLoadListener extends h3.c_2 {
    @Override
    public final void c( h3.i_2 error) {
    }
}
