package com.calsario.drivingschool.Helper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the module screens. onCreateView only inflates the root layout; each subclass binds it
 * and calls initMembers, initViews and setupViews itself from onViewCreated.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getRootView();

    protected abstract void initMembers();

    protected abstract void initViews(View rootView);

    protected abstract void setupViews(View rootView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getRootView(), container, false);
    }

    public void displayToast(int resId) {
        displayToast(getString(resId));
    }

    public void displayToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
