/*
 * Gives typed access to the views of the level_controls layout: three buttons, three
 * LinearLayouts, and eight option text views. LevelActivityBinding holds an instance of it as its
 * controls field. The constructor only stores the views the subclass found. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.level_controls, and every bind overload
 * ends in ViewDataBinding.bind with that id; forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsario.drivingschool.R;

public abstract class LevelControlsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibtClear;

    @NonNull
    public final ImageButton ibtDone;

    @NonNull
    public final ImageButton ibtInfo;

    @NonNull
    public final LinearLayout llAB;

    @NonNull
    public final LinearLayout llCD;

    @NonNull
    public final LinearLayout optionsArea;

    /**
     * Selected and unselected text views come in pairs, one pair for each option A to D. This
     * class only stores them and changes neither their text nor their visibility.
     */
    @NonNull
    public final TextView tvSelectedOptionA;

    @NonNull
    public final TextView tvSelectedOptionB;

    @NonNull
    public final TextView tvSelectedOptionC;

    @NonNull
    public final TextView tvSelectedOptionD;

    @NonNull
    public final TextView tvUnSelectedOptionA;

    @NonNull
    public final TextView tvUnSelectedOptionB;

    @NonNull
    public final TextView tvUnSelectedOptionC;

    @NonNull
    public final TextView tvUnSelectedOptionD;

    /**
     * Only stores each view passed in. The parameter order must match the casts in the subclass
     * constructor, or a view would land in the wrong field.
     */
    protected LevelControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageButton ibtClear, ImageButton ibtDone, ImageButton ibtInfo, LinearLayout llAB, LinearLayout llCD, LinearLayout optionsArea, TextView tvSelectedOptionA, TextView tvSelectedOptionB, TextView tvSelectedOptionC, TextView tvSelectedOptionD, TextView tvUnSelectedOptionA, TextView tvUnSelectedOptionB, TextView tvUnSelectedOptionC, TextView tvUnSelectedOptionD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtClear = ibtClear;
        this.ibtDone = ibtDone;
        this.ibtInfo = ibtInfo;
        this.llAB = llAB;
        this.llCD = llCD;
        this.optionsArea = optionsArea;
        this.tvSelectedOptionA = tvSelectedOptionA;
        this.tvSelectedOptionB = tvSelectedOptionB;
        this.tvSelectedOptionC = tvSelectedOptionC;
        this.tvSelectedOptionD = tvSelectedOptionD;
        this.tvUnSelectedOptionA = tvUnSelectedOptionA;
        this.tvUnSelectedOptionB = tvUnSelectedOptionB;
        this.tvUnSelectedOptionC = tvUnSelectedOptionC;
        this.tvUnSelectedOptionD = tvUnSelectedOptionD;
    }

    @NonNull
    public static LevelControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LevelControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LevelControlsBinding>inflateInternal(inflater, R.layout.level_controls, root, attachToRoot, component);
    }

    @NonNull
    public static LevelControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LevelControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view stays detached and has no parent-derived layout
        // params.
        return ViewDataBinding.<LevelControlsBinding>inflateInternal(inflater, R.layout.level_controls, null, false, component);
    }

    /**
     * Wraps a view already inflated from level_controls; the layout id selects the binding class
     * to build.
     */
    public static LevelControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelControlsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LevelControlsBinding)bind(component, view, R.layout.level_controls);
    }
}
