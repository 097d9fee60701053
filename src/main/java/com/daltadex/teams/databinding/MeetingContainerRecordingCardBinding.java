/*
 * Gives typed access to three views of the meeting recording card (two TextViews and a plain
 * View), along with static ways to obtain a binding. The overloads without a component fetch the
 * default component and delegate. The delegates inflate this layout's id through inflateInternal,
 * and bind wraps a view tree that was already inflated.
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
 * Data-binding base for R.layout.meeting_container_recording_card. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class MeetingContainerRecordingCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView recordingDetails;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final android.view.View recordingItemPlay;

  @NonNull
  public final android.widget.TextView recordingTitle;

  /**
   * Parameters are assigned in order to the three fields. recordingDetails and recordingTitle are
   * both TextViews, so mixing up their order would still compile.
   */
  protected MeetingContainerRecordingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView recordingDetails,
      android.view.View recordingItemPlay,
      android.widget.TextView recordingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingDetails = recordingDetails;
    this.recordingItemPlay = recordingItemPlay;
    this.recordingTitle = recordingTitle;
  }

  @NonNull
  public static MeetingContainerRecordingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingContainerRecordingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the card stays detached.
    return ViewDataBinding.<MeetingContainerRecordingCardBinding>inflateInternal(inflater, R.layout.meeting_container_recording_card, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContainerRecordingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingContainerRecordingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the card is inflated without a parent's layout params.
    return ViewDataBinding.<MeetingContainerRecordingCardBinding>inflateInternal(inflater, R.layout.meeting_container_recording_card, null, false, component);
  }

  public static MeetingContainerRecordingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerRecordingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this class after the library's bind resolves this layout's id.
    return (MeetingContainerRecordingCardBinding)bind(component, view, R.layout.meeting_container_recording_card);
  }
}
