/*
 * Declares the five typed views and the two bindable variables of the recording transcript row,
 * plus static factories that inflate or bind list_item_recording_transcript. The setters are
 * abstract, and the getters return the protected fields an implementation fills. Factories without
 * a component argument forward the default DataBindingComponent to their deprecated overloads.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemRecordingTranscriptBinding extends ViewDataBinding {
  /**
   * All five view fields are final and are set once by the constructor.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final ConstraintLayout recordingTranscriptContainerRoot;

  @NonNull
  public final TextView transcriptMomentView;

  @NonNull
  public final TextView transcriptNoteView;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Holds the LiveData rather than an Avatar, so an implementation can observe later values.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * The subclass supplies the views in this parameter order; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ListItemRecordingTranscriptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, TextView participantName,
      ConstraintLayout recordingTranscriptContainerRoot, TextView transcriptMomentView,
      TextView transcriptNoteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.participantName = participantName;
    this.recordingTranscriptContainerRoot = recordingTranscriptContainerRoot;
    this.transcriptMomentView = transcriptMomentView;
    this.transcriptNoteView = transcriptNoteView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever the last setter call stored, possibly null.
    return mClickListener;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ListItemRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id; only the parent and the attach flag
    // differ.
    return ViewDataBinding.<ListItemRecordingTranscriptBinding>inflateInternal(inflater, R.layout.list_item_recording_transcript, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<ListItemRecordingTranscriptBinding>inflateInternal(inflater, R.layout.list_item_recording_transcript, null, false, component);
  }

  public static ListItemRecordingTranscriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecordingTranscriptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the result is cast to this binding type.
    return (ListItemRecordingTranscriptBinding)bind(component, view, R.layout.list_item_recording_transcript);
  }
}
