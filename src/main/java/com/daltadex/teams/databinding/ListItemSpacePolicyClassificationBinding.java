/*
 * Gives typed access to the list_item_space_policy_classification layout. It holds no view
 * references and carries one layout variable, canEdit, typed as Object. A subclass stores the
 * value through setCanEdit, and getCanEdit reads it back. The inflate and bind overloads all pass
 * this layout's id to the data-binding base class to obtain the binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.list_item_space_policy_classification. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSpacePolicyClassificationBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mCanEdit;

  /**
   * Takes no view arguments because the layout exposes no views by id.
   */
  protected ListItemSpacePolicyClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each subclass decides what a change does; the Impl in this package only stores
   * the value.
   */
  public abstract void setCanEdit(@Nullable java.lang.Object canEdit);

  /**
   * Returns the last value given to setCanEdit, or null if it was never called.
   */
  @Nullable
  public java.lang.Object getCanEdit() {
    return mCanEdit;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static ListItemSpacePolicyClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpacePolicyClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyClassificationBinding>inflateInternal(inflater, R.layout.list_item_space_policy_classification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, which gives a detached view.
   */
  @NonNull
  public static ListItemSpacePolicyClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpacePolicyClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyClassificationBinding>inflateInternal(inflater, R.layout.list_item_space_policy_classification, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ListItemSpacePolicyClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View), but with the binding component chosen by the caller; the base-class result
   * is cast to this type.
   */
  @Deprecated
  public static ListItemSpacePolicyClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSpacePolicyClassificationBinding)bind(component, view, R.layout.list_item_space_policy_classification);
  }
}
