/*
 * Declares the binding for the calendar-permission selector item. It has the same five views and
 * bindable click listener as the in-meeting variant but is tied to its own layout resource. A
 * subclass provides the mapped views and implements setRequestPermission. The inflate and bind
 * overloads are the entry points, each leading to one layout id and either the default
 * DataBindingComponent or a supplied one.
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

public abstract class ListItemLocalCalendarPermissionsSelectorBinding extends ViewDataBinding {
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
   * The last listener given to setRequestPermission, null until then. The getter reads this field
   * and nothing else.
   */
  @Bindable
  protected View.OnClickListener mRequestPermission;

  /**
   * All five views are passed in already mapped and stay fixed for the life of the binding.
   */
  protected ListItemLocalCalendarPermissionsSelectorBinding(Object _bindingComponent, View _root,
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
   * Subclasses implement how the listener is stored and applied.
   */
  public abstract void setRequestPermission(@Nullable View.OnClickListener requestPermission);

  @Nullable
  public View.OnClickListener getRequestPermission() {
    return mRequestPermission;
  }

  /**
   * Uses DataBindingUtil's default component, which is whatever was last set through
   * setDefaultComponent and may be null.
   */
  @NonNull
  public static ListItemLocalCalendarPermissionsSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the selector layout into root, attaching it only when attachToRoot is true, and casts
   * the result.
   */
  @Deprecated
  @NonNull
  public static ListItemLocalCalendarPermissionsSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemLocalCalendarPermissionsSelectorBinding)inflateInternal(inflater, R.layout.list_item_local_calendar_permissions_selector, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemLocalCalendarPermissionsSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLocalCalendarPermissionsSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the root's layout params are not resolved against a container and the
    // view is returned unattached.
    return (ListItemLocalCalendarPermissionsSelectorBinding)inflateInternal(inflater, R.layout.list_item_local_calendar_permissions_selector, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemLocalCalendarPermissionsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLocalCalendarPermissionsSelectorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view of the selector layout. The cast assumes the view came from that
    // layout.
    return (ListItemLocalCalendarPermissionsSelectorBinding)bind(bindingComponent, view, R.layout.list_item_local_calendar_permissions_selector);
  }
}
