/*
 * Shows a section label whose text comes from a SectionViewModel. onCreate sets the view model's
 * section number from the arguments, and onCreateView binds the model's text LiveData to the label
 * for as long as the view exists.
 */
package app.quotes.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbetro.R;

import app.quotes.model.SectionViewModel;

public final class SectionFragment extends Fragment {
    public SectionViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider uses this fragment's own ViewModelStore, so the model is scoped to this
        // fragment.
        this.viewModel = (new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory())).get(SectionViewModel.class);
        BaseBundle arguments = this.mArguments;
        // The default of 1 applies only when there are no arguments at all; a bundle without
        // section_number gives 0 from getInt.
        int index = arguments != null?arguments.getInt("section_number"):1;
        this.viewModel.sectionNumber.setValue(index);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_main, container, false);
        TextView textView = root.findViewById(R.id.section_label);
        LiveData text = this.viewModel.text;
        FragmentViewLifecycleOwner owner = this.mViewLifecycleOwner;
        if(owner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        else {
            Observer observer = new TextViewObserver(textView);
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so it never updates a stale TextView.
            text.observe(owner, observer);
            return root;
        }
    }

}
