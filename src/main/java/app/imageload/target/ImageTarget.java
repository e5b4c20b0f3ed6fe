/*
 * Shows a load's placeholder, error drawable or result in an ImageView, and keeps an Animatable
 * result running only while the owner's lifecycle is started. Every load callback goes through
 * setResource, which sets the drawable and records whether it animates. onStart and onStop then
 * start or stop that recorded animatable.
 */
package app.imageload.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * A base class for loading {@link Drawable}s into {@link ImageView}s.
 *
 * @param <Z> The type of resource that will be loaded into the view.
 */
public abstract class ImageTarget<Z> extends ViewTarget<ImageView, Z> {
    public Animatable animatable;

    public ImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Clearing through setResource first drops any earlier animatable, so a later onStart
        // cannot restart an old animation behind the placeholder.
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onResourceReady(Object resource) {
        setResource((Z) resource);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ViewTarget.SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        // isAlive is checked because removing a listener from a dead ViewTreeObserver throws;
        // nulling the listener and clearing the callbacks keeps a cleared target from reporting a
        // size later.
        ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
        if (animatable != null) animatable.stop();
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        if (animatable != null) animatable.start();
    }

    @Override
    public final void onStop() {
        if (animatable != null) animatable.stop();
    }


    public final void setResource(Z resource) {
        view.setImageDrawable((Drawable) resource);
        // A null or non-animated resource resets animatable to null; an Animatable one is started
        // at once.
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            this.animatable.start();
        } else {
            this.animatable = null;
        }
    }
}
