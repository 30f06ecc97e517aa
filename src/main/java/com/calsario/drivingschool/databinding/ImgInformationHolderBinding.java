/*
 * Gives typed access to the icon and title views of the img_information_holder layout, plus static
 * factories that inflate it or bind to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.img_information_holder, and every bind overload
 * ends in ViewDataBinding.bind with that id. The library then builds the concrete subclass
 * registered for the layout. Forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calsario.drivingschool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsario.drivingschool.R;

public abstract class ImgInformationHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDocumentIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores views already located by the subclass; _localFieldCount is handed unchanged to
     * ViewDataBinding.
     */
    protected ImgInformationHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivDocumentIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDocumentIcon = ivDocumentIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ImgInformationHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImgInformationHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImgInformationHolderBinding>inflateInternal(inflater, R.layout.img_information_holder, root, attachToRoot, component);
    }

    @NonNull
    public static ImgInformationHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImgInformationHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view gets no parent-derived layout params until it is
        // added somewhere.
        return ViewDataBinding.<ImgInformationHolderBinding>inflateInternal(inflater, R.layout.img_information_holder, null, false, component);
    }

    /**
     * For a view already inflated from img_information_holder; the layout id selects which binding
     * class wraps it.
     */
    public static ImgInformationHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImgInformationHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImgInformationHolderBinding)bind(component, view, R.layout.img_information_holder);
    }
}
