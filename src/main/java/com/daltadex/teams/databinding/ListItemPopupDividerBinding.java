/*
 * Declares the abstract data-binding class for the popup divider layout, which holds its one
 * TextView and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the divider layout resource, and both bind overloads attach
 * to a view that is already inflated. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemPopupDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuPopupItemDivider;

  protected ListItemPopupDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuPopupItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuPopupItemDivider = menuPopupItemDivider;
  }

  @NonNull
  public static ListItemPopupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPopupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ListItemPopupDividerBinding>inflateInternal(inflater, R.layout.list_item_popup_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPopupDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPopupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params until it is added somewhere.
    return ViewDataBinding.<ListItemPopupDividerBinding>inflateInternal(inflater, R.layout.list_item_popup_divider, null, false, component);
  }

  public static ListItemPopupDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPopupDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a divider view that is already inflated; the cast assumes this layout resource maps
    // to this binding type.
    return (ListItemPopupDividerBinding)bind(component, view, R.layout.list_item_popup_divider);
  }
}
