package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner: the owner LiveData observers are tied to. */
public final class FragmentViewLifecycleOwner implements LifecycleOwner {
}
