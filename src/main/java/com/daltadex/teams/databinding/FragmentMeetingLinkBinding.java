/*
 * Declares the data-binding base for a layout that holds a single text view, meetingDetailsLink,
 * which the constructor sets once. Each static inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.fragment_meeting_link. The overloads that take no component fill it in
 * with DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for R.layout.fragment_meeting_link. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentMeetingLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView meetingDetailsLink;

  protected FragmentMeetingLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView meetingDetailsLink) {
    // _localFieldCount sets how many observable fields the base class tracks for the concrete
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingDetailsLink = meetingDetailsLink;
  }

  @NonNull
  public static FragmentMeetingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingLinkBinding>inflateInternal(inflater, R.layout.fragment_meeting_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentMeetingLinkBinding>inflateInternal(inflater, R.layout.fragment_meeting_link, null, false, component);
  }

  public static FragmentMeetingLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this type.
    return (FragmentMeetingLinkBinding)bind(component, view, R.layout.fragment_meeting_link);
  }
}
