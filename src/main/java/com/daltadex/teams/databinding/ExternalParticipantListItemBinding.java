/*
 * Abstract data-binding holder for an external participant list row, exposing the organisation
 * text, avatar view and user name text plus one bindable LiveData holding an Avatar. The concrete
 * subclass implements setAvatar, observes that LiveData and pushes its value into the avatar view,
 * while the static factories inflate or bind the external_participant_list_item layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ExternalParticipantListItemBinding extends ViewDataBinding {

  public final TextView org;

  public final AvatarView participantAvatar;

  public final TextView username;

  /**
   * Written by the subclass's setAvatar and read during its binding pass; null means no avatar
   * source is set.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * The subclass passes one observed field here, for the avatar LiveData.
   */
  protected ExternalParticipantListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView org, AvatarView participantAvatar, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.org = org;
    this.participantAvatar = participantAvatar;
    this.username = username;
  }

  /**
   * Implementations must store the LiveData, observe it and schedule a rebind so the avatar view
   * picks up its current value.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    // Returns the LiveData itself, not its current value; callers read getValue themselves.
    return mAvatar;
  }

  @NonNull
  public static ExternalParticipantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalParticipantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root; in a list adapter callers usually pass
    // false and let the list attach it.
    return ViewDataBinding.<ExternalParticipantListItemBinding>inflateInternal(inflater, R.layout.external_participant_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExternalParticipantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalParticipantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, detached inflation, so no parent layout params reach the row's root.
    return ViewDataBinding.<ExternalParticipantListItemBinding>inflateInternal(inflater, R.layout.external_participant_list_item, null, false, component);
  }

  public static ExternalParticipantListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExternalParticipantListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ExternalParticipantListItemBinding)bind(component, view, R.layout.external_participant_list_item);
  }
}
