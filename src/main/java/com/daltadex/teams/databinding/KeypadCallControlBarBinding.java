/*
 * Binds the keypad_call_control_bar layout: a LinearLayout root holding an ImageButton, two
 * MuteButton instances and an AudioDeviceButton. bind requires all four children, finds them by id
 * in a fixed order and throws on the first one missing, so a returned binding never holds a null
 * field. KeypadFragmentDialogBinding also calls bind on an included view of this layout, so the
 * same rule holds there.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.AudioDeviceButton;
import com.daltadex.teams.ui.calls.incall.MuteButton;

public final class KeypadCallControlBarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton callEndButton;

  @NonNull
  public final MuteButton callMuteButton;

  /**
   * Typed as MuteButton like callMuteButton; the two are told apart only by their ids.
   */
  @NonNull
  public final MuteButton callStopVideoButton;

  @NonNull
  public final AudioDeviceButton switchAudioOutputButton;

  private KeypadCallControlBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton callEndButton, @NonNull MuteButton callMuteButton,
      @NonNull MuteButton callStopVideoButton,
      @NonNull AudioDeviceButton switchAudioOutputButton) {
    this.rootView = rootView;
    this.callEndButton = callEndButton;
    this.callMuteButton = callMuteButton;
    this.callStopVideoButton = callStopVideoButton;
    this.switchAudioOutputButton = switchAudioOutputButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeypadCallControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must then be
   * non-null; with false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static KeypadCallControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keypad_call_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeypadCallControlBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so the throw after the block reports the id of the
    // lookup that returned null, checked from call_end_button through switch_audio_output_button.
    missingId: {
      id = R.id.call_end_button;
      ImageButton callEndButton = ViewBindings.findChildViewById(rootView, id);
      if (callEndButton == null) {
        break missingId;
      }

      id = R.id.call_mute_button;
      MuteButton callMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButton == null) {
        break missingId;
      }

      id = R.id.call_stop_video_button;
      MuteButton callStopVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (callStopVideoButton == null) {
        break missingId;
      }

      id = R.id.switch_audio_output_button;
      AudioDeviceButton switchAudioOutputButton = ViewBindings.findChildViewById(rootView, id);
      if (switchAudioOutputButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new KeypadCallControlBarBinding((LinearLayout) rootView, callEndButton, callMuteButton,
          callStopVideoButton, switchAudioOutputButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
