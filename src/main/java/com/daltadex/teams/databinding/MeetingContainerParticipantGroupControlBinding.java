/*
 * Declares the data binding type for the participant group control layout: a ConstraintLayout
 * root, a start button hosted in a ComposeView, and the button's label. It declares no bindable
 * variables and only keeps the three views and offers inflate and bind entry points. Each overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.meeting_container_participant_group_control, and the non-deprecated forms fill in
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

@SuppressWarnings("all")
public abstract class MeetingContainerParticipantGroupControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout meetingParticipantContainerRoot;

  /**
   * A ComposeView, so its content comes from Compose UI set on it at runtime rather than from this
   * layout.
   */
  @NonNull
  public final ComposeView startMeetingButton;

  @NonNull
  public final TextView startMeetingLabel;

  protected MeetingContainerParticipantGroupControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout meetingParticipantContainerRoot,
      ComposeView startMeetingButton, TextView startMeetingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingParticipantContainerRoot = meetingParticipantContainerRoot;
    this.startMeetingButton = startMeetingButton;
    this.startMeetingLabel = startMeetingLabel;
  }

  @NonNull
  public static MeetingContainerParticipantGroupControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; when attachToRoot is true, the inflated views are also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerParticipantGroupControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerParticipantGroupControlBinding>inflateInternal(inflater, R.layout.meeting_container_participant_group_control, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContainerParticipantGroupControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerParticipantGroupControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<MeetingContainerParticipantGroupControlBinding>inflateInternal(inflater, R.layout.meeting_container_participant_group_control, null, false, component);
  }

  public static MeetingContainerParticipantGroupControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerParticipantGroupControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to this binding type.
    return (MeetingContainerParticipantGroupControlBinding)bind(component, view, R.layout.meeting_container_participant_group_control);
  }
}
