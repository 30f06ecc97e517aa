/*
 * Holds the seven views of the file_holder layout as final fields: a plain background View, a
 * ConstraintLayout, two ImageViews, a LinearLayout and two TextViews. The static inflate overloads
 * pass R.layout.file_holder to ViewDataBinding.inflateInternal, and the shorter forms fill in
 * DataBindingUtil's default component. bind attaches to a view already inflated from the same
 * layout.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

public abstract class FileHolderBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFileImage;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileName;

  /**
   * Fields are set once from views a subclass has already resolved; _localFieldCount goes straight
   * to the base class.
   */
  protected FileHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ConstraintLayout clFile, ImageView ivDownload, ImageView ivFileImage,
      LinearLayout llInfo, TextView tvFileDate, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clFile = clFile;
    this.ivDownload = ivDownload;
    this.ivFileImage = ivFileImage;
    this.llInfo = llInfo;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
  }

  /**
   * Passing a parent with attachToRoot false gives the root that parent's layout parameters
   * without adding it. Passing true adds it at once.
   */
  @NonNull
  public static FileHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileHolderBinding>inflateInternal(inflater, R.layout.file_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FileHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileHolderBinding>inflateInternal(inflater, R.layout.file_holder, null, false, component);
  }

  public static FileHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from file_holder; the layout id lets the base class pick the
   * matching binding.
   */
  @Deprecated
  public static FileHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileHolderBinding)bind(component, view, R.layout.file_holder);
  }
}
