/*
 * Abstract data-binding holder for the list_item_link layout that keeps final references to its
 * body text, link icon, icon background, post info and URL views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in the base
 * class's bind. Overloads without a component pass DataBindingUtil's default component.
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
 * Data-binding base for R.layout.list_item_link. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemBody;

  @NonNull
  public final android.widget.ImageView linkIcon;

  @NonNull
  public final android.view.View linkIconBackground;

  @NonNull
  public final android.widget.TextView linkPostInfo;

  @NonNull
  public final android.widget.TextView linkUrl;

  /**
   * Subclasses resolve the five views and pass them here in this order; each field is assigned
   * once and never changes.
   */
  protected ListItemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemBody,
      android.widget.ImageView linkIcon,
      android.view.View linkIconBackground,
      android.widget.TextView linkPostInfo,
      android.widget.TextView linkUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.linkIcon = linkIcon;
    this.linkIconBackground = linkIconBackground;
    this.linkPostInfo = linkPostInfo;
    this.linkUrl = linkUrl;
  }

  @NonNull
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that need a component other than the default use the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the new view is added to
    // that root.
    return ViewDataBinding.<ListItemLinkBinding>inflateInternal(inflater, R.layout.list_item_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no parent-derived layout
    // params.
    return ViewDataBinding.<ListItemLinkBinding>inflateInternal(inflater, R.layout.list_item_link, null, false, component);
  }

  public static ListItemLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for this layout; any other binding type throws
    // ClassCastException.
    return (ListItemLinkBinding)bind(component, view, R.layout.list_item_link);
  }
}
