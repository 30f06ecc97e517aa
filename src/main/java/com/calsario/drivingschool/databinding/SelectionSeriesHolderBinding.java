/*
 * Declares typed references to the nine views of the selection_series_holder layout, along with
 * static entry points that inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component passes DataBindingUtil's default component to its
 * Object-typed sibling. That sibling calls the base class with the layout resource and casts the
 * result. The constructor only stores the views it receives, and SelectionSeriesHolderBindingImpl
 * finds those views in the tree and passes them in.
 */
package com.calsario.drivingschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calsario.drivingschool.customviews.SafeSquareImageView;

public abstract class SelectionSeriesHolderBinding extends ViewDataBinding {
    /**
     * The bottom, end, start and top Guidelines are ConstraintLayout anchors that are never drawn;
     * they are exposed like the other views and set once in the constructor.
     */
    @NonNull
    public final android.support.constraint.Guideline bottom;
    @NonNull
    public final android.support.constraint.Guideline end;
    /**
     * itemView is the layout's root FrameLayout, since the subclass passes bindings[0] here.
     */
    @NonNull
    public final FrameLayout itemView;
    @NonNull
    public final ImageView ivDownload;
    /**
     * Typed as the app's SafeSquareImageView, so callers can reach its own methods without a cast.
     */
    @NonNull
    public final SafeSquareImageView ivImage;
    @NonNull
    public final LinearLayout llImage;
    @NonNull
    public final android.support.constraint.Guideline start;
    @NonNull
    public final android.support.constraint.Guideline top;
    @NonNull
    public final AppCompatTextView tvLevel;

    protected SelectionSeriesHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.Guideline bottom
        , android.support.constraint.Guideline end
        , FrameLayout itemView
        , ImageView ivDownload
        , SafeSquareImageView ivImage
        , LinearLayout llImage
        , android.support.constraint.Guideline start
        , android.support.constraint.Guideline top
        , AppCompatTextView tvLevel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.end = end;
        this.itemView = itemView;
        this.ivDownload = ivDownload;
        this.ivImage = ivImage;
        this.llImage = llImage;
        this.start = start;
        this.top = top;
        this.tvLevel = tvLevel;
    }

    @NonNull
    public static SelectionSeriesHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SelectionSeriesHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for the
        // selection_series_holder resource.
        return (SelectionSeriesHolderBinding) ViewDataBinding.inflateInternal(inflater, com.calsario.drivingschool.R.layout.selection_series_holder, root, attachToRoot, component);
    }
    @NonNull
    public static SelectionSeriesHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached view through the overload below, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SelectionSeriesHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the view detached and without layout parameters from any
        // parent.
        return (SelectionSeriesHolderBinding) ViewDataBinding.inflateInternal(inflater, com.calsario.drivingschool.R.layout.selection_series_holder, null, false, component);
    }
    public static SelectionSeriesHolderBinding bind(@NonNull View view) {
        // Wraps a view that was inflated elsewhere from this layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SelectionSeriesHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the selection_series_holder layout ID, so the cast relies
        // on the view having come from that layout.
        return (SelectionSeriesHolderBinding)bind(component, view, com.calsario.drivingschool.R.layout.selection_series_holder);
    }
}
