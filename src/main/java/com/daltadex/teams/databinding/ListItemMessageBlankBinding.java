/*
 * Binding type for the list_item_message_blank layout, with no views or variables of its own. It
 * offers only static factories, which inflate that layout or wrap a view already inflated from it.
 * Each factory returns the binding made for the layout ID, cast to this type.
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

public abstract class ListItemMessageBlankBinding extends ViewDataBinding {
  /**
   * Passes the field count straight to ViewDataBinding; the class adds no fields.
   */
  protected ListItemMessageBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static ListItemMessageBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemMessageBlankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_blank, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ListItemMessageBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemMessageBlankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_blank, null, false, component);
  }

  /**
   * Attaches to an existing view of this layout rather than inflating one.
   */
  public static ListItemMessageBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageBlankBinding)bind(component, view, R.layout.list_item_message_blank);
  }
}
