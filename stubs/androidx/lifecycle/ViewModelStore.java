package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle.ViewModelStore: the view models of one owner, by class name. */
public final class ViewModelStore {
    final HashMap<String, ViewModel> map = new HashMap<>();
}
