/*
 * Declares the binding for the meeting description layout. It holds that layout's five views as
 * final fields and two bindable values, the description text and a missing-content flag, whose
 * setters are left abstract. Static inflate and bind methods create a binding or attach one for
 * R.layout.fragment_meeting_container_description, and the short forms pass the default component
 * from DataBindingUtil.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

/**
 * Data binding for the fragment_meeting_container_description layout.
 */
public abstract class FragmentMeetingContainerDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyMeetingDescriptionText;

  @NonNull
  public final WebexProgressBar progressBar;

  /**
   * Returned as is by getMeetingDescription and may be null.
   */
  @Bindable
  protected String mMeetingDescription;

  /**
   * Boxed Boolean, so it can also be null, unlike a primitive flag.
   */
  @Bindable
  protected Boolean mMissingContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields a subclass tracks.
   */
  protected FragmentMeetingContainerDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ScrollView contentContainer,
      ConstraintLayout contentLayout, TextView emptyMeetingDescriptionText,
      WebexProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.emptyMeetingDescriptionText = emptyMeetingDescriptionText;
    this.progressBar = progressBar;
  }

  public abstract void setMeetingDescription(@Nullable String meetingDescription);

  @Nullable
  public String getMeetingDescription() {
    return mMeetingDescription;
  }

  public abstract void setMissingContent(@Nullable Boolean missingContent);

  @Nullable
  public Boolean getMissingContent() {
    return mMissingContent;
  }

  @NonNull
  public static FragmentMeetingContainerDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingContainerDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentMeetingContainerDescriptionBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingContainerDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingContainerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given layout parameters from a parent.
    return ViewDataBinding.<FragmentMeetingContainerDescriptionBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_description, null, false, component);
  }

  public static FragmentMeetingContainerDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingContainerDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists and was inflated from this layout; the cast fixes the
    // return type.
    return (FragmentMeetingContainerDescriptionBinding)bind(component, view, R.layout.fragment_meeting_container_description);
  }
}
