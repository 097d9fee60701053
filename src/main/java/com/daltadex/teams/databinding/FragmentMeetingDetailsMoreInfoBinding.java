/*
 * Gives typed access to the one text view in the meeting details "more info" layout. The
 * constructor stores that view in a final field. The public inflate and bind overloads add the
 * default component. The deprecated overloads then call inflateInternal or the base class's bind
 * with the more info layout id.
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
 * Data-binding base for R.layout.fragment_meeting_details_more_info. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentMeetingDetailsMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView meetingHubDetailsDesc;

  protected FragmentMeetingDetailsMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meetingHubDetailsDesc) {
    // The field count is forwarded unchanged; the subclass passes 0, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingHubDetailsDesc = meetingHubDetailsDesc;
  }

  @NonNull
  public static FragmentMeetingDetailsMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form; only the default component is added before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingDetailsMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the layout whose views the subclass resolves; otherwise the
    // view lookup in the subclass would not find meeting_hub_details_desc.
    return ViewDataBinding.<FragmentMeetingDetailsMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_meeting_details_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingDetailsMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the next overload inflates detached with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingDetailsMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root keeps no layout params from a parent until a container adds it.
    return ViewDataBinding.<FragmentMeetingDetailsMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_meeting_details_more_info, null, false, component);
  }

  public static FragmentMeetingDetailsMoreInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component; the layout id chooses the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingDetailsMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingDetailsMoreInfoBinding)bind(component, view, R.layout.fragment_meeting_details_more_info);
  }
}
