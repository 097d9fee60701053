/*
 * Declares view handles for the meeting recording list row and the static inflate and bind
 * factories for list_item_meeting_recording. meetingContainerCard is a nested
 * MeetingContainerCardBinding, so the card's own views are reached through that object rather than
 * through this class. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal or bind with the layout id. The layout has
 * no bindable variable.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMeetingRecordingBinding extends ViewDataBinding {
  /**
   * Holds the nested binding object rather than a view; its root and child views belong to
   * MeetingContainerCardBinding.
   */
  @NonNull
  public final MeetingContainerCardBinding meetingContainerCard;

  @NonNull
  public final TextView meetingContainerDate;

  @NonNull
  public final ConstraintLayout recordingContainerRoot;

  /**
   * Arguments arrive in a fixed order: the nested card binding, the date TextView, then the root
   * ConstraintLayout.
   */
  protected ListItemMeetingRecordingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MeetingContainerCardBinding meetingContainerCard,
      TextView meetingContainerDate, ConstraintLayout recordingContainerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingContainerCard = meetingContainerCard;
    this.meetingContainerDate = meetingContainerDate;
    this.recordingContainerRoot = recordingContainerRoot;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ListItemMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingRecordingBinding>inflateInternal(inflater, R.layout.list_item_meeting_recording, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false to inflateInternal.
   */
  @NonNull
  public static ListItemMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingRecordingBinding>inflateInternal(inflater, R.layout.list_item_meeting_recording, null, false, component);
  }

  /**
   * The cast in the deprecated overload holds only when the view is the root of
   * list_item_meeting_recording.
   */
  @NonNull
  public static ListItemMeetingRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingRecordingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMeetingRecordingBinding)bind(component, view, R.layout.list_item_meeting_recording);
  }
}
