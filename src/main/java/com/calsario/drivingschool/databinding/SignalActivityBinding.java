/*
 * Gives typed access to the 24 id-bearing views of the signal_activity layout, whether the layout
 * is inflated here or an existing tree is bound. Each overload without a component fetches
 * DataBindingUtil's default one and forwards to the overload that takes it, which passes the
 * layout id to the ViewDataBinding base. The concrete binding built there picks the views out of
 * the tree and hands them to the protected constructor. The fields are final, set once in that
 * constructor, and readable as soon as inflate or bind returns.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.calsario.drivingschool.R;

/**
 * Holds three guidelines, ten text views, four image views, three plain views and one image
 * button. It also holds three progress widgets: a platform ProgressBar plus two from third-party
 * libraries.
 */
public abstract class SignalActivityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final ProgressBar gridProgressBar;

  @NonNull
  public final TextView gridViewsTitleTV;

  /**
   * Typed only as View, so any widget-specific call on gridsView, progressView or uiBasicsView
   * needs a cast.
   */
  @NonNull
  public final View gridsView;

  @NonNull
  public final AppCompatImageView gridsViewIV;

  @NonNull
  public final TextView helloTV;

  @NonNull
  public final TextView hereTheLessonsTV;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final AppCompatImageView moreIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final AppCompatImageView profileIV;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView questionsHereTV;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final AppCompatImageButton signalBackIB;

  @NonNull
  public final TextView startedLessonsTV;

  @NonNull
  public final CircleProgressBar statusCircleProgressBar;

  @NonNull
  public final TextView statusDescriptionTV;

  @NonNull
  public final TextView statusMessageTV;

  @NonNull
  public final CircularProgressBar statusProgressBar;

  @NonNull
  public final TextView testCompletionTV;

  @NonNull
  public final AppCompatImageView uiBasicsIV;

  @NonNull
  public final TextView uiBasicsTitleTV;

  @NonNull
  public final View uiBasicsView;

  /**
   * Parameters follow the case-sensitive alphabetical order of the field names, not the slot order
   * the subclass maps, and the subclass passes its casts in exactly this order, so adding a view
   * means editing both lists together.
   */
  protected SignalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideLine, ProgressBar gridProgressBar, TextView gridViewsTitleTV,
      View gridsView, AppCompatImageView gridsViewIV, TextView helloTV, TextView hereTheLessonsTV,
      Guideline leftGuideLine, AppCompatImageView moreIV, TextView nameTV,
      AppCompatImageView profileIV, View progressView, TextView questionsHereTV,
      Guideline rightGuideLine, AppCompatImageButton signalBackIB, TextView startedLessonsTV,
      CircleProgressBar statusCircleProgressBar, TextView statusDescriptionTV,
      TextView statusMessageTV, CircularProgressBar statusProgressBar, TextView testCompletionTV,
      AppCompatImageView uiBasicsIV, TextView uiBasicsTitleTV, View uiBasicsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideLine = centerGuideLine;
    this.gridProgressBar = gridProgressBar;
    this.gridViewsTitleTV = gridViewsTitleTV;
    this.gridsView = gridsView;
    this.gridsViewIV = gridsViewIV;
    this.helloTV = helloTV;
    this.hereTheLessonsTV = hereTheLessonsTV;
    this.leftGuideLine = leftGuideLine;
    this.moreIV = moreIV;
    this.nameTV = nameTV;
    this.profileIV = profileIV;
    this.progressView = progressView;
    this.questionsHereTV = questionsHereTV;
    this.rightGuideLine = rightGuideLine;
    this.signalBackIB = signalBackIB;
    this.startedLessonsTV = startedLessonsTV;
    this.statusCircleProgressBar = statusCircleProgressBar;
    this.statusDescriptionTV = statusDescriptionTV;
    this.statusMessageTV = statusMessageTV;
    this.statusProgressBar = statusProgressBar;
    this.testCompletionTV = testCompletionTV;
    this.uiBasicsIV = uiBasicsIV;
    this.uiBasicsTitleTV = uiBasicsTitleTV;
    this.uiBasicsView = uiBasicsView;
  }

  @NonNull
  public static SignalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root view are not turned into
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.signal_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SignalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component may be null and is passed on unchanged, together with the layout id, to
    // inflateInternal.
    return ViewDataBinding.<SignalActivityBinding>inflateInternal(inflater, R.layout.signal_activity, null, false, component);
  }

  @NonNull
  public static SignalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.signal_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SignalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignalActivityBinding>inflateInternal(inflater, R.layout.signal_activity, root, attachToRoot, component);
  }

  /**
   * view must be the root of a tree inflated from signal_activity, because the layout id passed
   * below selects the binding built for it.
   */
  public static SignalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SignalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignalActivityBinding)bind(component, view, R.layout.signal_activity);
  }
}
