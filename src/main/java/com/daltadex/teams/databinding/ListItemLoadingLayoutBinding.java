/*
 * Abstract data-binding holder for the list_item_loading_layout layout, exposing one view, the
 * loader progress bar. Every inflate overload ends in inflateInternal with this layout's id, and
 * bind ends in the base class's bind with it. The overloads without a component fill in
 * DataBindingUtil's default component.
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
 * Data-binding base for R.layout.list_item_loading_layout. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.daltadex.teams.ui.views.WebexProgressBar loader;

  /**
   * The loader reference is final and set once; subclasses supply the view they resolved and their
   * count of local fields.
   */
  protected ListItemLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltadex.teams.ui.views.WebexProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  @NonNull
  public static ListItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with a non-null root and true the new view is
    // added to it.
    return ViewDataBinding.<ListItemLoadingLayoutBinding>inflateInternal(inflater, R.layout.list_item_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and without
    // parent-derived layout params.
    return ViewDataBinding.<ListItemLoadingLayoutBinding>inflateInternal(inflater, R.layout.list_item_loading_layout, null, false, component);
  }

  public static ListItemLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base class returns a binding of another type for
    // this layout.
    return (ListItemLoadingLayoutBinding)bind(component, view, R.layout.list_item_loading_layout);
  }
}
