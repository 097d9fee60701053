/*
 * Declares, as an abstract base, the bound view holder for a text message row in layout
 * list_item_message_text. It keeps final references to the row's avatar, spacing views, Compose
 * banner, announcement and failure blocks, the card, code-block, content and reaction lists, the
 * text view, a touch-intercept view and two included bindings for the forward item and the header.
 * Bindable fields hold the message, a touch listener and click, long-click, context-click and
 * avatar-click listeners. A concrete subclass writes these fields through the abstract setters,
 * and the getters here return them. Instances come from the static inflate and bind factories, all
 * tied to this row's layout id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageTextBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View bottomGap;

  /**
   * A Compose host placed inside this view-based hierarchy; no bindable value declared here feeds
   * it.
   */
  @NonNull
  public final ComposeView composeErrorBanner;

  @NonNull
  public final LinearLayout llAnnounceMessage;

  @NonNull
  public final LinearLayout llErrorMessage;

  @NonNull
  public final AppCompatTextView messageAnnounce;

  @NonNull
  public final RecyclerView messageCardContentList;

  @NonNull
  public final RecyclerView messageCodeBlock;

  @NonNull
  public final RecyclerView messageContentList;

  @NonNull
  public final AppCompatTextView messageFailure;

  /**
   * These two are included bindings, so their inner views are reached through these objects rather
   * than directly from this class.
   */
  @NonNull
  public final ListItemMessageForwardBinding messageForwardItem;

  @NonNull
  public final ListItemMessageHeaderBinding messageHeader;

  @NonNull
  public final ConstraintLayout messageItemView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final Guideline paddingStartBodyGuideline;

  @NonNull
  public final Guideline paddingStartGuideline;

  @NonNull
  public final ConstraintLayout reactionBarContainer;

  @NonNull
  public final RecyclerView reactionsList;

  @NonNull
  public final View threadedMessageLine;

  @NonNull
  public final View topGap;

  @NonNull
  public final View touchIntercept;

  /**
   * Setters in the subclass write these protected fields, and the getters return them unchanged,
   * even before the views are rebound.
   */
  @Bindable
  protected View.OnContextClickListener mMessageContextClickListener;

  @Bindable
  protected View.OnClickListener mMessageClickListener;

  @Bindable
  protected MessageItem mMessage;

  /**
   * Unlike the scheduled-meeting row, this row also carries a touch listener as a bindable value.
   */
  @Bindable
  protected View.OnTouchListener mMessageTouchListener;

  @Bindable
  protected View.OnClickListener mMessageAvatarClickListener;

  @Bindable
  protected View.OnLongClickListener mMessageLongClickListener;

  /**
   * Each view argument is stored as-is. Several share a type (four RecyclerViews, four plain
   * Views, three AppCompatTextViews), so a swapped argument would still compile but wire the wrong
   * view into a field.
   */
  protected ListItemMessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, View bottomGap, ComposeView composeErrorBanner,
      LinearLayout llAnnounceMessage, LinearLayout llErrorMessage,
      AppCompatTextView messageAnnounce, RecyclerView messageCardContentList,
      RecyclerView messageCodeBlock, RecyclerView messageContentList,
      AppCompatTextView messageFailure, ListItemMessageForwardBinding messageForwardItem,
      ListItemMessageHeaderBinding messageHeader, ConstraintLayout messageItemView,
      AppCompatTextView messageText, Guideline paddingStartBodyGuideline,
      Guideline paddingStartGuideline, ConstraintLayout reactionBarContainer,
      RecyclerView reactionsList, View threadedMessageLine, View topGap, View touchIntercept) {
    // _localFieldCount tells the base class how many observable sources the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.bottomGap = bottomGap;
    this.composeErrorBanner = composeErrorBanner;
    this.llAnnounceMessage = llAnnounceMessage;
    this.llErrorMessage = llErrorMessage;
    this.messageAnnounce = messageAnnounce;
    this.messageCardContentList = messageCardContentList;
    this.messageCodeBlock = messageCodeBlock;
    this.messageContentList = messageContentList;
    this.messageFailure = messageFailure;
    this.messageForwardItem = messageForwardItem;
    this.messageHeader = messageHeader;
    this.messageItemView = messageItemView;
    this.messageText = messageText;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
    this.reactionBarContainer = reactionBarContainer;
    this.reactionsList = reactionsList;
    this.threadedMessageLine = threadedMessageLine;
    this.topGap = topGap;
    this.touchIntercept = touchIntercept;
  }

  /**
   * Abstract setters leave storing the value, dirty marking and rebind scheduling to the concrete
   * binding. A null argument clears that value or listener.
   */
  public abstract void setMessageContextClickListener(
      @Nullable View.OnContextClickListener messageContextClickListener);

  public View.OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }

  public View.OnContextClickListener getMessageContextClickListener() {
    return mMessageContextClickListener;
  }

  public View.OnClickListener getMessageAvatarClickListener() {
    return mMessageAvatarClickListener;
  }

  public abstract void setMessageClickListener(
      @Nullable View.OnClickListener messageClickListener);

  public abstract void setMessage(@Nullable MessageItem message);

  public View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  public abstract void setMessageTouchListener(@Nullable View.OnTouchListener messageTouchListener);

  public View.OnTouchListener getMessageTouchListener() {
    return mMessageTouchListener;
  }

  public abstract void setMessageAvatarClickListener(
      @Nullable View.OnClickListener messageAvatarClickListener);

  public abstract void setMessageLongClickListener(
      @Nullable View.OnLongClickListener messageLongClickListener);

  public MessageItem getMessage() {
    return mMessage;
  }

  /**
   * Uses the default binding component. When root is given, it supplies layout parameters, and it
   * becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static ListItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. Every inflate overload ends in
   * inflateInternal with this row's layout id.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageTextBinding>inflateInternal(inflater, R.layout.list_item_message_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageTextBinding>inflateInternal(inflater, R.layout.list_item_message_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  @NonNull
  public static ListItemMessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which concrete binding to produce for the given view.
   */
  @Deprecated
  public static ListItemMessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageTextBinding)bind(component, view, R.layout.list_item_message_text);
  }
}
