package app.quotes;

/**
 * Load errors are ignored here; nothing is logged or retried.
 */
public final class EmptyAdLoadListener extends h3.c_2 {
   @Override
   public final void c(final h3.i_2 adError) {
   }

}
