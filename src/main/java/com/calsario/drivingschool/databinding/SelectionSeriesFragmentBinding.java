/*
 * Exposes the series list of the selection series layout as a final field and offers static
 * inflate and bind methods. Inflate overloads end in inflateInternal with
 * R.layout.selection_series_fragment, bind overloads in the base bind with that id, and the forms
 * without a component take the default from DataBindingUtil.
 */
package com.calsario.drivingschool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsario.drivingschool.R;

/**
 * Holds the series list of R.layout.selection_series_fragment.
 */
public abstract class SelectionSeriesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSeries;

    protected SelectionSeriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSeries) {
        // _localFieldCount is passed unchanged to the base class; the list arrives already mapped
        // from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSeries = rvSeries;
    }

    @NonNull
    public static SelectionSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectionSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the tree to root and false only borrows
        // its layout parameters.
        return ViewDataBinding.<SelectionSeriesFragmentBinding>inflateInternal(inflater, R.layout.selection_series_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SelectionSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectionSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent container.
        return ViewDataBinding.<SelectionSeriesFragmentBinding>inflateInternal(inflater, R.layout.selection_series_fragment, null, false, component);
    }

    public static SelectionSeriesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectionSeriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a selection_series_fragment tree.
        return (SelectionSeriesFragmentBinding)bind(component, view, R.layout.selection_series_fragment);
    }
}
