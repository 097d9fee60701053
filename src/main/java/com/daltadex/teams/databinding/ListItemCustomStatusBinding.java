/*
 * Declares the typed binding for a custom status row. It exposes the root ConstraintLayout and a
 * status text view, and it has no bindable variables, so callers fill the row through these view
 * fields directly. The inflate overloads create the list_item_custom_status layout with its
 * binding, and bind wraps a view already inflated from it; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemCustomStatusBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so it can be used as the row's container.
   */
  @NonNull
  public final ConstraintLayout customStatusItem;

  @NonNull
  public final TextView status;

  /**
   * Both views are resolved before construction and stored once in final fields.
   */
  protected ListItemCustomStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customStatusItem, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customStatusItem = customStatusItem;
    this.status = status;
  }

  @NonNull
  public static ListItemCustomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCustomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides the concrete binding returned, so this cast matches.
    return (ListItemCustomStatusBinding)ViewDataBinding.<ListItemCustomStatusBinding>inflateInternal(inflater, R.layout.list_item_custom_status, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCustomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent; the caller must place its root view.
    return (ListItemCustomStatusBinding)ViewDataBinding.<ListItemCustomStatusBinding>inflateInternal(inflater, R.layout.list_item_custom_status, null, false, component);
  }

  public static ListItemCustomStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_item_custom_status, since the layout id drives which
    // binding is built.
    return (ListItemCustomStatusBinding)bind(component, view, R.layout.list_item_custom_status);
  }
}
