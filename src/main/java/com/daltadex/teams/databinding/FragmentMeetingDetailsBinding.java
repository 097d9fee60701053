/*
 * Gives typed access to the meeting details layout: a ComposeView, the binding of a nested logo
 * screen layout, a ConstraintLayout Group, a TabLayout and a ViewPager2. All five are stored once
 * in the constructor. The inflate overloads add the default component and then call
 * inflateInternal with the meeting details layout id, and bind follows the same path through the
 * base class's bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_meeting_details. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentMeetingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final com.daltadex.teams.databinding.FragmentLogoScreenBinding logoLayout;

  @NonNull
  public final androidx.constraintlayout.widget.Group meetingInfoContent;

  @NonNull
  public final com.google.android.material.tabs.TabLayout meetingInfoTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 meetingInfoViewPager;

  protected FragmentMeetingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView,
      com.daltadex.teams.databinding.FragmentLogoScreenBinding logoLayout,
      androidx.constraintlayout.widget.Group meetingInfoContent,
      com.google.android.material.tabs.TabLayout meetingInfoTabLayout,
      androidx.viewpager2.widget.ViewPager2 meetingInfoViewPager) {
    // The base class gets only the component, root and field count; the five references stay in
    // this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.logoLayout = logoLayout;
    this.meetingInfoContent = meetingInfoContent;
    this.meetingInfoTabLayout = meetingInfoTabLayout;
    this.meetingInfoViewPager = meetingInfoViewPager;
  }

  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with a non-null root and attachToRoot false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingDetailsBinding>inflateInternal(inflater, R.layout.fragment_meeting_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentMeetingDetailsBinding>inflateInternal(inflater, R.layout.fragment_meeting_details, null, false, component);
  }

  public static FragmentMeetingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingDetailsBinding)bind(component, view, R.layout.fragment_meeting_details);
  }
}
