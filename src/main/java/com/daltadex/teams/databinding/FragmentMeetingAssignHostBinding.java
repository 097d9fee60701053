/*
 * Gives typed access to the four views of the meeting host assignment layout: an avatar, a name
 * label, a toolbar and a participant list. The constructor stores each view once into final
 * fields. The static inflate and bind overloads fill in the default component when it is missing
 * and then use inflateInternal or the base class's bind with this layout's id.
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
 * Data-binding base for R.layout.fragment_meeting_assign_host. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentMeetingAssignHostBinding extends ViewDataBinding {
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatar;

  @NonNull
  public final android.widget.TextView displayName;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView assignableParticipantList;

  protected FragmentMeetingAssignHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltadex.teams.ui.avatars.AvatarView avatar,
      android.widget.TextView displayName,
      androidx.appcompat.widget.Toolbar toolbar, androidx.recyclerview.widget.RecyclerView assignableParticipantList) {
    // The base class sizes its table of observed fields from _localFieldCount; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.displayName = displayName;
    this.toolbar = toolbar;
    this.assignableParticipantList = assignableParticipantList;
  }

  @NonNull
  public static FragmentMeetingAssignHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the inflated root is attached to root only when attachToRoot is
    // true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingAssignHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingAssignHostBinding>inflateInternal(inflater, R.layout.fragment_meeting_assign_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingAssignHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingAssignHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root has no layout params from a parent until a
    // container adds it.
    return ViewDataBinding.<FragmentMeetingAssignHostBinding>inflateInternal(inflater, R.layout.fragment_meeting_assign_host, null, false, component);
  }

  public static FragmentMeetingAssignHostBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingAssignHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingAssignHostBinding)bind(component, view, R.layout.fragment_meeting_assign_host);
  }
}
