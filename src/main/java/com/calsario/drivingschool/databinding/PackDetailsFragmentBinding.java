/*
 * Exposes the icon, heading, sub-heading and content views of the pack details layout as final
 * fields and gives static ways to create or attach a binding. Each inflate overload ends in
 * inflateInternal with R.layout.pack_details_fragment and each bind overload in the base bind with
 * the same id; the shorter forms only fill in the default component from DataBindingUtil.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

/**
 * Holds the views of R.layout.pack_details_fragment.
 */
public abstract class PackDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  protected PackDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent, TextView tvHeading, TextView tvSubHeading) {
    // The subclass supplies the views in this parameter order after mapping them; each field is
    // set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @NonNull
  public static PackDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<PackDetailsFragmentBinding>inflateInternal(inflater, R.layout.pack_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PackDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned tree is detached and has no container layout parameters.
    return ViewDataBinding.<PackDetailsFragmentBinding>inflateInternal(inflater, R.layout.pack_details_fragment, null, false, component);
  }

  public static PackDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from this layout for the cast to hold.
    return (PackDetailsFragmentBinding)bind(component, view, R.layout.pack_details_fragment);
  }
}
