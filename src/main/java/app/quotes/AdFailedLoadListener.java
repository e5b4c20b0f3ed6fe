package app.quotes;

public final class AdFailedLoadListener extends h3.c_2 {
    /**
     * Load errors are swallowed: nothing is logged, cleared or retried.
     */
    @Override
    public final void c(h3.i_2 error) {
    }
}
