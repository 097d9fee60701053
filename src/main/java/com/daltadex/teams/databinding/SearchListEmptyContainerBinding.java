/*
 * Abstract data-binding type for R.layout.search_list_empty_container exposing two TextViews and
 * an ImageView as final fields. Both SearchListEmptyContainerBindingImpl and
 * SearchListEmptyContainerBindingLandImpl extend it and fill the fields through the protected
 * constructor. The static inflate and bind overloads all pass this layout id to ViewDataBinding
 * and cast the result back to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.search_list_empty_container. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class SearchListEmptyContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptySearchListBody;

  @NonNull
  public final android.widget.TextView emptySearchListHeader;

  @NonNull
  public final android.widget.ImageView emptySearchListIcon;

  /**
   * The body, header, icon parameter order is the order subclasses use for bindings slots 1, 2 and
   * 3.
   */
  protected SearchListEmptyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptySearchListBody,
      android.widget.TextView emptySearchListHeader,
      android.widget.ImageView emptySearchListIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySearchListBody = emptySearchListBody;
    this.emptySearchListHeader = emptySearchListHeader;
    this.emptySearchListIcon = emptySearchListIcon;
  }

  @NonNull
  public static SearchListEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated view whether or not
    // attachToRoot adds it.
    return ViewDataBinding.<SearchListEmptyContainerBinding>inflateInternal(inflater, R.layout.search_list_empty_container, root, attachToRoot, component);
  }

  @NonNull
  public static SearchListEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<SearchListEmptyContainerBinding>inflateInternal(inflater, R.layout.search_list_empty_container, null, false, component);
  }

  public static SearchListEmptyContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListEmptyContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one; the layout
    // id picks the concrete class.
    return (SearchListEmptyContainerBinding)bind(component, view, R.layout.search_list_empty_container);
  }
}
