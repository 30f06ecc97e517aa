/*
 * Exposes the close button, question list, message and score views of the success result dialog
 * layout as final fields, with static inflate and bind methods. Each inflate overload ends in
 * inflateInternal with R.layout.success_result_dialog and each bind overload in the base bind with
 * that id; forms without a component take the default from DataBindingUtil.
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
import android.widget.Button;
import android.widget.TextView;

import com.calsario.drivingschool.R;

/**
 * Holds the score, message, question list and close button of R.layout.success_result_dialog.
 */
public abstract class SuccessResultDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btClose;

    @NonNull
    public final RecyclerView rvQuestions;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvScore;

    protected SuccessResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btClose, RecyclerView rvQuestions, TextView tvMessage, TextView tvScore) {
        // Fields are set once from the subclass, which must pass the views in this parameter
        // order: button, list, message, score.
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.rvQuestions = rvQuestions;
        this.tvMessage = tvMessage;
        this.tvScore = tvScore;
    }

    @NonNull
    public static SuccessResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuccessResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters, as
        // LayoutInflater does.
        return ViewDataBinding.<SuccessResultDialogBinding>inflateInternal(inflater, R.layout.success_result_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static SuccessResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuccessResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached tree without container layout parameters.
        return ViewDataBinding.<SuccessResultDialogBinding>inflateInternal(inflater, R.layout.success_result_dialog, null, false, component);
    }

    public static SuccessResultDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuccessResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a success_result_dialog tree.
        return (SuccessResultDialogBinding)bind(component, view, R.layout.success_result_dialog);
    }
}
