package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/** Stand-in for androidx.fragment.app.Fragment: s/t/z/y = onCreate/onCreateView/onResume/onPause, run by FragmentManager. */
public class Fragment {
    public boolean S;
    public Bundle v_2;
    public FragmentViewLifecycleOwner e0;
    Activity host;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public void s(Bundle savedInstanceState) {
        S = true;
    }

    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void y() {
        S = true;
    }

    public void z() {
        S = true;
    }

    public Context i() {
        return host;
    }

    public Resources m() {
        return host.getResources();
    }

    public ViewModelStore d() {
        return viewModelStore;
    }

    public ViewModelProvider.Factory j() {
        return new ViewModelProvider.Factory();
    }
}
