/*
 * Holds typed references to the six views of the soko_activity layout, among them a Google Mobile
 * Ads AdView, a ContentLoadingProgressBar and a RecyclerView. It also offers static ways to
 * inflate that layout or bind to a view already built from it. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the Object-typed overloads. Those call
 * the base class with the layout resource and cast the result. The constructor stores the views
 * exactly as they are passed.
 */
package com.calsario.drivingschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SokoActivityBinding extends ViewDataBinding {
    /**
     * A Google Mobile Ads banner view; loading an ad into it is left to callers of this binding.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final LinearLayout layAddTop;
    /**
     * The support-library ContentLoadingProgressBar delays its show and hide requests, so very
     * short loads do not make it flash.
     */
    @NonNull
    public final android.support.v4.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSoko;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only assigns fields. A subclass finds the views, passes them in this order and supplies
     * _localFieldCount, the number of observable fields the base class tracks.
     */
    protected SokoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , LinearLayout layAddTop
        , android.support.v4.widget.ContentLoadingProgressBar progressBar
        , android.support.v7.widget.RecyclerView rvSoko
        , TextView textView5
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.layAddTop = layAddTop;
        this.progressBar = progressBar;
        this.rvSoko = rvSoko;
        this.textView5 = textView5;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SokoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SokoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for the
        // soko_activity resource.
        return (SokoActivityBinding) ViewDataBinding.inflateInternal(inflater, com.calsario.drivingschool.R.layout.soko_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SokoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached view, with no parent for layout parameters, through the overload
        // below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SokoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the result is attached nowhere.
        return (SokoActivityBinding) ViewDataBinding.inflateInternal(inflater, com.calsario.drivingschool.R.layout.soko_activity, null, false, component);
    }
    public static SokoActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from soko_activity, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SokoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from the soko_activity layout.
        return (SokoActivityBinding)bind(component, view, com.calsario.drivingschool.R.layout.soko_activity);
    }
}
