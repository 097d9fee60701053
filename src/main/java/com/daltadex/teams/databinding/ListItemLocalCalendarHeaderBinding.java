/*
 * Declares the binding for the calendar list header, holding its display-name text view and its
 * divider view. It has no bindable variables, so the views are plain direct references. Every
 * inflate and bind overload resolves the same header layout, using the default
 * DataBindingComponent unless one is passed.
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

public abstract class ListItemLocalCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayName;

  @NonNull
  public final View dividerBar;

  /**
   * Called by the subclass with views it has already mapped from the layout.
   */
  protected ListItemLocalCalendarHeaderBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, TextView displayName, View dividerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayName = displayName;
    this.dividerBar = dividerBar;
  }

  @NonNull
  public static ListItemLocalCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever inflateInternal returns for the header layout. root is attached only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ListItemLocalCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemLocalCalendarHeaderBinding)inflateInternal(inflater, R.layout.list_item_local_calendar_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemLocalCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLocalCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return (ListItemLocalCalendarHeaderBinding)inflateInternal(inflater, R.layout.list_item_local_calendar_header, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemLocalCalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLocalCalendarHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing header view instead of inflating a new one.
    return (ListItemLocalCalendarHeaderBinding)bind(bindingComponent, view, R.layout.list_item_local_calendar_header);
  }
}
