/*
 * Declares the single view of the active-meeting divider row and the static methods that inflate
 * list_item_spacelist_active_meeting_divider or bind an existing view to it. Each non-deprecated
 * overload supplies the default binding component from DataBindingUtil and forwards to a
 * deprecated one, which calls inflateInternal or bind with that layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemSpacelistActiveMeetingDividerBinding extends ViewDataBinding {
  /**
   * The row's only view; the implementation fills it from slot 0, the only entry of its binding
   * array.
   */
  public final View dividerBottom;

  protected ListItemSpacelistActiveMeetingDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBottom = dividerBottom;
  }

  public static ListItemSpacelistActiveMeetingDividerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacelistActiveMeetingDividerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Returns the binding for the inflated view; when attachToRoot is true, the view is also added
    // to root.
    return ViewDataBinding.<ListItemSpacelistActiveMeetingDividerBinding>inflateInternal(inflater, R.layout.list_item_spacelist_active_meeting_divider, root, attachToRoot, component);
  }

  public static ListItemSpacelistActiveMeetingDividerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacelistActiveMeetingDividerBinding inflate(
      LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the new view has no parent.
    return ViewDataBinding.<ListItemSpacelistActiveMeetingDividerBinding>inflateInternal(inflater, R.layout.list_item_spacelist_active_meeting_divider, null, false, component);
  }

  public static ListItemSpacelistActiveMeetingDividerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacelistActiveMeetingDividerBinding bind(View view,
      Object component) {
    // Casts the result of the base bind, which holds only for a view of this layout.
    return (ListItemSpacelistActiveMeetingDividerBinding)bind(component, view, R.layout.list_item_spacelist_active_meeting_divider);
  }
}
