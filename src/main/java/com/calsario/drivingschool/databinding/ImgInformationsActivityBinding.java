/*
 * Gives typed access to the progress bar and RecyclerView of the img_informations_activity layout,
 * with static factories to inflate it or to wrap an existing view. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.img_informations_activity, and both bind overloads
 * reach ViewDataBinding.bind with the same id. The library then creates the subclass registered
 * for that layout, which finds the two views. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ImgInformationsActivityBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final RecyclerView rvImgInformations;

    /**
     * Only stores the two views the subclass found; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ImgInformationsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ContentLoadingProgressBar progressBar, RecyclerView rvImgInformations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvImgInformations = rvImgInformations;
    }

    @NonNull
    public static ImgInformationsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImgInformationsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImgInformationsActivityBinding>inflateInternal(inflater, R.layout.img_informations_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ImgInformationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImgInformationsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view stays detached and has no parent-derived layout
        // params.
        return ViewDataBinding.<ImgInformationsActivityBinding>inflateInternal(inflater, R.layout.img_informations_activity, null, false, component);
    }

    /**
     * Expects a view inflated from img_informations_activity, since that layout id decides which
     * binding class is built.
     */
    public static ImgInformationsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImgInformationsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImgInformationsActivityBinding)bind(component, view, R.layout.img_informations_activity);
    }
}
