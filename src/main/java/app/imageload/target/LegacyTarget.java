/*
 * Implements only onDestroy, as a no-op; subclasses supply every other Target method.
 */
package app.imageload.target;

@Deprecated
public abstract class LegacyTarget<Z> implements Target<Z> {
    @Override
    public final void onDestroy() {
    }
}
