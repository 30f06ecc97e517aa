/*
 * Declares typed references to the eighteen views of the view_answers_layout layout: a Barrier, a
 * plain View area, three ImageViews, a ScrollView and twelve TextViews, eight of them named for
 * answers A to D. Static inflate and bind methods either build the binding from the layout
 * resource or attach it to a view already inflated from it. The overloads without a component take
 * DataBindingUtil's default one and forward to the Object-typed variants, which cast what the base
 * class returns. The constructor only stores the views it is given, in its fixed parameter order.
 */
package com.calsario.drivingschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ViewAnswersLayoutBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier is never drawn; it sits at the furthest edge of the views it
     * references, so constraints on it follow whichever of those views is widest.
     */
    @NonNull
    public final android.support.constraint.Barrier answersLeftBarrier;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View bonneResponseArea;
    @NonNull
    public final ImageView ivBonneTitleIcon;
    @NonNull
    public final ImageView ivCorrectAnswerIcon;
    @NonNull
    public final ImageView ivYourAnswerIcon;
    /**
     * A ScrollView can hold only one direct child, so any content scrolled here sits inside a
     * single container.
     */
    @NonNull
    public final ScrollView textScrollView;
    @NonNull
    public final TextView tvBonneResponseMessage;
    @NonNull
    public final TextView tvBonneResponseTitle;
    @NonNull
    public final TextView tvCorrectAnswerLabel;
    /**
     * The correction and your-answer groups each run A, B, C, D, matching their constructor
     * parameters.
     */
    @NonNull
    public final TextView tvCorrectionAnswerA;
    @NonNull
    public final TextView tvCorrectionAnswerB;
    @NonNull
    public final TextView tvCorrectionAnswerC;
    @NonNull
    public final TextView tvCorrectionAnswerD;
    @NonNull
    public final TextView tvYourAnswerA;
    @NonNull
    public final TextView tvYourAnswerB;
    @NonNull
    public final TextView tvYourAnswerC;
    @NonNull
    public final TextView tvYourAnswerD;
    @NonNull
    public final TextView tvYourAnswerLabel;

    /**
     * Parameters run in alphabetical order of field name. Callers must pass views in exactly this
     * order, because twelve of them share the TextView type and a swapped pair would still
     * compile.
     */
    protected ViewAnswersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.Barrier answersLeftBarrier
        , View bonneResponseArea
        , ImageView ivBonneTitleIcon
        , ImageView ivCorrectAnswerIcon
        , ImageView ivYourAnswerIcon
        , ScrollView textScrollView
        , TextView tvBonneResponseMessage
        , TextView tvBonneResponseTitle
        , TextView tvCorrectAnswerLabel
        , TextView tvCorrectionAnswerA
        , TextView tvCorrectionAnswerB
        , TextView tvCorrectionAnswerC
        , TextView tvCorrectionAnswerD
        , TextView tvYourAnswerA
        , TextView tvYourAnswerB
        , TextView tvYourAnswerC
        , TextView tvYourAnswerD
        , TextView tvYourAnswerLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answersLeftBarrier = answersLeftBarrier;
        this.bonneResponseArea = bonneResponseArea;
        this.ivBonneTitleIcon = ivBonneTitleIcon;
        this.ivCorrectAnswerIcon = ivCorrectAnswerIcon;
        this.ivYourAnswerIcon = ivYourAnswerIcon;
        this.textScrollView = textScrollView;
        this.tvBonneResponseMessage = tvBonneResponseMessage;
        this.tvBonneResponseTitle = tvBonneResponseTitle;
        this.tvCorrectAnswerLabel = tvCorrectAnswerLabel;
        this.tvCorrectionAnswerA = tvCorrectionAnswerA;
        this.tvCorrectionAnswerB = tvCorrectionAnswerB;
        this.tvCorrectionAnswerC = tvCorrectionAnswerC;
        this.tvCorrectionAnswerD = tvCorrectionAnswerD;
        this.tvYourAnswerA = tvYourAnswerA;
        this.tvYourAnswerB = tvYourAnswerB;
        this.tvYourAnswerC = tvYourAnswerC;
        this.tvYourAnswerD = tvYourAnswerD;
        this.tvYourAnswerLabel = tvYourAnswerLabel;
    }

    @NonNull
    public static ViewAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ViewAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // view_answers_layout.
        return (ViewAnswersLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.calsario.drivingschool.R.layout.view_answers_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view through the overload below, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the view unattached and without parent layout parameters.
        return (ViewAnswersLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.calsario.drivingschool.R.layout.view_answers_layout, null, false, component);
    }
    public static ViewAnswersLayoutBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere from view_answers_layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewAnswersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from the view_answers_layout layout.
        return (ViewAnswersLayoutBinding)bind(component, view, com.calsario.drivingschool.R.layout.view_answers_layout);
    }
}
