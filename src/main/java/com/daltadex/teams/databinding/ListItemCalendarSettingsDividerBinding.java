/*
 * Exposes the single divider view of the list_item_calendar_settings_divider layout. It also
 * provides static factories that inflate or bind that layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. The class declares no bindable
 * variables, so the binding serves only to reach the divider view.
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

public abstract class ListItemCalendarSettingsDividerBinding extends ViewDataBinding {
  public final View divider;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ListItemCalendarSettingsDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ListItemCalendarSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCalendarSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemCalendarSettingsDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_calendar_settings_divider, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and the caller decides where to add it.
   */
  @NonNull
  public static ListItemCalendarSettingsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCalendarSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemCalendarSettingsDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_calendar_settings_divider, null, false, component);
  }

  public static ListItemCalendarSettingsDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The view passed in must come from this layout for the cast of the
   * result to hold.
   */
  @Deprecated
  public static ListItemCalendarSettingsDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCalendarSettingsDividerBinding)bind(component, view, R.layout.list_item_calendar_settings_divider);
  }
}
