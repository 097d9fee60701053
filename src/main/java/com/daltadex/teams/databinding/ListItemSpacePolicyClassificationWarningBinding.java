/*
 * Gives typed access to the list_item_space_policy_classification_warning layout, whose one
 * exposed view is a TextView for the warning. The inflate overloads create a new tree and the bind
 * overloads wrap an existing one. All of them pass this layout's id to the data-binding base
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
 * Data-binding base for R.layout.list_item_space_policy_classification_warning. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSpacePolicyClassificationWarningBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the subclass's mapping; callers set its text directly
   * because nothing here binds it.
   */
  @NonNull
  public final android.widget.TextView warningText;

  /**
   * Only a subclass constructs this, passing the found TextView and the count of fields it
   * observes.
   */
  protected ListItemSpacePolicyClassificationWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningText = warningText;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static ListItemSpacePolicyClassificationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ListItemSpacePolicyClassificationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyClassificationWarningBinding>inflateInternal(inflater, R.layout.list_item_space_policy_classification_warning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result comes back detached.
   */
  @NonNull
  public static ListItemSpacePolicyClassificationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpacePolicyClassificationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyClassificationWarningBinding>inflateInternal(inflater, R.layout.list_item_space_policy_classification_warning, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemSpacePolicyClassificationWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacePolicyClassificationWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSpacePolicyClassificationWarningBinding)bind(component, view, R.layout.list_item_space_policy_classification_warning);
  }
}
