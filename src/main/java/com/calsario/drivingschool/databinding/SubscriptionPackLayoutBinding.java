/*
 * Exposes typed references to the views of subscription_pack_layout, a container with text labels
 * and two Space views. It also provides the static factories that inflate the layout or attach to
 * an existing view. The non-deprecated factories fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call ViewDataBinding helpers with
 * R.layout.subscription_pack_layout.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

public abstract class SubscriptionPackLayoutBinding extends ViewDataBinding {
  /**
   * The subclass passes slot 0, the mapped root, here, so this field is the layout's top view
   * rather than a child inside it.
   */
  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvMonthsCount;

  @NonNull
  public final TextView tvMonthsLabel;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows field names, and the subclass matches each parameter to its array
   * slot.
   */
  protected SubscriptionPackLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPack, Space space, Space spaceBottom,
      TextView tvAmountLabel, TextView tvMonthsCount, TextView tvMonthsLabel, TextView tvPerMonth,
      TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPack = llPack;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.tvAmountLabel = tvAmountLabel;
    this.tvMonthsCount = tvMonthsCount;
    this.tvMonthsLabel = tvMonthsLabel;
    this.tvPerMonth = tvPerMonth;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SubscriptionPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object Component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return (SubscriptionPackLayoutBinding)ViewDataBinding.<SubscriptionPackLayoutBinding>inflateInternal(inflater, R.layout.subscription_pack_layout, root, attachToRoot, Component);
  }

  @NonNull
  public static SubscriptionPackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object Component) {
    // With no parent, the returned root view must be added to a container by the caller.
    return (SubscriptionPackLayoutBinding)ViewDataBinding.<SubscriptionPackLayoutBinding>inflateInternal(inflater, R.layout.subscription_pack_layout, null, false, Component);
  }

  @NonNull
  public static SubscriptionPackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionPackLayoutBinding bind(@NonNull View view, @Nullable Object Component) {
    // Finds or creates the binding for a view already inflated from this layout, keyed on its
    // layout id.
    return (SubscriptionPackLayoutBinding)bind(Component, view, R.layout.subscription_pack_layout);
  }
}
