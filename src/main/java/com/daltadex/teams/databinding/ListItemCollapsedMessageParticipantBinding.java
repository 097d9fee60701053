/*
 * Holds the avatar view and the two text views (full name and published time) of the
 * list_item_collapsed_message_participant layout, plus one bindable CollapsedMessageItem.
 * setCollapsedMessage is abstract, so a subclass controls how the item reaches the views, and
 * getCollapsedMessage returns the last stored value. The static factories either inflate the
 * layout, with or without a parent, or bind to a view already inflated from it. They use the
 * default binding component unless one is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.CollapsedMessageItem;

public abstract class ListItemCollapsedMessageParticipantBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final MaterialTextView participantFullname;

  @NonNull
  public final MaterialTextView publishedTime;

  /**
   * The row's item; the concrete binding reads the name, time and avatar LiveData from it, so it
   * should be changed through setCollapsedMessage.
   */
  @Bindable
  protected CollapsedMessageItem mCollapsedMessage;

  /**
   * Stores the three views exactly as located by the caller; _localFieldCount tells
   * ViewDataBinding how many observables the subclass watches.
   */
  protected ListItemCollapsedMessageParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, MaterialTextView participantFullname,
      MaterialTextView publishedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.participantFullname = participantFullname;
    this.publishedTime = publishedTime;
  }

  public abstract void setCollapsedMessage(@Nullable CollapsedMessageItem collapsedMessage);

  @Nullable
  public CollapsedMessageItem getCollapsedMessage() {
    return mCollapsedMessage;
  }

  @NonNull
  public static ListItemCollapsedMessageParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollapsedMessageParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root.
    return ViewDataBinding.<ListItemCollapsedMessageParticipantBinding>inflateInternal(inflater, R.layout.list_item_collapsed_message_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCollapsedMessageParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollapsedMessageParticipantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return ViewDataBinding.<ListItemCollapsedMessageParticipantBinding>inflateInternal(inflater, R.layout.list_item_collapsed_message_participant, null, false, component);
  }

  public static ListItemCollapsedMessageParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCollapsedMessageParticipantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from list_item_collapsed_message_participant.
    return (ListItemCollapsedMessageParticipantBinding)bind(component, view, R.layout.list_item_collapsed_message_participant);
  }
}
