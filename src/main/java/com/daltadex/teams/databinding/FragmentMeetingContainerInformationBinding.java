/*
 * Declares the binding for the meeting information layout, with views for the meeting link,
 * number, password, host key, phone and video join details, call-in numbers and a progress bar. It
 * also holds two bindable values: the meeting container details and a view model. Their setters
 * are abstract and left to a concrete subclass, while the getters return the protected fields that
 * subclass fills in. Static methods inflate the layout or bind an existing view, and each overload
 * without a component argument forwards with DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.MeetingContainerDetails;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.meetingcontent.MeetingContainerDetailsViewModel;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentMeetingContainerInformationBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final AppCompatImageButton copyMeetingLinkButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView globalCallInNumbers;

  @NonNull
  public final ConstraintLayout hostKeyLayout;

  @NonNull
  public final LinearLayout informationContent;

  @NonNull
  public final ConstraintLayout linksLayout;

  @NonNull
  public final TextView meetingHostKeyLabel;

  @NonNull
  public final TextView meetingHostKeyValue;

  @NonNull
  public final TextView meetingJoinPhone;

  @NonNull
  public final TextView meetingJoinPhoneLabel;

  @NonNull
  public final ConstraintLayout meetingJoinPhoneLayout;

  @NonNull
  public final TextView meetingJoinVideo;

  @NonNull
  public final TextView meetingJoinVideoLabel;

  @NonNull
  public final ConstraintLayout meetingJoinVideoLayout;

  @NonNull
  public final TextView meetingLink;

  @NonNull
  public final TextView meetingLinkLabel;

  @NonNull
  public final ConstraintLayout meetingLinkLayout;

  @NonNull
  public final TextView meetingNumber;

  @NonNull
  public final TextView meetingNumberLabel;

  @NonNull
  public final ConstraintLayout meetingNumberLayout;

  @NonNull
  public final TextView meetingPassword;

  @NonNull
  public final TextView meetingPasswordLabel;

  @NonNull
  public final ConstraintLayout meetingPasswordLayout;

  @NonNull
  public final WebexProgressBar progressBar;

  @NonNull
  public final TextView tollFreeCallingRestrictions;

  /**
   * Protected so a subclass setter can assign it; it stays null until setMeetingContainerDetails
   * runs.
   */
  @Bindable
  protected MeetingContainerDetails mMeetingContainerDetails;

  /**
   * Holds the view model given to setVm; it is null until that call.
   */
  @Bindable
  protected MeetingContainerDetailsViewModel mVm;

  /**
   * Views are assigned strictly by parameter position. Most are TextView or ConstraintLayout, so a
   * subclass passing two views in swapped order would still compile but bind the wrong views.
   */
  protected FragmentMeetingContainerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView content, AppCompatImageButton copyMeetingLinkButton, View divider,
      TextView globalCallInNumbers, ConstraintLayout hostKeyLayout, LinearLayout informationContent,
      ConstraintLayout linksLayout, TextView meetingHostKeyLabel, TextView meetingHostKeyValue,
      TextView meetingJoinPhone, TextView meetingJoinPhoneLabel,
      ConstraintLayout meetingJoinPhoneLayout, TextView meetingJoinVideo,
      TextView meetingJoinVideoLabel, ConstraintLayout meetingJoinVideoLayout, TextView meetingLink,
      TextView meetingLinkLabel, ConstraintLayout meetingLinkLayout, TextView meetingNumber,
      TextView meetingNumberLabel, ConstraintLayout meetingNumberLayout, TextView meetingPassword,
      TextView meetingPasswordLabel, ConstraintLayout meetingPasswordLayout,
      WebexProgressBar progressBar, TextView tollFreeCallingRestrictions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.copyMeetingLinkButton = copyMeetingLinkButton;
    this.divider = divider;
    this.globalCallInNumbers = globalCallInNumbers;
    this.hostKeyLayout = hostKeyLayout;
    this.informationContent = informationContent;
    this.linksLayout = linksLayout;
    this.meetingHostKeyLabel = meetingHostKeyLabel;
    this.meetingHostKeyValue = meetingHostKeyValue;
    this.meetingJoinPhone = meetingJoinPhone;
    this.meetingJoinPhoneLabel = meetingJoinPhoneLabel;
    this.meetingJoinPhoneLayout = meetingJoinPhoneLayout;
    this.meetingJoinVideo = meetingJoinVideo;
    this.meetingJoinVideoLabel = meetingJoinVideoLabel;
    this.meetingJoinVideoLayout = meetingJoinVideoLayout;
    this.meetingLink = meetingLink;
    this.meetingLinkLabel = meetingLinkLabel;
    this.meetingLinkLayout = meetingLinkLayout;
    this.meetingNumber = meetingNumber;
    this.meetingNumberLabel = meetingNumberLabel;
    this.meetingNumberLayout = meetingNumberLayout;
    this.meetingPassword = meetingPassword;
    this.meetingPasswordLabel = meetingPasswordLabel;
    this.meetingPasswordLayout = meetingPasswordLayout;
    this.progressBar = progressBar;
    this.tollFreeCallingRestrictions = tollFreeCallingRestrictions;
  }

  /**
   * The subclass implements this; the getter below sees only what that implementation stores in
   * mMeetingContainerDetails.
   */
  public abstract void setMeetingContainerDetails(
      @Nullable MeetingContainerDetails MeetingContainerDetails);

  @Nullable
  public MeetingContainerDetails getMeetingContainerDetails() {
    // Returns null until a details object has been set, and returns null again after the setter is
    // given null.
    return mMeetingContainerDetails;
  }

  /**
   * Abstract like the details setter; getVm reads back the stored mVm field.
   */
  public abstract void setVm(@Nullable MeetingContainerDetailsViewModel Vm);

  @Nullable
  public MeetingContainerDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMeetingContainerInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingContainerInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is returned without being
    // added to any view group.
    return ViewDataBinding.<FragmentMeetingContainerInformationBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_information, null, false, component);
  }

  @NonNull
  public static FragmentMeetingContainerInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice while adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingContainerInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent is used only to size the inflated
    // root, and it is not added.
    return ViewDataBinding.<FragmentMeetingContainerInformationBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_information, root, attachToRoot, component);
  }

  public static FragmentMeetingContainerInformationBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingContainerInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the meeting information layout, because that layout
    // id decides which binding class is built.
    return (FragmentMeetingContainerInformationBinding)bind(component, view, R.layout.fragment_meeting_container_information);
  }
}
