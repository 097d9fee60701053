/*
 * Gives typed access to the placeholder layout's single TextView, along with static entry points
 * that create or attach a binding for it. Inflation goes through the overloads here, with those
 * lacking a component filling in the default one, and ends in inflateInternal with this layout's
 * id. bind instead wraps a view tree that already exists.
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
 * Data-binding base for R.layout.meeting_container_participant_placeholder. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class MeetingContainerParticipantPlaceholderBinding extends ViewDataBinding {
  /**
   * Has the same field name as in the participant header binding, but refers to the TextView of
   * this layout.
   */
  @NonNull
  public final android.widget.TextView headerTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass decides its value.
   */
  protected MeetingContainerParticipantPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static MeetingContainerParticipantPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingContainerParticipantPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is already a child of root.
    return ViewDataBinding.<MeetingContainerParticipantPlaceholderBinding>inflateInternal(inflater, R.layout.meeting_container_participant_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContainerParticipantPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingContainerParticipantPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is detached and its root gets no layout params
    // from a parent.
    return ViewDataBinding.<MeetingContainerParticipantPlaceholderBinding>inflateInternal(inflater, R.layout.meeting_container_participant_placeholder, null, false, component);
  }

  public static MeetingContainerParticipantPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerParticipantPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingContainerParticipantPlaceholderBinding)bind(component, view, R.layout.meeting_container_participant_placeholder);
  }
}
