/*
 * Abstract data-binding holder for the calendar configuration layout: three included list-item
 * bindings (permission selector, permission settings, no-calendars), the root container, a text
 * view and a RecyclerView, each stored once in the constructor. It also declares one bindable
 * layout variable, a click listener; the setter is abstract so the concrete subclass stores the
 * value in the protected field and schedules a rebind, while the getter simply reads that field.
 * The static inflate and bind overloads all resolve through the same layout resource, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentCalendarConfigurationBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setter can write it; it stays null until that setter runs.
   */
  @Bindable
  protected View.OnClickListener mLoadMocksClickListener;

  @NonNull
  public final ListItemLocalCalendarPermissionsSelectorBinding calendarPermissionContainer;

  @NonNull
  public final ListItemLocalCalendarPermissionsSettingsBinding calendarPermissionSettingsContainer;

  @NonNull
  public final ConstraintLayout calendarSettingsMainContainer;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final RecyclerView meetingsCalendarSelectorRecyclerview;

  @NonNull
  public final ListItemNoLocalCalendarsBinding noCalendarsContainer;

  /**
   * The include bindings arrive already created and are only stored; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentCalendarConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ListItemLocalCalendarPermissionsSelectorBinding calendarPermissionContainer,
      ListItemLocalCalendarPermissionsSettingsBinding calendarPermissionSettingsContainer,
      ConstraintLayout calendarSettingsMainContainer, TextView calendarText,
      RecyclerView meetingsCalendarSelectorRecyclerview,
      ListItemNoLocalCalendarsBinding noCalendarsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarPermissionContainer = calendarPermissionContainer;
    this.calendarPermissionSettingsContainer = calendarPermissionSettingsContainer;
    this.calendarSettingsMainContainer = calendarSettingsMainContainer;
    this.calendarText = calendarText;
    this.meetingsCalendarSelectorRecyclerview = meetingsCalendarSelectorRecyclerview;
    this.noCalendarsContainer = noCalendarsContainer;
  }

  /**
   * Implemented by the concrete subclass, which stores the listener in mLoadMocksClickListener;
   * null is accepted.
   */
  public abstract void setLoadMocksClickListener(@Nullable View.OnClickListener loadMocksClickListener);

  @Nullable
  public View.OnClickListener getLoadMocksClickListener() {
    // Returns whatever the setter last stored, or null when it was never called.
    return mLoadMocksClickListener;
  }

  @NonNull
  public static FragmentCalendarConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCalendarConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type mapped to it.
    return ViewDataBinding.<FragmentCalendarConfigurationBinding>inflateInternal(inflater, R.layout.fragment_calendar_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCalendarConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false attach: no parent layout parameters are applied at inflation.
    return ViewDataBinding.<FragmentCalendarConfigurationBinding>inflateInternal(inflater, R.layout.fragment_calendar_configuration, null, false, component);
  }

  @NonNull
  public static FragmentCalendarConfigurationBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCalendarConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (FragmentCalendarConfigurationBinding)bind(component, view, R.layout.fragment_calendar_configuration);
  }
}
