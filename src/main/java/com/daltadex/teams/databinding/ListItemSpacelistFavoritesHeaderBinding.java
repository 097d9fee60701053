/*
 * Holds the divider and title views of the list_item_spacelist_favorites_header layout as public
 * final fields, so callers can set them directly. Static inflate and bind methods create the
 * binding from that layout. The inflate overloads reach ViewDataBinding.inflateInternal and the
 * bind overloads reach ViewDataBinding.bind, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemSpacelistFavoritesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView title;

  /**
   * Passes the base arguments on and stores the divider and title views unchanged.
   */
  protected ListItemSpacelistFavoritesHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerBottom, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBottom = dividerBottom;
    this.title = title;
  }

  /**
   * Default-component overload that adds the header to root when attachToRoot is true.
   */
  @NonNull
  public static ListItemSpacelistFavoritesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpacelistFavoritesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, using this header's layout id.
    return ViewDataBinding.<ListItemSpacelistFavoritesHeaderBinding>inflateInternal(inflater, R.layout.list_item_spacelist_favorites_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the header view detached.
   */
  @NonNull
  public static ListItemSpacelistFavoritesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpacelistFavoritesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave it to the caller to place the header view.
    return ViewDataBinding.<ListItemSpacelistFavoritesHeaderBinding>inflateInternal(inflater, R.layout.list_item_spacelist_favorites_header, null, false, component);
  }

  /**
   * Binds a header view that was already inflated, using the default component.
   */
  public static ListItemSpacelistFavoritesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacelistFavoritesHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from list_item_spacelist_favorites_header.
    return (ListItemSpacelistFavoritesHeaderBinding)bind(component, view, R.layout.list_item_spacelist_favorites_header);
  }
}
