/*
 * Abstract data binding for the meeting week view layout, holding a ComposeView, a Toolbar, the
 * binding of an included inner toolbar layout and a WeekView. The static inflate and bind methods
 * resolve fragment_meeting_week_view through ViewDataBinding. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. A concrete subclass
 * passes the views in through the protected constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.meetingsweek.WeekView;

public abstract class FragmentMeetingWeekViewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView meetingRsvpCompose;

  @NonNull
  public final Toolbar meetingsToolbar;

  /**
   * A binding object for an included layout rather than a view; its own fields expose the views of
   * that layout.
   */
  @NonNull
  public final MeetingsInnerToolbarBinding meetingsToolbarContent;

  @NonNull
  public final WeekView weekView;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentMeetingWeekViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView meetingRsvpCompose, Toolbar meetingsToolbar,
      MeetingsInnerToolbarBinding meetingsToolbarContent, WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingRsvpCompose = meetingRsvpCompose;
    this.meetingsToolbar = meetingsToolbar;
    this.meetingsToolbarContent = meetingsToolbarContent;
    this.weekView = weekView;
  }

  @NonNull
  public static FragmentMeetingWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Performs the inflation with the supplied component.
    return ViewDataBinding.<FragmentMeetingWeekViewBinding>inflateInternal(inflater, R.layout.fragment_meeting_week_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingWeekViewBinding>inflateInternal(inflater, R.layout.fragment_meeting_week_view, null, false, component);
  }

  /**
   * Binds an already inflated week view layout using the default component.
   */
  public static FragmentMeetingWeekViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingWeekViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_meeting_week_view.
    return (FragmentMeetingWeekViewBinding)bind(component, view, R.layout.fragment_meeting_week_view);
  }
}
