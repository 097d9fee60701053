/*
 * Declares the typed view fields and four bindable String values for the
 * fragment_call_history_details layout, leaving the setters abstract so that
 * FragmentCallHistoryDetailsBindingImpl decides which views each value updates. The static inflate
 * and bind overloads pass either the default or a given binding component to the data binding
 * library, which inflates or maps the layout and returns the concrete binding. The getters only
 * return the last value a setter stored; the views change only once the pending bindings run.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentCallHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView avatarView;

  @NonNull
  public final ComposeView blockLabel;

  @NonNull
  public final WebexProgressBar blockProgress;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final FrameLayout callButtons;

  /**
   * Shows mCallForwardingInfo. The implementation class sets this text and
   * callForwardInfoCopyButton to GONE whenever that value is null or empty.
   */
  @NonNull
  public final TextView callForwardInfo;

  @NonNull
  public final ImageView callForwardInfoCopyButton;

  @NonNull
  public final ComposeView callHistoryDetailsComposeView;

  @NonNull
  public final RecyclerView callHistoryDetailsView;

  @NonNull
  public final TextView callSendMessageText;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull
  public final LinearLayout contactInfoContainer;

  /**
   * Shows mName, the same text the implementation class also writes into toolbarTitle.
   */
  @NonNull
  public final TextView contactName;

  /**
   * Visible only while mPresenceStatus is null or empty, the opposite of contactNumber and
   * contactNumberCopyButton.
   */
  @NonNull
  public final ImageView contactNameCopyButton;

  /**
   * The implementation class fills this with mPresenceStatus, which it also copies to
   * toolbarSubtitle, and hides it when that value is empty.
   */
  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final ImageView contactNumberCopyButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ComposeView crossLaunchNativeSmsBanner;

  @NonNull
  public final View guideline;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ComposeView multilineLabel;

  @NonNull
  public final ComposeView playRecording;

  @NonNull
  public final LinearLayout playRecordingContainer;

  @NonNull
  public final TextView playRecordingText;

  /**
   * The layout's top-level CoordinatorLayout, taken from index 0 of the mapped views in the
   * implementation class.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ComposeView sendMessage;

  @NonNull
  public final LinearLayout sendMessageContainer;

  @NonNull
  public final LinearLayout spamIndicatorContainer;

  @NonNull
  public final ImageView spamIndicatorIcon;

  /**
   * Shows mSpamIndicatorTitle. Its visibility and that of spamIndicatorContainer are never set by
   * the implementation's bindings.
   */
  @NonNull
  public final TextView spamIndicatorText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ComposeView toolbarComposeView;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  /**
   * pageTitle and toolBarCompose are mapped only by id, at slots 37 and 38 in the implementation
   * class, and receive no bound values.
   */
  @NonNull
  public final android.widget.TextView pageTitle;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView toolBarCompose;

  /**
   * Backing value for getName. The implementation's setter stores it here, marks it dirty and
   * requests a rebind.
   */
  @Bindable
  protected String mName;

  /**
   * May be null. Null and empty are treated alike by the implementation, which hides contactNumber
   * and its copy button and shows contactNameCopyButton.
   */
  @Bindable
  protected String mPresenceStatus;

  @Bindable
  protected String mCallForwardingInfo;

  @Bindable
  protected String mSpamIndicatorTitle;

  /**
   * Receives every view already resolved from the mapped bindings array, in the order the
   * implementation class supplies them. _localFieldCount is the number of observable fields the
   * base class tracks, 0 in the implementation.
   */
  protected FragmentCallHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ComposeView avatarView, ComposeView blockLabel,
      WebexProgressBar blockProgress, TextView blockText, FrameLayout callButtons,
      TextView callForwardInfo, ImageView callForwardInfoCopyButton,
      ComposeView callHistoryDetailsComposeView, RecyclerView callHistoryDetailsView,
      TextView callSendMessageText, CollapsingToolbarLayout collapseToolbarLayout,
      LinearLayout contactInfoContainer, TextView contactName, ImageView contactNameCopyButton,
      TextView contactNumber, ImageView contactNumberCopyButton, ImageView coverImage,
      ComposeView crossLaunchNativeSmsBanner, View guideline, RelativeLayout header,
      ComposeView multilineLabel, ComposeView playRecording, LinearLayout playRecordingContainer,
      TextView playRecordingText, CoordinatorLayout root, ComposeView sendMessage,
      LinearLayout sendMessageContainer, LinearLayout spamIndicatorContainer,
      ImageView spamIndicatorIcon, TextView spamIndicatorText, Toolbar toolbar,
      ComposeView toolbarComposeView, TextView toolbarSubtitle, TextView toolbarTitle,
      LinearLayout toolbarTitleContainer, android.widget.TextView pageTitle, androidx.compose.ui.platform.ComposeView toolBarCompose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarView = avatarView;
    this.blockLabel = blockLabel;
    this.blockProgress = blockProgress;
    this.blockText = blockText;
    this.callButtons = callButtons;
    this.callForwardInfo = callForwardInfo;
    this.callForwardInfoCopyButton = callForwardInfoCopyButton;
    this.callHistoryDetailsComposeView = callHistoryDetailsComposeView;
    this.callHistoryDetailsView = callHistoryDetailsView;
    this.callSendMessageText = callSendMessageText;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.contactInfoContainer = contactInfoContainer;
    this.contactName = contactName;
    this.contactNameCopyButton = contactNameCopyButton;
    this.contactNumber = contactNumber;
    this.contactNumberCopyButton = contactNumberCopyButton;
    this.coverImage = coverImage;
    this.crossLaunchNativeSmsBanner = crossLaunchNativeSmsBanner;
    this.guideline = guideline;
    this.header = header;
    this.multilineLabel = multilineLabel;
    this.playRecording = playRecording;
    this.playRecordingContainer = playRecordingContainer;
    this.playRecordingText = playRecordingText;
    this.root = root;
    this.sendMessage = sendMessage;
    this.sendMessageContainer = sendMessageContainer;
    this.spamIndicatorContainer = spamIndicatorContainer;
    this.spamIndicatorIcon = spamIndicatorIcon;
    this.spamIndicatorText = spamIndicatorText;
    this.toolbar = toolbar;
    this.toolbarComposeView = toolbarComposeView;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.pageTitle = pageTitle;
    this.toolBarCompose = toolBarCompose;
  }

  /**
   * Abstract so the implementation can store the value, flag it dirty and schedule the view
   * update. The getter below reads only the stored field.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPresenceStatus(@Nullable String PresenceStatus);

  @Nullable
  public String getPresenceStatus() {
    return mPresenceStatus;
  }

  public abstract void setCallForwardingInfo(@Nullable String CallForwardingInfo);

  @Nullable
  public String getCallForwardingInfo() {
    return mCallForwardingInfo;
  }

  public abstract void setSpamIndicatorTitle(@Nullable String SpamIndicatorTitle);

  @Nullable
  public String getSpamIndicatorTitle() {
    return mSpamIndicatorTitle;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil, which may be null when
   * none was set.
   */
  @NonNull
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library inflates this layout, optionally attaching it to root, and builds the concrete
   * binding for this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_call_history_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_call_history_details, null, false, component);
  }

  /**
   * The view must come from fragment_call_history_details, because the library looks up the
   * binding by that layout id and the result is cast to this type.
   */
  @NonNull
  public static FragmentCallHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCallHistoryDetailsBinding)bind(component, view, R.layout.fragment_call_history_details);
  }
}
