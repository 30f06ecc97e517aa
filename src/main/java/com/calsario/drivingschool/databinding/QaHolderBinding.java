/*
 * Exposes the question and answer text views of the qa holder layout as final fields, with static
 * inflate and bind methods. Inflate overloads end in inflateInternal with R.layout.qa_holder and
 * bind overloads in the base bind with that id; overloads lacking a component use the default from
 * DataBindingUtil.
 */
package com.calsario.drivingschool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsario.drivingschool.R;

/**
 * Holds the question and answer texts of R.layout.qa_holder.
 */
public abstract class QaHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvQuestion;

    protected QaHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAnswer, TextView tvQuestion) {
        // Answer comes before question here, so subclasses must pass the views in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static QaHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QaHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the tree is
        // added to it.
        return ViewDataBinding.<QaHolderBinding>inflateInternal(inflater, R.layout.qa_holder, root, attachToRoot, component);
    }

    @NonNull
    public static QaHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QaHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a tree with no parent and no container layout parameters.
        return ViewDataBinding.<QaHolderBinding>inflateInternal(inflater, R.layout.qa_holder, null, false, component);
    }

    public static QaHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QaHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of a qa_holder tree.
        return (QaHolderBinding)bind(component, view, R.layout.qa_holder);
    }
}
