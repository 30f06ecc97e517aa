/*
 * Holds the views of the folder_holder layout: a CardView, two ImageViews, a RippleView, an
 * ImageButton and two TextViews. Each is a final field set by the protected constructor. The
 * inflate overloads pass R.layout.folder_holder to ViewDataBinding.inflateInternal, and the forms
 * without a component argument use DataBindingUtil's default one. bind attaches to a view already
 * inflated from that layout.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calsario.drivingschool.R;

public abstract class FolderHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final ImageView ivFolderBg;

  @NonNull
  public final ImageView ivLock;

  /**
   * RippleView comes from an outside library, so the layout needs that library on the classpath.
   */
  @NonNull
  public final RippleView rvFolder;

  @NonNull
  public final ImageButton tbFavourite;

  @NonNull
  public final TextView tvFolderDate;

  @NonNull
  public final TextView tvFolderName;

  /**
   * _localFieldCount is handed to the base class unchanged; subclasses pass in views that are
   * already resolved.
   */
  protected FolderHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBackground, ImageView ivFolderBg, ImageView ivLock, RippleView rvFolder,
      ImageButton tbFavourite, TextView tvFolderDate, TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBackground = cvBackground;
    this.ivFolderBg = ivFolderBg;
    this.ivLock = ivLock;
    this.rvFolder = rvFolder;
    this.tbFavourite = tbFavourite;
    this.tvFolderDate = tvFolderDate;
    this.tvFolderName = tvFolderName;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, it only takes root's
   * layout parameters.
   */
  @NonNull
  public static FolderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolderHolderBinding>inflateInternal(inflater, R.layout.folder_holder, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static FolderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FolderHolderBinding>inflateInternal(inflater, R.layout.folder_holder, null, false, component);
  }

  public static FolderHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from folder_holder.
   */
  @Deprecated
  public static FolderHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FolderHolderBinding)bind(component, view, R.layout.folder_holder);
  }
}
