/*
 * Declares the data binding type for a meeting participant row: a ConstraintLayout root holding an
 * avatar, name, role, domain, divider and a not-signed-in label. It exposes four bindable inputs,
 * three nullable Booleans and a LiveData of Avatar. Each is read back through a plain getter and
 * written through an abstract setter that the concrete subclass implements to mark the binding
 * dirty and schedule a rebind. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.meeting_container_participant, and the non-deprecated ones use the
 * default component.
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
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

@SuppressWarnings("all")
public abstract class MeetingContainerParticipantBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerParticipantRole;

  @NonNull
  public final TextView domain;

  @NonNull
  public final ConstraintLayout meetingParticipantContainerRoot;

  @NonNull
  public final AvatarView participantAvatarView;

  @NonNull
  public final TextView participantNameView;

  @NonNull
  public final TextView participantNotSignedInLabel;

  @NonNull
  public final TextView participantRole;

  @NonNull
  public final ConstraintLayout participantSubtitleContainer;

  /**
   * Nullable flag; the subclass unboxes these flags with safeUnbox, so a null flag is treated as
   * false when binding.
   */
  @Bindable
  protected Boolean mShowRole;

  @Bindable
  protected Boolean mShowNotSignedIn;

  /**
   * Held as LiveData so the subclass can observe it and rebind when its value changes, not only
   * when a new LiveData is set.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  @Bindable
  protected Boolean mShowDomain;

  /**
   * The subclass passes a _localFieldCount of 1, matching its single observed LiveData.
   */
  protected MeetingContainerParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dividerParticipantRole, TextView domain,
      ConstraintLayout meetingParticipantContainerRoot, AvatarView participantAvatarView,
      TextView participantNameView, TextView participantNotSignedInLabel,
      TextView participantRole, ConstraintLayout participantSubtitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerParticipantRole = dividerParticipantRole;
    this.domain = domain;
    this.meetingParticipantContainerRoot = meetingParticipantContainerRoot;
    this.participantAvatarView = participantAvatarView;
    this.participantNameView = participantNameView;
    this.participantNotSignedInLabel = participantNotSignedInLabel;
    this.participantRole = participantRole;
    this.participantSubtitleContainer = participantSubtitleContainer;
  }

  /**
   * Implementations store the value, mark its dirty bit and request a rebind; the views change on
   * the next executeBindings, not inside this call.
   */
  public abstract void setShowRole(@Nullable Boolean showRole);

  @Nullable
  public Boolean getShowRole() {
    return mShowRole;
  }

  public abstract void setShowNotSignedIn(@Nullable Boolean showNotSignedIn);

  @Nullable
  public Boolean getShowNotSignedIn() {
    return mShowNotSignedIn;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  /**
   * Returns the LiveData holder, not its current Avatar value.
   */
  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  public abstract void setShowDomain(@Nullable Boolean showDomain);

  @Nullable
  public Boolean getShowDomain() {
    return mShowDomain;
  }

  @NonNull
  public static MeetingContainerParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerParticipantBinding>inflateInternal(inflater, R.layout.meeting_container_participant, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContainerParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerParticipantBinding>inflateInternal(inflater, R.layout.meeting_container_participant, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind, which uses the layout id to build the matching
   * subclass for an inflated view.
   */
  public static MeetingContainerParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerParticipantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeetingContainerParticipantBinding)bind(component, view, R.layout.meeting_container_participant);
  }
}
