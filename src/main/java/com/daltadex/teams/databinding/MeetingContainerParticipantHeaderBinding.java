package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.meeting_container_participant_header. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class MeetingContainerParticipantHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView domain;

  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final android.widget.TextView participantNameView;

  @NonNull
  public final android.widget.TextView participantNotSignedInLabel;

  @NonNull
  public final android.widget.TextView participantRole;

  @NonNull
  public final com.google.android.material.button.MaterialButton startMeetingButton;

  @NonNull
  public final android.widget.TextView startMeetingLabel;

  @Bindable
  protected java.lang.Object mAvatar;

  @Bindable
  protected java.lang.Object mShowDomain;

  @Bindable
  protected java.lang.Object mShowNotSignedIn;

  @Bindable
  protected java.lang.Object mShowRole;

  protected MeetingContainerParticipantHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView domain,
      android.widget.TextView headerTitle,
      android.widget.TextView participantNameView,
      android.widget.TextView participantNotSignedInLabel,
      android.widget.TextView participantRole,
      com.google.android.material.button.MaterialButton startMeetingButton,
      android.widget.TextView startMeetingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domain = domain;
    this.headerTitle = headerTitle;
    this.participantNameView = participantNameView;
    this.participantNotSignedInLabel = participantNotSignedInLabel;
    this.participantRole = participantRole;
    this.startMeetingButton = startMeetingButton;
    this.startMeetingLabel = startMeetingLabel;
  }

  public abstract void setAvatar(@Nullable java.lang.Object avatar);

  @Nullable
  public java.lang.Object getAvatar() {
    return mAvatar;
  }

  public abstract void setShowDomain(@Nullable java.lang.Object showDomain);

  @Nullable
  public java.lang.Object getShowDomain() {
    return mShowDomain;
  }

  public abstract void setShowNotSignedIn(@Nullable java.lang.Object showNotSignedIn);

  @Nullable
  public java.lang.Object getShowNotSignedIn() {
    return mShowNotSignedIn;
  }

  public abstract void setShowRole(@Nullable java.lang.Object showRole);

  @Nullable
  public java.lang.Object getShowRole() {
    return mShowRole;
  }

  @NonNull
  public static MeetingContainerParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingContainerParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerParticipantHeaderBinding>inflateInternal(inflater, R.layout.meeting_container_participant_header, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContainerParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingContainerParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerParticipantHeaderBinding>inflateInternal(inflater, R.layout.meeting_container_participant_header, null, false, component);
  }

  public static MeetingContainerParticipantHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerParticipantHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingContainerParticipantHeaderBinding)bind(component, view, R.layout.meeting_container_participant_header);
  }
}
