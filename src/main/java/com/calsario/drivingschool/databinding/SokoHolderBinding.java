/*
 * Exposes the image view and description text view of the soko_holder layout, along with static
 * calls that inflate that layout or bind to an existing view of it. Overloads without a component
 * use DataBindingUtil's default one and forward to the Object-typed overloads, which pass the
 * layout resource to the base class and cast the result.
 */
package com.calsario.drivingschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SokoHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDescription;

    /**
     * Stores the two views as passed; the subclass that calls this finds them and supplies
     * _localFieldCount.
     */
    protected SokoHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage
        , TextView tvDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static SokoHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SokoHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for soko_holder.
        return (SokoHolderBinding) ViewDataBinding.inflateInternal(inflater, com.calsario.drivingschool.R.layout.soko_holder, root, attachToRoot, component);
    }
    @NonNull
    public static SokoHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view through the overload below, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SokoHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a view with no parent and no parent-derived layout
        // parameters.
        return (SokoHolderBinding) ViewDataBinding.inflateInternal(inflater, com.calsario.drivingschool.R.layout.soko_holder, null, false, component);
    }
    public static SokoHolderBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere from soko_holder, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SokoHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from the soko_holder layout.
        return (SokoHolderBinding)bind(component, view, com.calsario.drivingschool.R.layout.soko_holder);
    }
}
