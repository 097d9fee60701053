/*
 * Declares the typed view handles and the bindable click listener for the calendar-permissions
 * settings row. It also provides the static entry points that build a binding for the
 * list_item_local_calendar_permissions_settings layout. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which hand the layout id
 * to ViewDataBinding.inflateInternal. bind works the same way for a view that is already inflated.
 * The constructor only stores views a concrete subclass has already resolved, and
 * setRequestPermission is left to that subclass.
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

public abstract class ListItemLocalCalendarPermissionsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calendarPermissionSystemSettingsParent;

  @NonNull
  public final ImageView calendarPickerGraphic;

  @NonNull
  public final TextView calendarSettingsPermissionsBody;

  @NonNull
  public final TextView calendarSettingsPermissionsHeader;

  @NonNull
  public final TextView calendarSettingsSystemPermissionsBody;

  @NonNull
  public final MaterialButton calendarSystemPermissionRequestButton;

  /**
   * Holds the last listener given to setRequestPermission. It is null until one is set, and
   * getRequestPermission returns it as is.
   */
  @Bindable
  protected View.OnClickListener mRequestPermission;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0. The remaining arguments arrive in a fixed order that the subclass's array
   * casts must follow.
   */
  protected ListItemLocalCalendarPermissionsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout calendarPermissionSystemSettingsParent,
      ImageView calendarPickerGraphic, TextView calendarSettingsPermissionsBody,
      TextView calendarSettingsPermissionsHeader, TextView calendarSettingsSystemPermissionsBody,
      MaterialButton calendarSystemPermissionRequestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarPermissionSystemSettingsParent = calendarPermissionSystemSettingsParent;
    this.calendarPickerGraphic = calendarPickerGraphic;
    this.calendarSettingsPermissionsBody = calendarSettingsPermissionsBody;
    this.calendarSettingsPermissionsHeader = calendarSettingsPermissionsHeader;
    this.calendarSettingsSystemPermissionsBody = calendarSettingsSystemPermissionsBody;
    this.calendarSystemPermissionRequestButton = calendarSystemPermissionRequestButton;
  }

  /**
   * Whether storing the listener also schedules a rebind is up to the implementing subclass.
   */
  public abstract void setRequestPermission(@Nullable View.OnClickListener requestPermission);

  @Nullable
  public View.OnClickListener getRequestPermission() {
    return mRequestPermission;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it. With true, the view is added to root.
   */
  @NonNull
  public static ListItemLocalCalendarPermissionsSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarPermissionsSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalCalendarPermissionsSettingsBinding>inflateInternal(inflater, R.layout.list_item_local_calendar_permissions_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing null and false to inflateInternal.
   */
  @NonNull
  public static ListItemLocalCalendarPermissionsSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarPermissionsSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalCalendarPermissionsSettingsBinding>inflateInternal(inflater, R.layout.list_item_local_calendar_permissions_settings, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere. The cast in the deprecated overload holds only if
   * the view is the root of this same layout.
   */
  @NonNull
  public static ListItemLocalCalendarPermissionsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarPermissionsSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLocalCalendarPermissionsSettingsBinding)bind(component, view, R.layout.list_item_local_calendar_permissions_settings);
  }
}
