/*
 * Gives typed access to the six id-bearing views of the signal_grid_activity layout: two text
 * views, two guidelines, an image button and a RecyclerView. Each overload without a component
 * fetches DataBindingUtil's default component and forwards to the overload that takes one, which
 * passes the layout id to the ViewDataBinding base. The concrete binding it builds picks the views
 * from the tree and hands them to the protected constructor, where the final fields are set once.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.R;

public abstract class SignalGridActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView classifyTransactionHeaderTV;

  @NonNull
  public final TextView classifyTransactionTV;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final AppCompatImageButton signalGridBackBtn;

  @NonNull
  public final RecyclerView signalGridRV;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its casts
   * in exactly this order, so adding a view means editing both lists.
   */
  protected SignalGridActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classifyTransactionHeaderTV, TextView classifyTransactionTV,
      Guideline leftGuideLine, Guideline rightGuideLine, AppCompatImageButton signalGridBackBtn,
      RecyclerView signalGridRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyTransactionHeaderTV = classifyTransactionHeaderTV;
    this.classifyTransactionTV = classifyTransactionTV;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.signalGridBackBtn = signalGridBackBtn;
    this.signalGridRV = signalGridRV;
  }

  @NonNull
  public static SignalGridActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root view are not turned into
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.signal_grid_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SignalGridActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignalGridActivityBinding>inflateInternal(inflater, R.layout.signal_grid_activity, null, false, component);
  }

  @NonNull
  public static SignalGridActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.signal_grid_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SignalGridActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignalGridActivityBinding>inflateInternal(inflater, R.layout.signal_grid_activity, root, attachToRoot, component);
  }

  /**
   * view must be the root of a tree inflated from signal_grid_activity, since the layout id passed
   * below selects the binding built for it.
   */
  public static SignalGridActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SignalGridActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignalGridActivityBinding)bind(component, view, R.layout.signal_grid_activity);
  }
}
