/*
 * Gives typed, non-null access to the finish button, the recording timer and the voice clip bars
 * of the recording bottom sheet layout. Both inflate methods end in bind. bind looks up each view
 * below the root and builds the binding only when all three are found. The first missing view
 * stops the lookup with a NullPointerException that names its id. The class keeps no dirty state
 * and no variables.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.recording_bottom_sheet_dialog_fragment.
 */
public final class RecordingBottomSheetDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton finishButton;

  @NonNull
  public final android.widget.Chronometer recordTime;

  @NonNull
  public final com.daltadex.teams.ui.voiceclips.VoiceClipBars voiceClipBars;

  private RecordingBottomSheetDialogFragmentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton finishButton,
      @NonNull android.widget.Chronometer recordTime,
      @NonNull com.daltadex.teams.ui.voiceclips.VoiceClipBars voiceClipBars) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.recordTime = recordTime;
    this.voiceClipBars = voiceClipBars;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while the attach step below stays
    // separate.
    View root = inflater.inflate(R.layout.recording_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; if parent is null, this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it identifies the view that was not
    // found.
    int id;
    // The labeled block lets each missing view jump straight to the error path below. When all
    // three views are found, the method returns from inside the block.
    missingId: {
      id = R.id.finish_button;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      com.google.android.material.button.MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.record_time;
      android.widget.Chronometer recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.voice_clip_bars;
      com.daltadex.teams.ui.voiceclips.VoiceClipBars voiceClipBars = ViewBindings.findChildViewById(rootView, id);
      if (voiceClipBars == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new RecordingBottomSheetDialogFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, finishButton, recordTime, voiceClipBars);
    }
    // For example, if recordTime is null, id still holds R.id.record_time, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
