/*
 * Abstract data-binding class for the meeting-content message layout. It holds the avatar, two
 * included sub-layout bindings, the root ConstraintLayout and a guideline, plus four bindable
 * variables. Getters return the stored fields directly, while the setters are abstract so the
 * concrete subclass can record a dirty bit and request a rebind. Static inflate and bind factories
 * go through ViewDataBinding with R.layout.list_item_message_meeting_content, using
 * DataBindingUtil's default component when none is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageMeetingContentBinding extends ViewDataBinding {
  // views
  public final AvatarView avatarView;
  /**
   * These are bindings of included layouts, so their views are reached through these objects
   * rather than through direct fields.
   */
  public final MeetingContentCardBinding meetingContentCardLayout;
  public final ListItemMessageHeaderBinding messageHeader;
  public final ConstraintLayout messageMeetingContentView;
  public final Guideline paddingStartBodyGuideline;
  // variables
  @Bindable
  protected View.OnLongClickListener mMessageLongClickListener;
  @Bindable
  protected View.OnClickListener mMessageAvatarClickListener;
  @Bindable
  protected View.OnClickListener mMessageClickListener;
  @Bindable
  protected MessageItem mMessage;

  /**
   * The views and included bindings arrive already mapped from the subclass, and _localFieldCount
   * sets how many observable fields it tracks.
   */
  protected ListItemMessageMeetingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, MeetingContentCardBinding meetingContentCardLayout,
      ListItemMessageHeaderBinding messageHeader, ConstraintLayout messageMeetingContentView,
      Guideline paddingStartBodyGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.meetingContentCardLayout = meetingContentCardLayout;
    this.messageHeader = messageHeader;
    this.messageMeetingContentView = messageMeetingContentView;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
  }

  /**
   * Abstract so the subclass decides how the new listener is stored and rebound, while the getter
   * below only reads the field.
   */
  public abstract void setMessageLongClickListener(
      @Nullable View.OnLongClickListener messageLongClickListener);

  @Nullable
  public View.OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }

  public abstract void setMessageAvatarClickListener(
      @Nullable View.OnClickListener messageAvatarClickListener);

  @Nullable
  public View.OnClickListener getMessageAvatarClickListener() {
    return mMessageAvatarClickListener;
  }

  public abstract void setMessageClickListener(@Nullable View.OnClickListener messageClickListener);

  @Nullable
  public View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  /**
   * The parameter may be null, and the subclass decides what is shown in that case.
   */
  public abstract void setMessage(@Nullable MessageItem message);

  @Nullable
  public MessageItem getMessage() {
    return mMessage;
  }

  @NonNull
  public static ListItemMessageMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new view is added to root, and root may be null.
    return ViewDataBinding.<ListItemMessageMeetingContentBinding>inflateInternal(inflater, R.layout.list_item_message_meeting_content, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageMeetingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemMessageMeetingContentBinding>inflateInternal(inflater, R.layout.list_item_message_meeting_content, null, false, component);
  }
  public static ListItemMessageMeetingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemMessageMeetingContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the cast expects a binding of this type
    // for it.
    return (ListItemMessageMeetingContentBinding)bind(component, view, R.layout.list_item_message_meeting_content);
  }
}
