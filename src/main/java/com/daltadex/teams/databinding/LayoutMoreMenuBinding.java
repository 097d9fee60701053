/*
 * Static inflate and bind helpers for the more-menu layout all route to ViewDataBinding with this
 * layout id, and their results are cast to this type. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in. The one view field, menuList, is set by the
 * constructor and, being final, never reassigned.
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
 * Data-binding base for R.layout.layout_more_menu. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class LayoutMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuList;

  /**
   * Stores whatever RecyclerView the subclass resolved from the view tree; the base constructor
   * runs first with the local field count.
   */
  protected LayoutMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
  }

  @NonNull
  public static LayoutMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and component may be null.
    return ViewDataBinding.<LayoutMoreMenuBinding>inflateInternal(inflater, R.layout.layout_more_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutMoreMenuBinding>inflateInternal(inflater, R.layout.layout_more_menu, null, false, component);
  }

  public static LayoutMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this layout id; a different type would throw
    // ClassCastException.
    return (LayoutMoreMenuBinding)bind(component, view, R.layout.layout_more_menu);
  }
}
