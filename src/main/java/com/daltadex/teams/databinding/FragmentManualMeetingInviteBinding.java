/*
 * Declares the data-binding contract for the manual meeting invite screen: final fields for the
 * views with ids in the layout, two nested CopiedButtonBinding sub-bindings, and two bindable
 * variables, a handler and the invite model. The setters are abstract, so a concrete subclass
 * decides how a new value reaches the views, while the getters here only return the stored fields.
 * Every inflate and bind overload routes to ViewDataBinding's layout-based factories with
 * fragment_manual_meeting_invite, using the default binding component unless one is passed
 * explicitly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.ManualMeetingInvite;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler;
import com.daltadex.teams.ui.spaceball.ShrunkenHeadsView;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentManualMeetingInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView copyEmailAddress;

  @NonNull
  public final LinearLayout copyMeetingInfoContainer;

  @NonNull
  public final AppCompatTextView copyMeetingLink;

  /**
   * A nested binding for an included layout, so its views are reached through that binding's own
   * fields rather than directly from this class.
   */
  @NonNull
  public final CopiedButtonBinding emailAddressCopied;

  @NonNull
  public final TextView invitePeopleTitle;

  @NonNull
  public final TextView joinByPhoneLabel;

  @NonNull
  public final TextView meetingGlobalCallinLabel;

  @NonNull
  public final TextView meetingInformationTitle;

  @NonNull
  public final AppCompatTextView meetingLink;

  @NonNull
  public final CopiedButtonBinding meetingLinkCopied;

  @NonNull
  public final TextView meetingLinkLabel;

  @NonNull
  public final AppCompatTextView meetingNumber;

  @NonNull
  public final LinearLayout meetingNumberContainer;

  @NonNull
  public final TextView meetingNumberLabel;

  @NonNull
  public final AppCompatTextView meetingPstnToll;

  @NonNull
  public final LinearLayout meetingPstnTollContainer;

  @NonNull
  public final AppCompatTextView meetingPstnTollFree;

  @NonNull
  public final LinearLayout meetingPstnTollFreeContainer;

  @NonNull
  public final TextView meetingPstnTollFreeLabel;

  @NonNull
  public final TextView meetingPstnTollLabel;

  @NonNull
  public final LinearLayout meetingSpaceballContainer;

  @NonNull
  public final TextView meetingSpaceballSchedule;

  @NonNull
  public final TextView meetingTollFreeRestrictionLabel;

  @NonNull
  public final WebexProgressBar progressBarMeetingInfo;

  @NonNull
  public final LinearLayout pstnInfoContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShrunkenHeadsView shrunkenHeadsView;

  @NonNull
  public final LinearLayout sipAddressContainer;

  @NonNull
  public final AppCompatTextView videoAddress;

  @NonNull
  public final TextView videoAddressLabel;

  @Bindable
  protected ManualMeetingInviteHandler mManualMeetingInviteHandler;

  /**
   * The invite model the layout reads from; like the handler, it stays null until assigned, so the
   * views start without its data.
   */
  @Bindable
  protected ManualMeetingInvite mItem;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * listeners. The other arguments are views already resolved by the caller and are assigned
   * one-to-one, with no lookup or null check here.
   */
  protected FragmentManualMeetingInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView copyEmailAddress, LinearLayout copyMeetingInfoContainer,
      AppCompatTextView copyMeetingLink, CopiedButtonBinding emailAddressCopied,
      TextView invitePeopleTitle, TextView joinByPhoneLabel, TextView meetingGlobalCallinLabel,
      TextView meetingInformationTitle, AppCompatTextView meetingLink,
      CopiedButtonBinding meetingLinkCopied, TextView meetingLinkLabel,
      AppCompatTextView meetingNumber, LinearLayout meetingNumberContainer,
      TextView meetingNumberLabel, AppCompatTextView meetingPstnToll,
      LinearLayout meetingPstnTollContainer, AppCompatTextView meetingPstnTollFree,
      LinearLayout meetingPstnTollFreeContainer, TextView meetingPstnTollFreeLabel,
      TextView meetingPstnTollLabel, LinearLayout meetingSpaceballContainer,
      TextView meetingSpaceballSchedule, TextView meetingTollFreeRestrictionLabel,
      WebexProgressBar progressBarMeetingInfo, LinearLayout pstnInfoContainer, ScrollView scrollView,
      ShrunkenHeadsView shrunkenHeadsView, LinearLayout sipAddressContainer,
      AppCompatTextView videoAddress, TextView videoAddressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyEmailAddress = copyEmailAddress;
    this.copyMeetingInfoContainer = copyMeetingInfoContainer;
    this.copyMeetingLink = copyMeetingLink;
    this.emailAddressCopied = emailAddressCopied;
    this.invitePeopleTitle = invitePeopleTitle;
    this.joinByPhoneLabel = joinByPhoneLabel;
    this.meetingGlobalCallinLabel = meetingGlobalCallinLabel;
    this.meetingInformationTitle = meetingInformationTitle;
    this.meetingLink = meetingLink;
    this.meetingLinkCopied = meetingLinkCopied;
    this.meetingLinkLabel = meetingLinkLabel;
    this.meetingNumber = meetingNumber;
    this.meetingNumberContainer = meetingNumberContainer;
    this.meetingNumberLabel = meetingNumberLabel;
    this.meetingPstnToll = meetingPstnToll;
    this.meetingPstnTollContainer = meetingPstnTollContainer;
    this.meetingPstnTollFree = meetingPstnTollFree;
    this.meetingPstnTollFreeContainer = meetingPstnTollFreeContainer;
    this.meetingPstnTollFreeLabel = meetingPstnTollFreeLabel;
    this.meetingPstnTollLabel = meetingPstnTollLabel;
    this.meetingSpaceballContainer = meetingSpaceballContainer;
    this.meetingSpaceballSchedule = meetingSpaceballSchedule;
    this.meetingTollFreeRestrictionLabel = meetingTollFreeRestrictionLabel;
    this.progressBarMeetingInfo = progressBarMeetingInfo;
    this.pstnInfoContainer = pstnInfoContainer;
    this.scrollView = scrollView;
    this.shrunkenHeadsView = shrunkenHeadsView;
    this.sipAddressContainer = sipAddressContainer;
    this.videoAddress = videoAddress;
    this.videoAddressLabel = videoAddressLabel;
  }

  /**
   * Abstract, so what happens when the handler changes, including when the views refresh, is left
   * to the implementing subclass.
   */
  public abstract void setManualMeetingInviteHandler(
      @Nullable ManualMeetingInviteHandler manualMeetingInviteHandler);

  /**
   * Returns the field as it stands, which is null until something assigns it.
   */
  @Nullable
  public ManualMeetingInviteHandler getManualMeetingInviteHandler() {
    return mManualMeetingInviteHandler;
  }

  /**
   * Abstract for the same reason as the handler setter; passing null clears the model the layout
   * reads from.
   */
  public abstract void setItem(@Nullable ManualMeetingInvite item);

  @Nullable
  public ManualMeetingInvite getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentManualMeetingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered globally with DataBindingUtil, which is
    // null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualMeetingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the binding. Unlike the view bindings
    // above, attachToRoot is handed directly to the inflater instead of being handled with a
    // separate addView.
    return ViewDataBinding.<FragmentManualMeetingInviteBinding>inflateInternal(inflater, R.layout.fragment_manual_meeting_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualMeetingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the result is detached and its root's layout_* attributes
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualMeetingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualMeetingInviteBinding>inflateInternal(inflater, R.layout.fragment_manual_meeting_invite, null, false, component);
  }

  @NonNull
  public static FragmentManualMeetingInviteBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one, using the default component
    // just as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualMeetingInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by the layout id given here, so the view must come from
    // fragment_manual_meeting_invite for the cast to this type to hold.
    return (FragmentManualMeetingInviteBinding)bind(component, view, R.layout.fragment_manual_meeting_invite);
  }
}
