/*
 * Holds a single reference to the recording participants list and offers the usual factories:
 * inflate fragment_recording_participants into a parent, inflate it detached, or bind an existing
 * tree. Every overload ends in ViewDataBinding's inflateInternal or bind, and the non-deprecated
 * ones pass DataBindingUtil's default component.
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
 * Data-binding base for R.layout.fragment_recording_participants. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentRecordingParticipantsBinding extends ViewDataBinding {
  /**
   * Only the reference is held; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recordingParticipantsListView;

  /**
   * The subclass passes the list already cast; _localFieldCount goes to the base class as the
   * count of observable fields it tracks.
   */
  protected FragmentRecordingParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recordingParticipantsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingParticipantsListView = recordingParticipantsListView;
  }

  /**
   * root gives layout parameters, and the tree is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRecordingParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingParticipantsBinding>inflateInternal(inflater, R.layout.fragment_recording_participants, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree comes back detached.
   */
  @NonNull
  public static FragmentRecordingParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingParticipantsBinding>inflateInternal(inflater, R.layout.fragment_recording_participants, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; the field then points at the list inside it.
   */
  public static FragmentRecordingParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordingParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordingParticipantsBinding)bind(component, view, R.layout.fragment_recording_participants);
  }
}
