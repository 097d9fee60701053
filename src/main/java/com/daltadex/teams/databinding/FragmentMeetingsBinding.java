/*
 * Declares the binding type for the main meetings layout, exposing a calendar view, a progress
 * bar, an app bar, a Compose host and the binding of an included toolbar layout. The constructor
 * stores these references once. The static inflate and bind helpers all resolve to
 * R.layout.fragment_meetings, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.meetingscalendar.CalendarView;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentMeetingsBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final WebexProgressBar emptyMeetingListProgressBar;

  @NonNull
  public final AppBarLayout meetingAppBar;

  /**
   * Hosts Compose content inside this view-based layout; this binding only holds the reference and
   * sets no content.
   */
  @NonNull
  public final ComposeView meetingListCompose;

  /**
   * A binding rather than a view, so the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final MeetingsInnerToolbarBinding meetingsToolbarContent;

  /**
   * Each reference is stored exactly as passed; the subclass supplies them already cast from its
   * mapped slots.
   */
  protected FragmentMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, WebexProgressBar emptyMeetingListProgressBar,
      AppBarLayout meetingAppBar, ComposeView meetingListCompose,
      MeetingsInnerToolbarBinding meetingsToolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.emptyMeetingListProgressBar = emptyMeetingListProgressBar;
    this.meetingAppBar = meetingAppBar;
    this.meetingListCompose = meetingListCompose;
    this.meetingsToolbarContent = meetingsToolbarContent;
  }

  @NonNull
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.fragment_meetings, so the result is always this type;
    // with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentMeetingsBinding>inflateInternal(inflater, R.layout.fragment_meetings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentMeetingsBinding>inflateInternal(inflater, R.layout.fragment_meetings, null, false, component);
  }

  public static FragmentMeetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view's tag, so view must be the root inflated from
    // this layout for the cast to hold.
    return (FragmentMeetingsBinding)bind(component, view, R.layout.fragment_meetings);
  }
}
