/*
 * Declares the typed view binding for a paged preview row, exposing a progress bar, a page number
 * label and a preview image as public fields. Static inflate and bind methods produce the
 * instance, and the concrete subclass fills these fields from the inflated layout. The binding has
 * no bindable variables, so callers set the views directly through these fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Only a subclass can be created, and it supplies the three views from the inflated layout.
 */
public abstract class ListItemPagedPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingPreview;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final AppCompatImageView pagedPreview;

  /**
   * The local field count comes from the subclass; the view arguments must not be null because the
   * fields are marked NonNull.
   */
  protected ListItemPagedPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingPreview, TextView pageNumber, AppCompatImageView pagedPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPreview = loadingPreview;
    this.pageNumber = pageNumber;
    this.pagedPreview = pagedPreview;
  }

  @NonNull
  public static ListItemPagedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPagedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resolves to this binding type.
    return (ListItemPagedPreviewBinding)ViewDataBinding.<ListItemPagedPreviewBinding>inflateInternal(inflater, R.layout.list_item_paged_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPagedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPagedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root view to a parent itself.
    return (ListItemPagedPreviewBinding)ViewDataBinding.<ListItemPagedPreviewBinding>inflateInternal(inflater, R.layout.list_item_paged_preview, null, false, component);
  }

  public static ListItemPagedPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPagedPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from the paged preview layout.
    return (ListItemPagedPreviewBinding)bind(component, view, R.layout.list_item_paged_preview);
  }
}
