/*
 * Declares the divider view of the list_item_add_people_separator layout, with static factories
 * that inflate or bind that layout. No bindable variables exist, so the binding serves only to
 * reach the divider view. Factories without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class ListItemAddPeopleSeparatorBinding extends ViewDataBinding {
  @NonNull
  public final View addPeopleDivider;

  /**
   * _localFieldCount is the number of observable slots the base class reserves.
   */
  protected ListItemAddPeopleSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addPeopleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleDivider = addPeopleDivider;
  }

  @NonNull
  public static ListItemAddPeopleSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddPeopleSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into the given parent, attaching only when attachToRoot
    // is true, and its result is cast to this type.
    return (ListItemAddPeopleSeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_people_separator, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemAddPeopleSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddPeopleSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the view is not attached and receives no parent layout params.
    return (ListItemAddPeopleSeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_people_separator, null, false, bindingComponent);
  }

  public static ListItemAddPeopleSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddPeopleSeparatorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this same layout.
    return (ListItemAddPeopleSeparatorBinding)bind(bindingComponent, view, R.layout.list_item_add_people_separator);
  }
}
