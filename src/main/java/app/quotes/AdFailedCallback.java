package app.quotes;

/**
 * Ad listener whose load-failure callback ignores the error.
 */
public final class AdFailedCallback extends h3.c_2 {
    public AdFailedCallback() {
    }

    @Override
    public void c(h3.i_2 loadAdError) {
    }
}
