package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.LifecycleOwner (marker: observers here stay active). */
public interface LifecycleOwner {
}
