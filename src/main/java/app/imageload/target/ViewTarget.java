/*
 * Base image-load target bound to a view: it reports the view's laid-out width and height to size
 * callbacks and stores the request handed to it. getSize passes each callback to a SizeDeterminer,
 * which answers at once when the view already has a size, or else queues the callback behind one
 * pre-draw listener; removeCallback drops a queued callback before it fires.
 */
package app.imageload.target;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import app.imageload.request.Request;
import app.imageload.request.Requestable;

/**
 * A target that loads into a view: its size is the view's laid-out size, and it keeps its request.
 */
public abstract class ViewTarget<T extends View, Z> implements Target<Z> {
    public final T view;
    public final SizeDeterminer sizeDeterminer;
    /**
     * Written only by setRequest and returned unchanged by getRequest.
     */
    public Request request;

    public ViewTarget(T view) {
        this.view = view;
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        sizeDeterminer.getSize(cb);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public void setRequest(Requestable request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Answers at once when the view has a size; otherwise keeps the callbacks and answers them all on
     * the first pre-draw that finds one, then removes its listener.
     */
    static final class SizeDeterminer {
        final View view;
        final List<SizeReadyCallback> callbacks = new ArrayList<>();
        ViewTreeObserver.OnPreDrawListener preDrawListener;

        SizeDeterminer(View view) {
            this.view = view;
        }

        void getSize(SizeReadyCallback cb) {
            int width = view.getWidth();
            int height = view.getHeight();
            // Both sides must be positive; a view measured at 300x0 still waits for a pre-draw.
            if (width > 0 && height > 0) {
                cb.onSizeReady(width, height);
                return;
            }
            // Keeps one entry per callback, so asking twice before layout yields one answer.
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            if (preDrawListener == null) {
                preDrawListener = () -> {
                    int w = view.getWidth();
                    int h = view.getHeight();
                    if (w > 0 && h > 0) {
                        // Iterates a copy, so a callback that calls removeCallback while it is
                        // being told does not break the loop.
                        for (SizeReadyCallback callback : new ArrayList<>(callbacks)) {
                            callback.onSizeReady(w, h);
                        }
                        ViewTreeObserver observer = view.getViewTreeObserver();
                        // Removing a listener from an observer that is no longer alive throws, so
                        // that is checked first.
                        if (observer.isAlive()) {
                            observer.removeOnPreDrawListener(preDrawListener);
                        }
                        preDrawListener = null;
                        callbacks.clear();
                    }
                    // Returning true lets the frame draw; while the size is still zero the
                    // listener stays and tries again on the next pre-draw.
                    return true;
                };
                view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
        }
    }
}
