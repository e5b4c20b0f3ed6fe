package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.MutableLiveData: LiveData whose setValue anyone may call. */
public class MutableLiveData<T> extends LiveData<T> {
}
