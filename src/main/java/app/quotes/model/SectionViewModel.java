package app.quotes.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds a placeholder section's number and the text shown for it.
 */
public class SectionViewModel extends ViewModel {
    public final MutableLiveData<String> text = new MutableLiveData<>();
    public final MutableLiveData<Integer> sectionNumber = new MutableLiveData<Integer>() {
        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            text.setValue("Section " + value);
        }
    };
}
