/*
 * Abstract data-binding type for the divider-details list item, exposing its one divider view.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.list_item_divider_details, which returns the concrete binding for that layout.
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

public abstract class ListItemDividerDetailsBinding extends ViewDataBinding {
  public final View divider;

  /**
   * Subclasses pass in the divider they already found; _localFieldCount is the number of
   * observable fields they track.
   */
  protected ListItemDividerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ListItemDividerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDividerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_divider_details and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemDividerDetailsBinding>inflateInternal(inflater, R.layout.list_item_divider_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDividerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDividerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and no parent layout params are applied.
    return ViewDataBinding.<ListItemDividerDetailsBinding>inflateInternal(inflater, R.layout.list_item_divider_details, null, false, component);
  }

  public static ListItemDividerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDividerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout to the divider-details type.
    return (ListItemDividerDetailsBinding)bind(component, view, R.layout.list_item_divider_details);
  }
}
