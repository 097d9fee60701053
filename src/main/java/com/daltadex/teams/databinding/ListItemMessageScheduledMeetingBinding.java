/*
 * Declares, as an abstract base, the bound view holder for the scheduled-meeting chat row. It
 * keeps final references to the row's avatar, the included header binding, the date, time and
 * title texts, the meeting icon and the update text, along with the bindable message, meeting info
 * and listener values. Callers get an instance from the static inflate or bind factories, which
 * resolve to the concrete binding for layout list_item_message_scheduled_meeting. They then push
 * values through the abstract setters; the concrete subclass stores each one in the protected
 * field that the getters here read back, and later applies it to the views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.MessageScheduledMeetingInfo;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageScheduledMeetingBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  /**
   * This is a binding of the included header layout, not a plain view. The subclass forwards the
   * message item, the lifecycle owner and rebinds to it.
   */
  @NonNull
  public final ListItemMessageHeaderBinding messageHeader;

  @NonNull
  public final ConstraintLayout messageItemView;

  @NonNull
  public final Guideline paddingStartBodyGuideline;

  @NonNull
  public final AppCompatTextView scheduledMeetingDate;

  @NonNull
  public final ImageButton scheduledMeetingIcon;

  @NonNull
  public final AppCompatTextView scheduledMeetingTime;

  @NonNull
  public final AppCompatTextView scheduledMeetingTitle;

  @NonNull
  public final TextView scheduledMeetingUpdateText;

  @NonNull
  public final View scheduledMeetingWidget;

  /**
   * Setters in the subclass write these protected fields, and the getters below return them
   * unchanged, so a getter reflects the last value set even before the views have been rebound.
   */
  @Bindable
  protected View.OnClickListener mMessageAvatarClickListener;

  @Bindable
  protected View.OnContextClickListener mMessageContextClickListener;

  @Bindable
  protected View.OnLongClickListener mMessageLongClickListener;

  @Bindable
  protected MessageItem mMessage;

  @Bindable
  protected View.OnClickListener mMessageClickListener;

  @Bindable
  protected MessageScheduledMeetingInfo mScheduledMeetingInfo;

  /**
   * _localFieldCount tells the base class how many observable sources this binding tracks. Each
   * view argument is stored as-is in the matching final field, so the subclass must pass them in
   * parameter order.
   */
  protected ListItemMessageScheduledMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, ListItemMessageHeaderBinding messageHeader,
      ConstraintLayout messageItemView, Guideline paddingStartBodyGuideline,
      AppCompatTextView scheduledMeetingDate, ImageButton scheduledMeetingIcon,
      AppCompatTextView scheduledMeetingTime, AppCompatTextView scheduledMeetingTitle,
      TextView scheduledMeetingUpdateText, View scheduledMeetingWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.messageHeader = messageHeader;
    this.messageItemView = messageItemView;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.scheduledMeetingDate = scheduledMeetingDate;
    this.scheduledMeetingIcon = scheduledMeetingIcon;
    this.scheduledMeetingTime = scheduledMeetingTime;
    this.scheduledMeetingTitle = scheduledMeetingTitle;
    this.scheduledMeetingUpdateText = scheduledMeetingUpdateText;
    this.scheduledMeetingWidget = scheduledMeetingWidget;
  }

  /**
   * The setters are abstract, so storing the value, marking it dirty and scheduling a rebind all
   * happen in the concrete binding. A null argument clears that listener or value at the next
   * rebind.
   */
  public abstract void setMessageAvatarClickListener(
      @Nullable View.OnClickListener messageAvatarClickListener);

  public abstract void setMessageContextClickListener(
      @Nullable View.OnContextClickListener messageContextClickListener);

  public abstract void setMessageLongClickListener(
      @Nullable View.OnLongClickListener messageLongClickListener);

  public View.OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }

  public View.OnContextClickListener getMessageContextClickListener() {
    return mMessageContextClickListener;
  }

  public View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  public View.OnClickListener getMessageAvatarClickListener() {
    return mMessageAvatarClickListener;
  }

  public abstract void setMessage(@Nullable MessageItem message);

  public MessageItem getMessage() {
    return mMessage;
  }

  public abstract void setMessageClickListener(
      @Nullable View.OnClickListener messageClickListener);

  public abstract void setScheduledMeetingInfo(
      @Nullable MessageScheduledMeetingInfo scheduledMeetingInfo);

  public MessageScheduledMeetingInfo getScheduledMeetingInfo() {
    return mScheduledMeetingInfo;
  }

  /**
   * Uses the default binding component. When root is given, it supplies layout parameters, and it
   * becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static ListItemMessageScheduledMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. Every inflate overload ends up in
   * inflateInternal with this row's layout id.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageScheduledMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageScheduledMeetingBinding>inflateInternal(inflater, R.layout.list_item_message_scheduled_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageScheduledMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageScheduledMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageScheduledMeetingBinding>inflateInternal(inflater, R.layout.list_item_message_scheduled_meeting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ListItemMessageScheduledMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which concrete binding to produce for the given view.
   */
  @Deprecated
  public static ListItemMessageScheduledMeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMessageScheduledMeetingBinding)bind(component, view, R.layout.list_item_message_scheduled_meeting);
  }
}
