/*
 * Exposes the meeting info layout's views and declares three bindable properties: a view model
 * typed as Object and two click listeners. The views are fixed in the constructor. The properties
 * live in protected fields that only the subclass's abstract setters write, while the getters here
 * just return them. As in the other bindings, inflate and bind overloads add the default component
 * and then call inflateInternal or the base class's bind with the meeting info layout id.
 */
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
 * Data-binding base for R.layout.fragment_meeting_info. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentMeetingInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton joinButton;

  @NonNull
  public final android.widget.TextView meetingDate;

  @NonNull
  public final android.widget.TextView meetingLink;

  @NonNull
  public final com.google.android.material.button.MaterialButton messageButton;

  @Bindable
  protected java.lang.Object mVm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView meetingDetailsRecyclerView;
  @Bindable
  protected android.view.View.OnClickListener mApplyJoinButtonOnClickListener;
  @Bindable
  protected android.view.View.OnClickListener mApplyMessageButtonOnClickListener;



  protected FragmentMeetingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton joinButton,
      android.widget.TextView meetingDate,
      android.widget.TextView meetingLink,
      com.google.android.material.button.MaterialButton messageButton, androidx.recyclerview.widget.RecyclerView meetingDetailsRecyclerView) {
    // Only the views are set here; the three bindable fields start as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.joinButton = joinButton;
    this.meetingDate = meetingDate;
    this.meetingLink = meetingLink;
    this.messageButton = messageButton;
    this.meetingDetailsRecyclerView = meetingDetailsRecyclerView;
  }

  /**
   * Abstract so the subclass can both store the value and mark the matching bindings dirty.
   */
  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    // Returns the stored value as is, or null if setVm was never called.
    return mVm;
  }

  /**
   * Setting null is allowed by the annotation.
   */
  public abstract void setApplyJoinButtonOnClickListener(@Nullable android.view.View.OnClickListener applyJoinButtonOnClickListener);

  @Nullable
  public android.view.View.OnClickListener getApplyJoinButtonOnClickListener() {
    // Plain read of the field that the subclass's setter writes.
    return mApplyJoinButtonOnClickListener;
  }

  /**
   * Like the join setter, this is left to the subclass.
   */
  public abstract void setApplyMessageButtonOnClickListener(@Nullable android.view.View.OnClickListener applyMessageButtonOnClickListener);

  @Nullable
  public android.view.View.OnClickListener getApplyMessageButtonOnClickListener() {
    // Returns null until the message button listener is set.
    return mApplyMessageButtonOnClickListener;
  }

  @NonNull
  public static FragmentMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The meeting info layout id ties inflation to this binding type.
    return ViewDataBinding.<FragmentMeetingInfoBinding>inflateInternal(inflater, R.layout.fragment_meeting_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingInfoBinding>inflateInternal(inflater, R.layout.fragment_meeting_info, null, false, component);
  }

  public static FragmentMeetingInfoBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the next overload needs the view to come from the
    // meeting info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingInfoBinding)bind(component, view, R.layout.fragment_meeting_info);
  }
}
