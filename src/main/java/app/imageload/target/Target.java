package app.imageload.target;

import android.graphics.drawable.Drawable;

import app.imageload.request.Request;
import app.imageload.request.Requestable;
import app.lifecycle.LifecycleListener;

/**
 * Something a resource can be loaded into; it is told when a load starts,
 * fails, completes or is cleared, reports its size and keeps its request.
 */
public interface Target<R> extends LifecycleListener {
    public void onResourceReady(Object resource);

    public void onLoadStarted(Drawable placeholderDrawable);

    public void onLoadFailed(Drawable errorDrawable);

    public void onLoadCleared(Drawable placeholderDrawable);

    /**
     * The size may be reported synchronously, as SimpleTarget does, or later.
     */
    public void getSize(SizeReadyCallback cb);

    /**
     * Targets that never keep the callback can leave this empty, as SimpleTarget does.
     */
    public void removeCallback(SizeReadyCallback cb);

    public void setRequest(Requestable request);

    public Request getRequest();
}
