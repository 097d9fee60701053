/*
 * Gives callers typed access to the list_item_space_policy_action_buttons layout and exposes its
 * cancel and done views. The inflate overloads build a new view tree, while the bind overloads
 * wrap a tree that already exists. Each of them passes the layout id to the data-binding base
 * class, which returns the binding.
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
 * Data-binding base for R.layout.list_item_space_policy_action_buttons. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSpacePolicyActionButtonsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can attach click listeners but must cast the view for anything
   * more specific.
   */
  @NonNull
  public final android.view.View cancel;

  @NonNull
  public final android.view.View done;

  /**
   * Parameter order must match the casts in the subclass constructor: cancel first, then done.
   */
  protected ListItemSpacePolicyActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cancel,
      android.view.View done) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
  }

  /**
   * The view is added to root only when attachToRoot is true. Otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemSpacePolicyActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is used for any binding adapters. The other overloads pass DataBindingUtil's
   * default component here.
   */
  @Deprecated
  @NonNull
  public static ListItemSpacePolicyActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyActionButtonsBinding>inflateInternal(inflater, R.layout.list_item_space_policy_action_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpacePolicyActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false attach flag return a detached view with no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ListItemSpacePolicyActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyActionButtonsBinding>inflateInternal(inflater, R.layout.list_item_space_policy_action_buttons, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it does not inflate again.
   */
  public static ListItemSpacePolicyActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacePolicyActionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSpacePolicyActionButtonsBinding)bind(component, view, R.layout.list_item_space_policy_action_buttons);
  }
}
