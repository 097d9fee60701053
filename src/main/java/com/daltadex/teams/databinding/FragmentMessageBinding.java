/*
 * Holds the views of the message layout as public final fields, along with two bindable values: a
 * divider color and a flag to hide the logo view. A subclass passes every view to the protected
 * constructor in one call and supplies the two abstract setters. The getters here only read the
 * protected mDividerColor and mHideLogoView fields, so a value shows through a getter only after a
 * subclass stores it there. The static inflate and bind overloads all reach the library with
 * R.layout.fragment_message, using either the default component or one passed in as Object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.camera.InterceptTouchEvent;
import com.daltadex.teams.ui.datepill.MessageStreamFloatingDatePill;
import com.daltadex.teams.ui.messages.nativemessages.sendmessage.SendMessageView;
import com.daltadex.teams.ui.views.ArrowImageButton;
import com.daltadex.teams.ui.views.MessageList;

public abstract class FragmentMessageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView aiSmartWriter;

  @NonNull
  public final ComposeView alertDialogComposeView;

  /**
   * This field and imcChatFooterLayout are bindings of included layouts, so the views inside them
   * are reached through those binding objects rather than through fields here.
   */
  @NonNull
  public final com.daltadex.teams.databinding.AnnouncementBlockBinding announcementLayout;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView bannerComposeView;

  @NonNull
  public final ImageView bannerPinnedIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton checkForUpdatesPolicy;

  @NonNull
  public final TextView conversationCloseReason;

  @NonNull
  public final ComposeView directChatBannerDropdown;

  @NonNull
  public final ComposeView directChatView;

  @NonNull
  public final MessageStreamFloatingDatePill floatingDatePill;

  @NonNull
  public final com.daltadex.teams.databinding.ImcChatFooterBinding imcChatFooterLayout;

  @NonNull
  public final ComposeView logoComposeView;

  @NonNull
  public final ComposeView messageActionSheetComposeView;

  @NonNull
  public final ArrowImageButton messageDownArrow;

  @NonNull
  public final MessageList messageList;

  /**
   * A Barrier takes the position of the outermost edge of the views it references, so views
   * constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier messageListBottomBarrier;

  @NonNull
  public final InterceptTouchEvent messageView;

  @NonNull
  public final ComposeView newComposeContainer;

  @NonNull
  public final View newComposeMentionsPopupAnchor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton newMessageCapsule;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton newReplyCapsule;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView persistentChatBanner;

  @NonNull
  public final View pinnedMessageDividerLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pinnedMessageText;

  @NonNull
  public final LinearLayout pinningMessageBanner;

  @NonNull
  public final TextView readOnlySpaceDescription;

  /**
   * Setting visibility on a ConstraintLayout Group applies that visibility to every view the group
   * references.
   */
  @NonNull
  public final Group readOnlySpaceGroup;

  @NonNull
  public final TextView readOnlySpaceTitle;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView scheduleMessageInfoContainer;

  @NonNull
  public final android.view.View sendMessageBorder;

  @NonNull
  public final com.daltadex.teams.ui.messages.nativemessages.sendmessage.SendMessageView sendMessageLayoutContainer;

  @NonNull
  public final Barrier sendMessageTopBarrier;

  @NonNull
  public final ComposeView smartReplyChipsContainer;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView unsentMessagesSummaryBanner;

  @NonNull
  public final TextView xmppBanner;

  @Bindable
  protected int mDividerColor;

  /**
   * Backs getHideLogoView and is false until a subclass writes it.
   */
  @Bindable
  protected boolean mHideLogoView;

  /**
   * The views arrive in alphabetical field order and are stored one to one; _localFieldCount goes
   * to the parent unchanged.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView aiSmartWriter, ComposeView alertDialogComposeView,
      AnnouncementBlockBinding announcementLayout, ComposeView bannerComposeView,
      ImageView bannerPinnedIcon, AppCompatButton checkForUpdatesPolicy,
      TextView conversationCloseReason, ComposeView directChatBannerDropdown,
      ComposeView directChatView, MessageStreamFloatingDatePill floatingDatePill,
      ImcChatFooterBinding imcChatFooterLayout, ComposeView logoComposeView,
      ComposeView messageActionSheetComposeView, ArrowImageButton messageDownArrow,
      MessageList messageList, Barrier messageListBottomBarrier, InterceptTouchEvent messageView,
      ComposeView newComposeContainer, View newComposeMentionsPopupAnchor,
      AppCompatButton newMessageCapsule, AppCompatButton newReplyCapsule,
      ComposeView persistentChatBanner, View pinnedMessageDividerLine,
      AppCompatTextView pinnedMessageText, LinearLayout pinningMessageBanner,
      TextView readOnlySpaceDescription, Group readOnlySpaceGroup, TextView readOnlySpaceTitle,
      ComposeView scheduleMessageInfoContainer, View sendMessageBorder,
      SendMessageView sendMessageLayoutContainer, Barrier sendMessageTopBarrier,
      ComposeView smartReplyChipsContainer, ComposeView unsentMessagesSummaryBanner,
      TextView xmppBanner) {
    // The parent must be initialised before any field is assigned, so this call comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiSmartWriter = aiSmartWriter;
    this.alertDialogComposeView = alertDialogComposeView;
    this.announcementLayout = announcementLayout;
    this.bannerComposeView = bannerComposeView;
    this.bannerPinnedIcon = bannerPinnedIcon;
    this.checkForUpdatesPolicy = checkForUpdatesPolicy;
    this.conversationCloseReason = conversationCloseReason;
    this.directChatBannerDropdown = directChatBannerDropdown;
    this.directChatView = directChatView;
    this.floatingDatePill = floatingDatePill;
    this.imcChatFooterLayout = imcChatFooterLayout;
    this.logoComposeView = logoComposeView;
    this.messageActionSheetComposeView = messageActionSheetComposeView;
    this.messageDownArrow = messageDownArrow;
    this.messageList = messageList;
    this.messageListBottomBarrier = messageListBottomBarrier;
    this.messageView = messageView;
    this.newComposeContainer = newComposeContainer;
    this.newComposeMentionsPopupAnchor = newComposeMentionsPopupAnchor;
    this.newMessageCapsule = newMessageCapsule;
    this.newReplyCapsule = newReplyCapsule;
    this.persistentChatBanner = persistentChatBanner;
    this.pinnedMessageDividerLine = pinnedMessageDividerLine;
    this.pinnedMessageText = pinnedMessageText;
    this.pinningMessageBanner = pinningMessageBanner;
    this.readOnlySpaceDescription = readOnlySpaceDescription;
    this.readOnlySpaceGroup = readOnlySpaceGroup;
    this.readOnlySpaceTitle = readOnlySpaceTitle;
    this.scheduleMessageInfoContainer = scheduleMessageInfoContainer;
    this.sendMessageBorder = sendMessageBorder;
    this.sendMessageLayoutContainer = sendMessageLayoutContainer;
    this.sendMessageTopBarrier = sendMessageTopBarrier;
    this.smartReplyChipsContainer = smartReplyChipsContainer;
    this.unsentMessagesSummaryBanner = unsentMessagesSummaryBanner;
    this.xmppBanner = xmppBanner;
  }

  /**
   * No body here. What getDividerColor returns depends entirely on what the implementing subclass
   * writes into mDividerColor.
   */
  public abstract void setDividerColor(int dividerColor);

  public int getDividerColor() {
    return mDividerColor;
  }

  /**
   * Same split as the divider color: getHideLogoView reads mHideLogoView, and only a subclass
   * writes to it.
   */
  public abstract void setHideLogoView(boolean hideLogoView);

  public boolean getHideLogoView() {
    return mHideLogoView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the Object overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so no parent layout params apply.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_message layout, because the library's
    // result is cast to this type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
