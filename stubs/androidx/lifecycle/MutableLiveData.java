package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.MutableLiveData: LiveData whose h() (setValue) anyone may call. */
public class MutableLiveData<T> extends LiveData<T> {
}
