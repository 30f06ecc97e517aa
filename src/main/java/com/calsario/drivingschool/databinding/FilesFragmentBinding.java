/*
 * Holds the views of the files_fragment layout: a search EditText, a back ImageButton, a
 * RecyclerView and two TextViews. Each view is a final field set by the protected constructor. Its
 * static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.files_fragment. The variants without a component argument supply DataBindingUtil's
 * default component.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.R;

public abstract class FilesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibtBack;

  /**
   * A RecyclerView shows no rows until the screen using this binding gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Each view arrives already resolved from the subclass; nothing here looks views up.
   * _localFieldCount passes straight to the base class.
   */
  protected FilesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageButton ibtBack, RecyclerView rvFiles, TextView tvDescription,
      TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibtBack = ibtBack;
    this.rvFiles = rvFiles;
    this.tvDescription = tvDescription;
    this.tvFolderName = tvFolderName;
  }

  @NonNull
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal; this one lets the caller choose the component.
   */
  @NonNull
  @Deprecated
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilesFragmentBinding>inflateInternal(inflater, R.layout.files_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilesFragmentBinding>inflateInternal(inflater, R.layout.files_fragment, null, false, component);
  }

  public static FilesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view, so the view must have come from files_fragment.
   */
  @Deprecated
  public static FilesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilesFragmentBinding)bind(component, view, R.layout.files_fragment);
  }
}
