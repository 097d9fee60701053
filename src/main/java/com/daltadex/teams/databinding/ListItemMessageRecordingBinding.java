/*
 * Declares the binding for a meeting-recording message item: an avatar, five recording text views,
 * a widget area, a play button, a start-padding guideline, the root layout and a nested
 * message-header binding. It keeps five bindable values: listeners for long clicks, context
 * clicks, avatar clicks and plain clicks, and the MessageItem itself. Each setter is abstract so
 * that the subclass can mark dirty state and request a rebind, while each getter returns the
 * stored field. Static inflate and bind factories tie the class to the list_item_message_recording
 * layout, and the overloads without a component pass the DataBindingUtil default.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnContextClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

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

public abstract class ListItemMessageRecordingBinding extends ViewDataBinding {
  /**
   * In the subclass, this view receives the avatar click listener and the avatar read from the
   * message.
   */
  @NonNull
  public final AvatarView avatarView;

  /**
   * Shows the message's meetingRecordingReadyText in the subclass.
   */
  @NonNull
  public final TextView meetingRecodingLabel;

  @NonNull
  public final TextView meetingRecordingDuration;

  @NonNull
  public final TextView meetingRecordingPassword;

  @NonNull
  public final TextView meetingRecordingTime;

  @NonNull
  public final TextView meetingRecordingTitle;

  /**
   * Typed as a plain View, and the subclass gives it no bound values.
   */
  @NonNull
  public final View meetingRecordingWidget;

  /**
   * Nested binding for the included header layout; the subclass hands it the MessageItem and runs
   * its bindings after its own.
   */
  @NonNull
  public final ListItemMessageHeaderBinding messageHeader;

  /**
   * Root of the item, which receives the message click, long-click and context-click listeners.
   */
  @NonNull
  public final ConstraintLayout messageRecordingView;

  @NonNull
  public final Guideline paddingStartBodyGuideline;

  /**
   * No bound value reaches this button in the subclass.
   */
  @NonNull
  public final ImageButton playMeetingRecordingBtn;

  @Bindable
  protected OnLongClickListener mMessageLongClickListener;

  @Bindable
  protected OnContextClickListener mMessageContextClickListener;

  @Bindable
  protected OnClickListener mMessageAvatarClickListener;

  @Bindable
  protected OnClickListener mMessageClickListener;

  /**
   * Null is allowed; in that case the subclass clears the recording texts and the avatar.
   */
  @Bindable
  protected MessageItem mMessage;

  protected ListItemMessageRecordingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, TextView meetingRecodingLabel,
      TextView meetingRecordingDuration, TextView meetingRecordingPassword,
      TextView meetingRecordingTime, TextView meetingRecordingTitle, View meetingRecordingWidget,
      ListItemMessageHeaderBinding messageHeader, ConstraintLayout messageRecordingView,
      Guideline paddingStartBodyGuideline, ImageButton playMeetingRecordingBtn) {
    // The number of observable local fields the subclass watches; it passes two, for the header
    // and the avatar LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.meetingRecodingLabel = meetingRecodingLabel;
    this.meetingRecordingDuration = meetingRecordingDuration;
    this.meetingRecordingPassword = meetingRecordingPassword;
    this.meetingRecordingTime = meetingRecordingTime;
    this.meetingRecordingTitle = meetingRecordingTitle;
    this.meetingRecordingWidget = meetingRecordingWidget;
    this.messageHeader = messageHeader;
    this.messageRecordingView = messageRecordingView;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.playMeetingRecordingBtn = playMeetingRecordingBtn;
  }

  public abstract void setMessageLongClickListener(@Nullable OnLongClickListener messageLongClickListener);

  @Nullable
  public OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }

  public abstract void setMessageContextClickListener(
      @Nullable OnContextClickListener messageContextClickListener);

  @Nullable
  public OnContextClickListener getMessageContextClickListener() {
    return mMessageContextClickListener;
  }

  public abstract void setMessageAvatarClickListener(
      @Nullable OnClickListener messageAvatarClickListener);

  @Nullable
  public OnClickListener getMessageAvatarClickListener() {
    return mMessageAvatarClickListener;
  }

  public abstract void setMessageClickListener(@Nullable OnClickListener messageClickListener);

  @Nullable
  public OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  public abstract void setMessage(@Nullable MessageItem message);

  @Nullable
  public MessageItem getMessage() {
    return mMessage;
  }

  @NonNull
  public static ListItemMessageRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageRecordingBinding>inflateInternal(inflater, R.layout.list_item_message_recording, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ListItemMessageRecordingBinding>inflateInternal(inflater, R.layout.list_item_message_recording, null, false, component);
  }

  public static ListItemMessageRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageRecordingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout instead of creating new ones.
    return (ListItemMessageRecordingBinding)bind(component, view, R.layout.list_item_message_recording);
  }
}
