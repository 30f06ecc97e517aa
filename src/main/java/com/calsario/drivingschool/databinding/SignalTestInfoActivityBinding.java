/*
 * Gives screen code typed references to the identified views of signal_test_info_activity: the
 * test name, question total, welcome and info text, a Lottie animation, a start button, share,
 * buy, info and back controls, an action strip and two guidelines. The inflate overloads create
 * the tree from that layout, and the bind overloads wrap an existing one. Both pass the same
 * layout id to ViewDataBinding, and the subclass sets every final field once through the protected
 * constructor.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsario.drivingschool.R;

public abstract class SignalTestInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final View actionsView;

  @NonNull
  public final AppCompatImageButton buyNowIB;

  @NonNull
  public final AppCompatButton getStartedBtn;

  @NonNull
  public final AppCompatImageButton infoIB;

  @NonNull
  public final TextView infoTV;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final LottieAnimationView peopleLAV;

  @NonNull
  public final AppCompatImageView readLessonsIB;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final AppCompatImageButton shareIB;

  @NonNull
  public final AppCompatImageView signalInfoBackIB;

  @NonNull
  public final TextView testNameTV;

  @NonNull
  public final TextView totalQuestionsTV;

  @NonNull
  public final TextView welcomeTV;

  /**
   * Argument order is alphabetical by field name. Repeated types (four TextView, three
   * AppCompatImageButton, two AppCompatImageView, two Guideline) mean a swapped pair such as
   * testNameTV and welcomeTV still compiles but shows text in the wrong view.
   */
  protected SignalTestInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionsView, AppCompatImageButton buyNowIB,
      AppCompatButton getStartedBtn, AppCompatImageButton infoIB, TextView infoTV,
      Guideline leftGuideLine, LottieAnimationView peopleLAV, AppCompatImageView readLessonsIB,
      Guideline rightGuideLine, AppCompatImageButton shareIB,
      AppCompatImageView signalInfoBackIB, TextView testNameTV, TextView totalQuestionsTV,
      TextView welcomeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsView = actionsView;
    this.buyNowIB = buyNowIB;
    this.getStartedBtn = getStartedBtn;
    this.infoIB = infoIB;
    this.infoTV = infoTV;
    this.leftGuideLine = leftGuideLine;
    this.peopleLAV = peopleLAV;
    this.readLessonsIB = readLessonsIB;
    this.rightGuideLine = rightGuideLine;
    this.shareIB = shareIB;
    this.signalInfoBackIB = signalInfoBackIB;
    this.testNameTV = testNameTV;
    this.totalQuestionsTV = totalQuestionsTV;
    this.welcomeTV = welcomeTV;
  }

  /**
   * Default component; root is only attached to when attachToRoot is true.
   */
  @NonNull
  public static SignalTestInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignalTestInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes signal_test_info_activity so ViewDataBinding inflates that layout and returns this
    // binding type.
    return ViewDataBinding.<SignalTestInfoActivityBinding>inflateInternal(inflater, R.layout.signal_test_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignalTestInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, fit for an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignalTestInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout parameters.
    return ViewDataBinding.<SignalTestInfoActivityBinding>inflateInternal(inflater, R.layout.signal_test_info_activity, null, false, component);
  }

  /**
   * Binds an existing tree from this layout rather than inflating a new one.
   */
  public static SignalTestInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignalTestInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root of a signal_test_info_activity tree; the layout id picks the binding
    // the library creates.
    return (SignalTestInfoActivityBinding)bind(component, view, R.layout.signal_test_info_activity);
  }
}
