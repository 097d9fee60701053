/*
 * Declares the binding type for the add-calendar layout: two public fields hold the bindings of
 * layouts included in it, and static helpers inflate or bind that layout into an instance of this
 * type. Every helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_meetings_add_calendar. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the shorter forms differ only in their defaults.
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

public abstract class FragmentMeetingsAddCalendarBinding extends ViewDataBinding {
  /**
   * Binding of the included local calendar permissions row, set once by the constructor; reach its
   * views through its own fields.
   */
  @NonNull
  public final ListItemLocalCalendarPermissionsInMeetingBinding localCalendarSettingsInMeetingTab;

  @NonNull
  public final PersonalRoomBarBinding myPmrBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the two included
   * bindings arrive already bound and are stored as given.
   */
  protected FragmentMeetingsAddCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ListItemLocalCalendarPermissionsInMeetingBinding localCalendarSettingsInMeetingTab,
      PersonalRoomBarBinding myPmrBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localCalendarSettingsInMeetingTab = localCalendarSettingsInMeetingTab;
    this.myPmrBar = myPmrBar;
  }

  @NonNull
  public static FragmentMeetingsAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one share a single code
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentMeetingsAddCalendarBinding>inflateInternal(inflater, R.layout.fragment_meetings_add_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingsAddCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without any parent
    // layout params.
    return ViewDataBinding.<FragmentMeetingsAddCalendarBinding>inflateInternal(inflater, R.layout.fragment_meetings_add_calendar, null, false, component);
  }

  public static FragmentMeetingsAddCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingsAddCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding to build from the view's tag, so view must be the root
    // inflated from this layout for the cast to hold.
    return (FragmentMeetingsAddCalendarBinding)bind(component, view, R.layout.fragment_meetings_add_calendar);
  }
}
