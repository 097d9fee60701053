/*
 * Gives typed access to the single TextView of the policy retention list item, along with static
 * entry points that build a binding for it. Callers either inflate the layout through one of four
 * inflate overloads or wrap an already inflated view with bind. The overloads without a component
 * argument look up the default component and delegate to the ones that take it, which pass this
 * layout's id to the data-binding library.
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
 * Data-binding base for R.layout.list_item_space_policy_retention. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSpacePolicyRetentionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass resolved; the annotation promises
   * callers it is not null.
   */
  @NonNull
  public final android.widget.TextView retentionPolicy;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * the subclass tracks.
   */
  protected ListItemSpacePolicyRetentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView retentionPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retentionPolicy = retentionPolicy;
  }

  @NonNull
  public static ListItemSpacePolicyRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpacePolicyRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyRetentionBinding>inflateInternal(inflater, R.layout.list_item_space_policy_retention, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpacePolicyRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpacePolicyRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyRetentionBinding>inflateInternal(inflater, R.layout.list_item_space_policy_retention, null, false, component);
  }

  public static ListItemSpacePolicyRetentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacePolicyRetentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSpacePolicyRetentionBinding)bind(component, view, R.layout.list_item_space_policy_retention);
  }
}
