/*
 * Holds typed references to the views of the activity_subscription_packs layout: two buttons, a
 * back ImageButton, a ViewPager with its WormDotsIndicator, and three nested
 * SubscriptionPackLayoutBinding objects. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The forms without a component
 * argument supply DataBindingUtil's default component, and subclasses pass the resolved views to
 * the protected constructor.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.calsario.drivingschool.R;

public abstract class ActivitySubscriptionPacksBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btNoThanks;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  /**
   * One of three bindings over the same subscription_pack_layout, kept apart as firstPack,
   * secondPack and thirdPack.
   */
  @NonNull
  public final SubscriptionPackLayoutBinding firstPack;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final SubscriptionPackLayoutBinding secondPack;

  @NonNull
  public final SubscriptionPackLayoutBinding thirdPack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view field is assigned once here and is final.
   */
  protected ActivitySubscriptionPacksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, Button btNoThanks, WormDotsIndicator dotsIndicator,
      SubscriptionPackLayoutBinding firstPack, ImageButton ibtBack,
      SubscriptionPackLayoutBinding secondPack, SubscriptionPackLayoutBinding thirdPack,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btNoThanks = btNoThanks;
    this.dotsIndicator = dotsIndicator;
    this.firstPack = firstPack;
    this.ibtBack = ibtBack;
    this.secondPack = secondPack;
    this.thirdPack = thirdPack;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySubscriptionPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionPacksBinding>inflateInternal(inflater, R.layout.activity_subscription_packs, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ActivitySubscriptionPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionPacksBinding>inflateInternal(inflater, R.layout.activity_subscription_packs, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_subscription_packs; the cast assumes that
   * layout.
   */
  public static ActivitySubscriptionPacksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionPacksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubscriptionPacksBinding)bind(component, view, R.layout.activity_subscription_packs);
  }
}
