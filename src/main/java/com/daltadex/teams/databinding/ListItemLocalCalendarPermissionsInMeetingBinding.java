/*
 * Declares the binding for the calendar-permission prompt shown inside a meeting. It holds the
 * parent layout, a graphic, header and body text, a request button, and one bindable click
 * listener. A subclass supplies the views and implements the setter. Callers create instances
 * through the inflate or bind overloads, each tied to the same layout resource and using either
 * the default DataBindingComponent or a given one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;

public abstract class ListItemLocalCalendarPermissionsInMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calendarPermissionParent;

  @NonNull
  public final MaterialButton calendarPermissionRequestButton;

  @NonNull
  public final ImageView calendarPickerGraphic;

  @NonNull
  public final TextView calendarSettingsPermissionsBody;

  @NonNull
  public final TextView calendarSettingsPermissionsHeader;

  /**
   * Holds the listener last given to setRequestPermission. getRequestPermission returns it
   * unchanged, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mRequestPermission;

  /**
   * The subclass passes the views it has already mapped from the layout. The parent argument is
   * the layout root, and the other four are its children.
   */
  protected ListItemLocalCalendarPermissionsInMeetingBinding(Object _bindingComponent, View _root,
                                                             int _localFieldCount, ConstraintLayout calendarPermissionParent,
                                                             MaterialButton calendarPermissionRequestButton, ImageView calendarPickerGraphic,
                                                             TextView calendarSettingsPermissionsBody,
                                                             TextView calendarSettingsPermissionsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarPermissionParent = calendarPermissionParent;
    this.calendarPermissionRequestButton = calendarPermissionRequestButton;
    this.calendarPickerGraphic = calendarPickerGraphic;
    this.calendarSettingsPermissionsBody = calendarSettingsPermissionsBody;
    this.calendarSettingsPermissionsHeader = calendarSettingsPermissionsHeader;
  }

  /**
   * Implementations decide what happens to the new listener beyond storing it.
   */
  public abstract void setRequestPermission(@Nullable View.OnClickListener requestPermission);

  @Nullable
  public View.OnClickListener getRequestPermission() {
    return mRequestPermission;
  }

  @NonNull
  public static ListItemLocalCalendarPermissionsInMeetingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the permission layout into root, attaching it only if attachToRoot is true, and casts
   * inflateInternal's result to this binding type.
   */
  @Deprecated
  @NonNull
  public static ListItemLocalCalendarPermissionsInMeetingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemLocalCalendarPermissionsInMeetingBinding)inflateInternal(inflater, R.layout.list_item_local_calendar_permissions_in_meeting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemLocalCalendarPermissionsInMeetingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it.
   */
  @Deprecated
  @NonNull
  public static ListItemLocalCalendarPermissionsInMeetingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ListItemLocalCalendarPermissionsInMeetingBinding)inflateInternal(inflater, R.layout.list_item_local_calendar_permissions_in_meeting, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemLocalCalendarPermissionsInMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from the permission layout: binds it instead of inflating again.
   */
  @Deprecated
  @NonNull
  public static ListItemLocalCalendarPermissionsInMeetingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemLocalCalendarPermissionsInMeetingBinding)bind(bindingComponent, view, R.layout.list_item_local_calendar_permissions_in_meeting);
  }
}
