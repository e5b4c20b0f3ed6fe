package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in for androidx.lifecycle.LiveData/MutableLiveData: a value set is delivered at once to every observer. */
public class LiveData<T> {
    private final ArrayList<Observer<? super T>> observers = new ArrayList<>();
    private T value;
    private boolean hasValue;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
        if (hasValue) {
            observer.onChanged(value);
        }
    }

    /**
     * No main-thread check or active-owner filter, both of which the library applies.
     */
    public void setValue(T value) {
        this.value = value;
        hasValue = true;
        for (Observer<? super T> observer : observers) {
            observer.onChanged(value);
        }
    }
}
