package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.list_item_message_welcome. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemMessageWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View addPeopleChip;

  @NonNull
  public final android.view.View composeErrorBanner;

  @NonNull
  public final android.widget.ImageView expandCollapseScheduledMessageBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView forwardContentList;

  @NonNull
  public final android.widget.TextView forwardMessageText;

  @NonNull
  public final android.widget.FrameLayout meetingContentCardLayout;

  @NonNull
  public final android.widget.TextView meetingRecodingLabel;

  @NonNull
  public final android.widget.TextView meetingRecordingTime;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.TextView messageAckCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageAckList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageCardContentList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageCodeBlock;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageContentList;

  @NonNull
  public final android.widget.TextView messageFailure;

  @NonNull
  public final android.view.View messageForwardItem;

  @NonNull
  public final android.widget.TextView messageHeader;

  @NonNull
  public final android.widget.FrameLayout messageItemView;

  @NonNull
  public final android.widget.FrameLayout messageRecordingView;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.FrameLayout newReplyBannerView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline paddingStartGuideline;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reactionsList;

  @NonNull
  public final android.widget.FrameLayout recordingCard;

  @NonNull
  public final android.view.View recordingShimmer;

  @NonNull
  public final android.widget.FrameLayout replydateBannerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView responderList;

  @NonNull
  public final android.widget.FrameLayout scheduledMessageBannerContainer;

  @NonNull
  public final android.widget.TextView scheduledMessageBannerSubtitle;

  @NonNull
  public final android.widget.TextView scheduledMessageBannerTitle;

  @NonNull
  public final android.widget.FrameLayout scheduledMessageContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scheduledMessageContents;

  @NonNull
  public final android.widget.TextView scheduledMessageText;

  @NonNull
  public final android.widget.TextView scheduledMessageTitle;

  @NonNull
  public final android.view.View sendGifChip;

  @NonNull
  public final android.view.View shareFileChip;

  @NonNull
  public final android.view.View smsChatErrorBanner;

  @NonNull
  public final android.view.View textViewSeenBy;

  @NonNull
  public final android.view.View threadedMessageLine;

  @NonNull
  public final android.widget.TextView welcomeMessageContent;

  @NonNull
  public final android.widget.TextView welcomeMessageHeader;

  @NonNull
  public final android.widget.TextView welcomeSecurityContent;

  @NonNull
  public final android.widget.TextView welcomeSpaceMessageContent;

  @NonNull
  public final android.widget.TextView welcomeSpaceMessageHeader;

  @NonNull
  public final android.widget.TextView welcomeSpaceMessageItemContent1;

  @NonNull
  public final android.widget.TextView welcomeSpaceMessageItemContent2;

  @NonNull
  public final android.widget.TextView welcomeSpaceMessageItemHeader1;

  @NonNull
  public final android.widget.TextView welcomeSpaceMessageItemHeader2;

  @Bindable
  protected java.lang.Object mCollapsedThread;

  @Bindable
  protected java.lang.Object mCollapsedThreadItemClickListener;

  @Bindable
  protected java.lang.Object mMessageAvatarClickListener;

  @Bindable
  protected java.lang.Object mMessageClickListener;

  @Bindable
  protected java.lang.Object mMessageContextClickListener;

  @Bindable
  protected java.lang.Object mMessageLongClickListener;

  @Bindable
  protected java.lang.Object mMessageTouchListener;

  @Bindable
  protected java.lang.Object mRecordingLongClickListener;

  @Bindable
  protected java.lang.Object mScheduledMeetingInfo;

  protected ListItemMessageWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addPeopleChip,
      android.view.View composeErrorBanner,
      android.widget.ImageView expandCollapseScheduledMessageBanner,
      androidx.recyclerview.widget.RecyclerView forwardContentList,
      android.widget.TextView forwardMessageText,
      android.widget.FrameLayout meetingContentCardLayout,
      android.widget.TextView meetingRecodingLabel,
      android.widget.TextView meetingRecordingTime,
      android.widget.TextView message,
      android.widget.TextView messageAckCount,
      androidx.recyclerview.widget.RecyclerView messageAckList,
      androidx.recyclerview.widget.RecyclerView messageCardContentList,
      androidx.recyclerview.widget.RecyclerView messageCodeBlock,
      androidx.recyclerview.widget.RecyclerView messageContentList,
      android.widget.TextView messageFailure,
      android.view.View messageForwardItem,
      android.widget.TextView messageHeader,
      android.widget.FrameLayout messageItemView,
      android.widget.FrameLayout messageRecordingView,
      android.widget.TextView messageText,
      android.widget.FrameLayout newReplyBannerView,
      androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline,
      androidx.constraintlayout.widget.Guideline paddingStartGuideline,
      androidx.recyclerview.widget.RecyclerView reactionsList,
      android.widget.FrameLayout recordingCard,
      android.view.View recordingShimmer,
      android.widget.FrameLayout replydateBannerView,
      androidx.recyclerview.widget.RecyclerView responderList,
      android.widget.FrameLayout scheduledMessageBannerContainer,
      android.widget.TextView scheduledMessageBannerSubtitle,
      android.widget.TextView scheduledMessageBannerTitle,
      android.widget.FrameLayout scheduledMessageContainer,
      androidx.recyclerview.widget.RecyclerView scheduledMessageContents,
      android.widget.TextView scheduledMessageText,
      android.widget.TextView scheduledMessageTitle,
      android.view.View sendGifChip,
      android.view.View shareFileChip,
      android.view.View smsChatErrorBanner,
      android.view.View textViewSeenBy,
      android.view.View threadedMessageLine,
      android.widget.TextView welcomeMessageContent,
      android.widget.TextView welcomeMessageHeader,
      android.widget.TextView welcomeSecurityContent,
      android.widget.TextView welcomeSpaceMessageContent,
      android.widget.TextView welcomeSpaceMessageHeader,
      android.widget.TextView welcomeSpaceMessageItemContent1,
      android.widget.TextView welcomeSpaceMessageItemContent2,
      android.widget.TextView welcomeSpaceMessageItemHeader1,
      android.widget.TextView welcomeSpaceMessageItemHeader2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleChip = addPeopleChip;
    this.composeErrorBanner = composeErrorBanner;
    this.expandCollapseScheduledMessageBanner = expandCollapseScheduledMessageBanner;
    this.forwardContentList = forwardContentList;
    this.forwardMessageText = forwardMessageText;
    this.meetingContentCardLayout = meetingContentCardLayout;
    this.meetingRecodingLabel = meetingRecodingLabel;
    this.meetingRecordingTime = meetingRecordingTime;
    this.message = message;
    this.messageAckCount = messageAckCount;
    this.messageAckList = messageAckList;
    this.messageCardContentList = messageCardContentList;
    this.messageCodeBlock = messageCodeBlock;
    this.messageContentList = messageContentList;
    this.messageFailure = messageFailure;
    this.messageForwardItem = messageForwardItem;
    this.messageHeader = messageHeader;
    this.messageItemView = messageItemView;
    this.messageRecordingView = messageRecordingView;
    this.messageText = messageText;
    this.newReplyBannerView = newReplyBannerView;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
    this.reactionsList = reactionsList;
    this.recordingCard = recordingCard;
    this.recordingShimmer = recordingShimmer;
    this.replydateBannerView = replydateBannerView;
    this.responderList = responderList;
    this.scheduledMessageBannerContainer = scheduledMessageBannerContainer;
    this.scheduledMessageBannerSubtitle = scheduledMessageBannerSubtitle;
    this.scheduledMessageBannerTitle = scheduledMessageBannerTitle;
    this.scheduledMessageContainer = scheduledMessageContainer;
    this.scheduledMessageContents = scheduledMessageContents;
    this.scheduledMessageText = scheduledMessageText;
    this.scheduledMessageTitle = scheduledMessageTitle;
    this.sendGifChip = sendGifChip;
    this.shareFileChip = shareFileChip;
    this.smsChatErrorBanner = smsChatErrorBanner;
    this.textViewSeenBy = textViewSeenBy;
    this.threadedMessageLine = threadedMessageLine;
    this.welcomeMessageContent = welcomeMessageContent;
    this.welcomeMessageHeader = welcomeMessageHeader;
    this.welcomeSecurityContent = welcomeSecurityContent;
    this.welcomeSpaceMessageContent = welcomeSpaceMessageContent;
    this.welcomeSpaceMessageHeader = welcomeSpaceMessageHeader;
    this.welcomeSpaceMessageItemContent1 = welcomeSpaceMessageItemContent1;
    this.welcomeSpaceMessageItemContent2 = welcomeSpaceMessageItemContent2;
    this.welcomeSpaceMessageItemHeader1 = welcomeSpaceMessageItemHeader1;
    this.welcomeSpaceMessageItemHeader2 = welcomeSpaceMessageItemHeader2;
  }

  public abstract void setCollapsedThread(@Nullable java.lang.Object collapsedThread);

  @Nullable
  public java.lang.Object getCollapsedThread() {
    return mCollapsedThread;
  }

  public abstract void setCollapsedThreadItemClickListener(@Nullable java.lang.Object collapsedThreadItemClickListener);

  @Nullable
  public java.lang.Object getCollapsedThreadItemClickListener() {
    return mCollapsedThreadItemClickListener;
  }

  public abstract void setMessageAvatarClickListener(@Nullable java.lang.Object messageAvatarClickListener);

  @Nullable
  public java.lang.Object getMessageAvatarClickListener() {
    return mMessageAvatarClickListener;
  }

  public abstract void setMessageClickListener(@Nullable java.lang.Object messageClickListener);

  @Nullable
  public java.lang.Object getMessageClickListener() {
    return mMessageClickListener;
  }

  public abstract void setMessageContextClickListener(@Nullable java.lang.Object messageContextClickListener);

  @Nullable
  public java.lang.Object getMessageContextClickListener() {
    return mMessageContextClickListener;
  }

  public abstract void setMessageLongClickListener(@Nullable java.lang.Object messageLongClickListener);

  @Nullable
  public java.lang.Object getMessageLongClickListener() {
    return mMessageLongClickListener;
  }

  public abstract void setMessageTouchListener(@Nullable java.lang.Object messageTouchListener);

  @Nullable
  public java.lang.Object getMessageTouchListener() {
    return mMessageTouchListener;
  }

  public abstract void setRecordingLongClickListener(@Nullable java.lang.Object recordingLongClickListener);

  @Nullable
  public java.lang.Object getRecordingLongClickListener() {
    return mRecordingLongClickListener;
  }

  public abstract void setScheduledMeetingInfo(@Nullable java.lang.Object scheduledMeetingInfo);

  @Nullable
  public java.lang.Object getScheduledMeetingInfo() {
    return mScheduledMeetingInfo;
  }

  @NonNull
  public static ListItemMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageWelcomeBinding>inflateInternal(inflater, R.layout.list_item_message_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageWelcomeBinding>inflateInternal(inflater, R.layout.list_item_message_welcome, null, false, component);
  }

  public static ListItemMessageWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageWelcomeBinding)bind(component, view, R.layout.list_item_message_welcome);
  }
}
