/*
 * Gives a target with no view: it reports the resource's original size straight away and ignores
 * load events and lifecycle calls, keeping only the request it is given.
 */
package app.imageload.target;

import android.graphics.drawable.Drawable;

import app.imageload.request.Request;
import app.imageload.request.Requestable;
import app.util.Validation;

public abstract class SimpleTarget<T> implements Target<T> {
    public final int width;
    public final int height;

    public Request request;

    public SimpleTarget() {
        // Integer.MIN_VALUE asks for the resource's original size
        if (!Validation.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // The callback runs synchronously inside getSize, so no reference to it is kept and
        // removeCallback has nothing to undo.
        cb.onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        // Do nothing, we never retain a reference to the callback.
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public final Request getRequest() {
        // Returns null until setRequest has been called.
        return request;
    }

    @Override
    public final void setRequest(Requestable request) {
        this.request = request;
    }

    @Override
    public final void onStart() {
        // Do nothing.
    }

    @Override
    public final void onStop() {
        // Do nothing.
    }

    @Override
    public final void onDestroy() {
        // Do nothing.
    }
}
