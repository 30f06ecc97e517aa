/*
 * Abstract binding for folders_fragment with five views: back and clear buttons, a loading bar,
 * the folder list and the title. Each is a final field set once by the constructor. The static
 * inflate and bind methods delegate to ViewDataBinding with R.layout.folders_fragment. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent and call the deprecated
 * ones.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.R;

/**
 * Holds the views of R.layout.folders_fragment.
 */
public abstract class FoldersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ImageButton ibtClear;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in parameter order: back, clear, progress bar, list, title.
   */
  protected FoldersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibtBack, ImageButton ibtClear, ContentLoadingProgressBar progressBar, RecyclerView rvFolders, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtBack = ibtBack;
    this.ibtClear = ibtClear;
    this.progressBar = progressBar;
    this.rvFolders = rvFolders;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FoldersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoldersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root at once.
    return ViewDataBinding.<FoldersFragmentBinding>inflateInternal(inflater, R.layout.folders_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FoldersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoldersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<FoldersFragmentBinding>inflateInternal(inflater, R.layout.folders_fragment, null, false, component);
  }

  public static FoldersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoldersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a folders_fragment layout.
    return (FoldersFragmentBinding)bind(component, view, R.layout.folders_fragment);
  }
}
