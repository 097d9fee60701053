/*
 * Declares the views and bindable values of an acknowledgement list row: an avatar, a guideline
 * and three text views, plus an avatar LiveData, a presence LiveData and a contact name. The
 * setters are abstract so the subclass can register LiveData observers, flag what changed and
 * request a rebind, while the getters here return the stored fields directly. The static inflate
 * and bind factories route the default-component overloads to those that take a component, which
 * call ViewDataBinding with the ack row layout resource. ListItemAckBindingImpl supplies the
 * located views and pushes values into them on each binding pass.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemAckBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView participantPresenceStatus;

  @NonNull
  public final TextView participantTimestamp;

  /**
   * Held as LiveData rather than a plain value, so a later change to the avatar can trigger a
   * rebind without the setter being called again. ListItemAckBindingImpl observes it in slot 1.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * Observed by ListItemAckBindingImpl in slot 0; its current value feeds the presence status
   * text.
   */
  @Bindable
  protected LiveData<Presence> mPresenceState;

  /**
   * A plain String that is not observed, so a new name reaches participantName only through
   * setContactName.
   */
  @Bindable
  protected String mContactName;

  protected ListItemAckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, Guideline guideline, TextView participantName,
      TextView participantPresenceStatus, TextView participantTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.guideline = guideline;
    this.participantName = participantName;
    this.participantPresenceStatus = participantPresenceStatus;
    this.participantTimestamp = participantTimestamp;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  public abstract void setPresenceState(@Nullable LiveData<Presence> presenceState);

  @Nullable
  public LiveData<Presence> getPresenceState() {
    return mPresenceState;
  }

  public abstract void setContactName(@Nullable String contactName);

  @Nullable
  public String getContactName() {
    return mContactName;
  }

  @NonNull
  public static ListItemAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAckBinding>inflateInternal(inflater, R.layout.list_item_ack, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAckBinding>inflateInternal(inflater, R.layout.list_item_ack, null, false, component);
  }

  public static ListItemAckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAckBinding)bind(component, view, R.layout.list_item_ack);
  }
}
