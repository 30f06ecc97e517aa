/*
 * Exposes the views of the img_information_activity layout as typed public fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.img_information_activity, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The library then picks the concrete subclass registered for that layout, and
 * that subclass locates the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers can use them instead of the @Deprecated
 * component forms.
 */
package com.calsario.drivingschool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.calsario.drivingschool.R;

/**
 * Abstract, so the layout-specific subclass decides how each view is found. All fields are final
 * and assigned once in the constructor, so they point at the same views for the binding's whole
 * life.
 */
public abstract class ImgInformationActivityBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final View controlsArea;

    @NonNull
    public final ImageButton ibtNext;

    @NonNull
    public final ImageButton ibtPrev;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout layAddBottom;

    @NonNull
    public final TextView tvCounter;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views the subclass has already located and simply stores them. _localFieldCount
     * goes to ViewDataBinding, which sizes its tracking of observed fields from it.
     */
    protected ImgInformationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AdView adView, View controlsArea, ImageButton ibtNext, ImageButton ibtPrev, ImageView ivImage, LinearLayout layAddBottom, TextView tvCounter, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.controlsArea = controlsArea;
        this.ibtNext = ibtNext;
        this.ibtPrev = ibtPrev;
        this.ivImage = ivImage;
        this.layAddBottom = layAddBottom;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ImgInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImgInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImgInformationActivityBinding>inflateInternal(inflater, R.layout.img_information_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ImgInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImgInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the view has no parent and no parent-derived
        // layout params until the caller adds it somewhere.
        return ViewDataBinding.<ImgInformationActivityBinding>inflateInternal(inflater, R.layout.img_information_activity, null, false, component);
    }

    /**
     * Use on a view already inflated from img_information_activity; the layout id tells the
     * library which binding class to build for it.
     */
    public static ImgInformationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImgInformationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImgInformationActivityBinding)bind(component, view, R.layout.img_information_activity);
    }
}
