/*
 * Holds typed references to the views of the sub_signs_activity layout, plus the static entry
 * points that create or attach such a holder. Each inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.sub_signs_activity. The concrete subclass supplies
 * the view objects through the protected constructor. Callers read the public fields once inflate
 * or bind returns, and because the fields are final each holder stays tied to one view tree.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsario.drivingschool.R;

public abstract class SubSignsActivityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView audioLottieLAV;

  @NonNull
  public final ImageView caloriesIV;

  @NonNull
  public final TextView caloriesTV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView descriptionTitleTV;

  @NonNull
  public final View descriptionView;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final ImageView signIV;

  @NonNull
  public final TextView signTitleTV;

  @NonNull
  public final ImageButton subSignBackBtn;

  @NonNull
  public final ImageView timeIV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final View titleView;

  @NonNull
  public final View watchBtnView;

  @NonNull
  public final Button watchSignBtn;

  /**
   * Arguments arrive in field-name order, not layout order, and the subclass maps each array slot
   * to its parameter. Adding or removing a view therefore means changing this signature and the
   * subclass call together.
   */
  protected SubSignsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView audioLottieLAV, ImageView caloriesIV, TextView caloriesTV,
      TextView descriptionTV, TextView descriptionTitleTV, View descriptionView,
      Guideline leftGuideLine, Guideline rightGuideLine, ImageView signIV, TextView signTitleTV,
      ImageButton subSignBackBtn, ImageView timeIV, TextView timeTV, View titleView,
      View watchBtnView, Button watchSignBtn) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLottieLAV = audioLottieLAV;
    this.caloriesIV = caloriesIV;
    this.caloriesTV = caloriesTV;
    this.descriptionTV = descriptionTV;
    this.descriptionTitleTV = descriptionTitleTV;
    this.descriptionView = descriptionView;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.signIV = signIV;
    this.signTitleTV = signTitleTV;
    this.subSignBackBtn = subSignBackBtn;
    this.timeIV = timeIV;
    this.timeTV = timeTV;
    this.titleView = titleView;
    this.watchBtnView = watchBtnView;
    this.watchSignBtn = watchSignBtn;
  }

  /**
   * Fills in the process-wide default component, so this matches calling the four-argument form
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static SubSignsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubSignsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object Component) {
    // With attachToRoot true the new view tree is added to root. With false, root is used only to
    // resolve the layout parameters of the layout's top view.
    return (SubSignsActivityBinding)ViewDataBinding.<SubSignsActivityBinding>inflateInternal(inflater, R.layout.sub_signs_activity, root, attachToRoot, Component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top view are not resolved until
   * the caller adds it to a container.
   */
  @NonNull
  public static SubSignsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubSignsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object Component) {
    // root is null and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return (SubSignsActivityBinding)ViewDataBinding.<SubSignsActivityBinding>inflateInternal(inflater, R.layout.sub_signs_activity, null, false, Component);
  }

  /**
   * Meant for a view already inflated from sub_signs_activity, for example through setContentView,
   * since the layout id is what the lookup is keyed on.
   */
  @NonNull
  public static SubSignsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubSignsActivityBinding bind(@NonNull View view, @Nullable Object Component) {
    return (SubSignsActivityBinding)bind(Component, view, R.layout.sub_signs_activity);
  }
}
