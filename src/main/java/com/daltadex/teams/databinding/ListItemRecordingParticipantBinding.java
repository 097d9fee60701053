/*
 * Declares the typed views and the two bindable variables of the recording participant row, plus
 * static factories that inflate or bind that layout. The setters are abstract and left to a
 * subclass, and the getters return the protected fields those setters fill. Every factory without
 * a component argument passes the default DataBindingComponent to its deprecated overload.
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

public abstract class ListItemRecordingParticipantBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are set once, at construction.
   */
  @NonNull
  public final TextView joinLeaveTimeView;

  @NonNull
  public final AvatarView participantAvatarView;

  @NonNull
  public final TextView participantNameView;

  @NonNull
  public final ConstraintLayout recordingParticipantContainerRoot;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Holds the LiveData itself rather than a single Avatar, so the row can follow its value over
   * time.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * Receives views already located by the subclass; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected ListItemRecordingParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView joinLeaveTimeView, AvatarView participantAvatarView,
      TextView participantNameView, ConstraintLayout recordingParticipantContainerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinLeaveTimeView = joinLeaveTimeView;
    this.participantAvatarView = participantAvatarView;
    this.participantNameView = participantNameView;
    this.recordingParticipantContainerRoot = recordingParticipantContainerRoot;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ListItemRecordingParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecordingParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_recording_participant and returns the binding instance
    // created for it.
    return ViewDataBinding.<ListItemRecordingParticipantBinding>inflateInternal(inflater, R.layout.list_item_recording_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecordingParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecordingParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the row is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ListItemRecordingParticipantBinding>inflateInternal(inflater, R.layout.list_item_recording_participant, null, false, component);
  }

  public static ListItemRecordingParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecordingParticipantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout, for rows not created through
    // inflate.
    return (ListItemRecordingParticipantBinding)bind(component, view, R.layout.list_item_recording_participant);
  }
}
