/*
 * Holds references to the recording transcript layout's list and a Compose host view for search
 * input. Callers get one by inflating fragment_recording_transcript into a parent, by inflating it
 * detached, or by binding an existing tree. Every overload ends in ViewDataBinding's
 * inflateInternal or bind, and the non-deprecated ones supply DataBindingUtil's default component.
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
 * Data-binding base for R.layout.fragment_recording_transcript. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentRecordingTranscriptBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recordingTranscriptListView;

  /**
   * A ComposeView shows only the content that someone sets on it; this binding sets none and only
   * holds the reference.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView searchTranscriptInput;

  /**
   * Views arrive already cast, in field order; _localFieldCount goes to the base class as the
   * number of observable fields it tracks.
   */
  protected FragmentRecordingTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recordingTranscriptListView,
      androidx.compose.ui.platform.ComposeView searchTranscriptInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingTranscriptListView = recordingTranscriptListView;
    this.searchTranscriptInput = searchTranscriptInput;
  }

  /**
   * root supplies layout parameters, and the new tree is attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingTranscriptBinding>inflateInternal(inflater, R.layout.fragment_recording_transcript, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree is detached.
   */
  @NonNull
  public static FragmentRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingTranscriptBinding>inflateInternal(inflater, R.layout.fragment_recording_transcript, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; the fields then point at the views in it.
   */
  public static FragmentRecordingTranscriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordingTranscriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base method's ViewDataBinding result to this layout's type.
    return (FragmentRecordingTranscriptBinding)bind(component, view, R.layout.fragment_recording_transcript);
  }
}
