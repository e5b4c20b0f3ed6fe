package app.lifecycle;

/**
 * Told when the owning activity or fragment starts, stops and is destroyed.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
