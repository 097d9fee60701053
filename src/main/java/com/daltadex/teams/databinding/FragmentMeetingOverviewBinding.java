/*
 * Declares the data-binding base for a layout with a barrier, join and message buttons, and a
 * recycler view, and holds two bindable click listeners for the buttons. The view fields are final
 * and set once by the constructor. The listener fields are assigned through the abstract setters,
 * and the getters here only read them back. Inflate and bind overloads resolve the layout by
 * R.layout.fragment_meeting_overview and use the default component when none is passed.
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
 * Data-binding base for R.layout.fragment_meeting_overview. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentMeetingOverviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier buttonsBarrier;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton joinButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView meetingDetailsRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton messageButton;

  /**
   * No code here assigns this field, so getMessageButtonOnClickListener returns null until a
   * setter such as the subclass's setMessageButtonOnClickListener stores a value.
   */
  @Bindable
  protected android.view.View.OnClickListener mMessageButtonOnClickListener;

  @Bindable
  protected android.view.View.OnClickListener mJoinButtonOnClickListener;

  protected FragmentMeetingOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier buttonsBarrier,
      androidx.appcompat.widget.AppCompatButton joinButton,
      androidx.recyclerview.widget.RecyclerView meetingDetailsRecyclerView,
      androidx.appcompat.widget.AppCompatButton messageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsBarrier = buttonsBarrier;
    this.joinButton = joinButton;
    this.meetingDetailsRecyclerView = meetingDetailsRecyclerView;
    this.messageButton = messageButton;
  }

  /**
   * Left abstract so the concrete binding decides how a new listener reaches the button and
   * whether a rebind is requested.
   */
  public abstract void setMessageButtonOnClickListener(@Nullable android.view.View.OnClickListener messageButtonOnClickListener);

  @Nullable
  public android.view.View.OnClickListener getMessageButtonOnClickListener() {
    return mMessageButtonOnClickListener;
  }

  public abstract void setJoinButtonOnClickListener(@Nullable android.view.View.OnClickListener joinButtonOnClickListener);

  @Nullable
  public android.view.View.OnClickListener getJoinButtonOnClickListener() {
    return mJoinButtonOnClickListener;
  }

  @NonNull
  public static FragmentMeetingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingOverviewBinding>inflateInternal(inflater, R.layout.fragment_meeting_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached to a parent.
    return ViewDataBinding.<FragmentMeetingOverviewBinding>inflateInternal(inflater, R.layout.fragment_meeting_overview, null, false, component);
  }

  public static FragmentMeetingOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id and casts the result to this type.
    return (FragmentMeetingOverviewBinding)bind(component, view, R.layout.fragment_meeting_overview);
  }
}
