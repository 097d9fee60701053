/*
 * Declares the data-binding holder for a tab item that shows a title and a badge view, and exposes
 * both as fields. Every inflate and bind overload ends in a ViewDataBinding call with the
 * tab_item_with_badge layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the two views and passes them
 * to the constructor.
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

public abstract class TabItemWithBadgeBinding extends ViewDataBinding {
  @NonNull
  public final View tabBadge;

  @NonNull
  public final TextView tabTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding; the subclass passes 0 because the layout
   * observes no fields.
   */
  protected TabItemWithBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabBadge, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBadge = tabBadge;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static TabItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding made for it, cast to this type.
    return ViewDataBinding.<TabItemWithBadgeBinding>inflateInternal(inflater, R.layout.tab_item_with_badge, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<TabItemWithBadgeBinding>inflateInternal(inflater, R.layout.tab_item_with_badge, null, false, component);
  }

  @NonNull
  public static TabItemWithBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabItemWithBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for this view and layout id; the
    // cast narrows it to this type.
    return (TabItemWithBadgeBinding)bind(component, view, R.layout.tab_item_with_badge);
  }
}
