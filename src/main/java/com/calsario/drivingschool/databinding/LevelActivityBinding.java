/*
 * Gives typed access to the views of the level_activity layout, including two nested bindings,
 * controls and viewAnswerLayout, for layouts included inside it. The constructor stores everything
 * the subclass located and registers both nested bindings with setContainedBinding. That
 * registration ties their rebind scheduling to this binding. Static factories inflate
 * level_activity through ViewDataBinding.inflateInternal, or wrap an existing view through
 * ViewDataBinding.bind, passing DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.calsario.drivingschool.R;

public abstract class LevelActivityBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    /**
     * A binding object rather than a view. Reach its buttons and option text views through its own
     * fields, for example controls.ibtDone.
     */
    @NonNull
    public final LevelControlsBinding controls;

    @NonNull
    public final ImageButton ibtAlert;

    @NonNull
    public final ImageButton ibtBack;

    /**
     * Typed as ImageView, unlike the other ibt fields, which are ImageButtons.
     */
    @NonNull
    public final ImageView ibtScreenshot;

    @NonNull
    public final ImageButton ibtVolumeToggle;

    @NonNull
    public final View infoBar;

    /**
     * A PhotoView from the com.github.chrisbanes library rather than a plain ImageView.
     */
    @NonNull
    public final PhotoView ivImage;

    @NonNull
    public final LinearLayout layAddBottom;

    @NonNull
    public final TextView tvCurrentQuestionNo;

    @NonNull
    public final TextView tvSeconds;

    @NonNull
    public final TextView tvSecondsLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalQuestionNo;

    /**
     * Also a nested binding object; its views are reached through its own fields.
     */
    @NonNull
    public final ViewAnswersLayoutBinding viewAnswerLayout;

    /**
     * The parameter order must match the casts in the subclass constructor, which index its
     * bindings array differently from this order.
     */
    protected LevelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AdView adView, LevelControlsBinding controls, ImageButton ibtAlert, ImageButton ibtBack, ImageView ibtScreenshot, ImageButton ibtVolumeToggle, View infoBar, PhotoView ivImage, LinearLayout layAddBottom, TextView tvCurrentQuestionNo, TextView tvSeconds, TextView tvSecondsLabel, TextView tvTitle, TextView tvTotalQuestionNo, ViewAnswersLayoutBinding viewAnswerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.controls = controls;
        // Registers controls as contained in this binding, so a rebind it requests is routed
        // through this parent.
        setContainedBinding(this.controls);
        this.ibtAlert = ibtAlert;
        this.ibtBack = ibtBack;
        this.ibtScreenshot = ibtScreenshot;
        this.ibtVolumeToggle = ibtVolumeToggle;
        this.infoBar = infoBar;
        this.ivImage = ivImage;
        this.layAddBottom = layAddBottom;
        this.tvCurrentQuestionNo = tvCurrentQuestionNo;
        this.tvSeconds = tvSeconds;
        this.tvSecondsLabel = tvSecondsLabel;
        this.tvTitle = tvTitle;
        this.tvTotalQuestionNo = tvTotalQuestionNo;
        this.viewAnswerLayout = viewAnswerLayout;
        // Same registration for the second nested binding; both must be registered for the parent
        // to drive their bindings.
        setContainedBinding(this.viewAnswerLayout);
    }

    @NonNull
    public static LevelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LevelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LevelActivityBinding>inflateInternal(inflater, R.layout.level_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LevelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view stays detached and has no parent-derived layout params until it
        // is added.
        return ViewDataBinding.<LevelActivityBinding>inflateInternal(inflater, R.layout.level_activity, null, false, component);
    }

    /**
     * For a view inflated from level_activity; the layout id selects the binding class.
     */
    public static LevelActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (LevelActivityBinding)bind(component, view, R.layout.level_activity);
    }
}
