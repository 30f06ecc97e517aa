/*
 * Gives screen code typed references to the identified views of signal_quiz_result_activity: three
 * Lottie animation views, the message and score text, two buttons, a back image and two
 * guidelines. The static inflate overloads build the tree from that layout, and the bind overloads
 * wrap an existing one. Both delegate to ViewDataBinding with the same layout id, and the subclass
 * fills the final fields once through the protected constructor.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsario.drivingschool.R;

public abstract class SignalQuizResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backBtn;

  @NonNull
  public final LottieAnimationView celebrateBadgeLAV;

  @NonNull
  public final LottieAnimationView failureBadgeLAV;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final AppCompatImageView resultBackIB;

  @NonNull
  public final AppCompatTextView resultMessageTV;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final AppCompatTextView scoreTV;

  @NonNull
  public final LottieAnimationView successBadgeLAV;

  @NonNull
  public final AppCompatButton tryAgainBtn;

  /**
   * Parameters follow alphabetical field order. Three LottieAnimationView, two AppCompatButton,
   * two AppCompatTextView and two Guideline arguments share types, so swapping, say, backBtn and
   * tryAgainBtn compiles and wires each field to the other button.
   */
  protected SignalQuizResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton backBtn, LottieAnimationView celebrateBadgeLAV,
      LottieAnimationView failureBadgeLAV, Guideline leftGuideLine,
      AppCompatImageView resultBackIB, AppCompatTextView resultMessageTV,
      Guideline rightGuideLine, AppCompatTextView scoreTV, LottieAnimationView successBadgeLAV,
      AppCompatButton tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.celebrateBadgeLAV = celebrateBadgeLAV;
    this.failureBadgeLAV = failureBadgeLAV;
    this.leftGuideLine = leftGuideLine;
    this.resultBackIB = resultBackIB;
    this.resultMessageTV = resultMessageTV;
    this.rightGuideLine = rightGuideLine;
    this.scoreTV = scoreTV;
    this.successBadgeLAV = successBadgeLAV;
    this.tryAgainBtn = tryAgainBtn;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static SignalQuizResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignalQuizResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects signal_quiz_result_activity for ViewDataBinding to inflate and bind.
    return ViewDataBinding.<SignalQuizResultActivityBinding>inflateInternal(inflater, R.layout.signal_quiz_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignalQuizResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, for use as an activity's content via getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignalQuizResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root receives no parent layout parameters.
    return ViewDataBinding.<SignalQuizResultActivityBinding>inflateInternal(inflater, R.layout.signal_quiz_result_activity, null, false, component);
  }

  /**
   * Wraps a tree already built from this layout, with the default component.
   */
  public static SignalQuizResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignalQuizResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a signal_quiz_result_activity tree.
    return (SignalQuizResultActivityBinding)bind(component, view, R.layout.signal_quiz_result_activity);
  }
}
