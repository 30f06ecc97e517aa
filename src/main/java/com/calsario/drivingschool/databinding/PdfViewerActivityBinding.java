/*
 * Gives typed access to the back button, PDF view and progress bar of the pdf_viewer_activity
 * layout. It works either by inflating that layout or by binding a view tree already built from
 * it. Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the matching overload that takes one, which hands the layout id to the
 * ViewDataBinding base. The concrete binding built there picks the three views out of the tree and
 * passes them to the protected constructor, so the fields are set once and can be read as soon as
 * inflate or bind returns.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.calsario.drivingschool.R;

public abstract class PdfViewerActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * _localFieldCount goes unchanged to the base class, and the three views arrive already cast by
   * the subclass in this parameter order, so reordering the parameters means reordering its casts
   * too.
   */
  protected PdfViewerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibtBack, PDFView pdfView, ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtBack = ibtBack;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PdfViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pdf_viewer_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PdfViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfViewerActivityBinding>inflateInternal(inflater, R.layout.pdf_viewer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PdfViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root view are not turned into
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pdf_viewer_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PdfViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdfViewerActivityBinding>inflateInternal(inflater, R.layout.pdf_viewer_activity, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from pdf_viewer_activity, because the layout id
   * passed below decides which binding is built for it.
   */
  public static PdfViewerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PdfViewerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfViewerActivityBinding)bind(component, view, R.layout.pdf_viewer_activity);
  }
}
