/*
 * Exposes the back control, progress bar and question-answer list of the qa activity layout as
 * final fields, with static inflate and bind entry points. All inflate overloads reach
 * inflateInternal with R.layout.qa_activity and both bind overloads reach the base bind with that
 * id; overloads without a component pass the default one from DataBindingUtil.
 */
package com.calsario.drivingschool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsario.drivingschool.R;

/**
 * Holds the back button, list and progress bar of R.layout.qa_activity.
 */
public abstract class QaActivityBinding extends ViewDataBinding {
    /**
     * Declared as plain View, so button-specific methods need a cast.
     */
    @NonNull
    public final View ibtBack;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final RecyclerView rvQA;

    protected QaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ibtBack, ContentLoadingProgressBar progressBar, RecyclerView rvQA) {
        // _localFieldCount goes straight to the base class; the views arrive already mapped from
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtBack = ibtBack;
        this.progressBar = progressBar;
        this.rvQA = rvQA;
    }

    @NonNull
    public static QaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<QaActivityBinding>inflateInternal(inflater, R.layout.qa_activity, root, attachToRoot, component);
    }

    @NonNull
    public static QaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached tree with no parent container.
        return ViewDataBinding.<QaActivityBinding>inflateInternal(inflater, R.layout.qa_activity, null, false, component);
    }

    public static QaActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QaActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from R.layout.qa_activity.
        return (QaActivityBinding)bind(component, view, R.layout.qa_activity);
    }
}
