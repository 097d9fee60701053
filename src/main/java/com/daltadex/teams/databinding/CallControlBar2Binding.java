/*
 * Binds the in-call control bar layout and exposes every control button and indicator as a typed,
 * non-null field. It also exposes a nested binding for the overflow view that the bar contains.
 * inflate builds the layout detached, optionally adds it to a parent, and calls bind. bind
 * resolves each child by id in a fixed order, stops at the first that is absent, and reports it by
 * resource name in a NullPointerException. The child found under the overflow view id is not
 * stored as a plain view: it is wrapped through CallOverflowViewBinding.bind, so its own children
 * are reached through that binding. The root LinearLayout appears twice, as rootView behind
 * getRoot and as callControlBar.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.AudioDeviceButton;
import com.daltadex.teams.ui.calls.incall.MuteButton;

public final class CallControlBar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aiAssistantButton;

  @NonNull
  public final LinearLayout callControlBar;

  @NonNull
  public final ImageButton callEndButton;

  @NonNull
  public final ImageButton callEscalationPowerUp;

  @NonNull
  public final ImageButton callHoldButton;

  @NonNull
  public final ImageButton callKeypadButton;

  /**
   * Declared with the fully qualified platform ImageButton type, which names the same class as the
   * imported ImageButton used by the other buttons.
   */
  @NonNull
  public final android.widget.ImageButton callMuteButton;

  @NonNull
  public final ConstraintLayout callMuteButtonContainer;

  @NonNull
  public final android.widget.ImageButton callOverflowButton;

  /**
   * Holds a nested binding rather than a view. Its children are accessed through this object, and
   * its root is the view found under call_overflow_view.
   */
  @NonNull
  public final CallOverflowViewBinding callOverflowView;

  @NonNull
  public final ImageButton callRaiseHandButton;

  @NonNull
  public final ImageButton callReactionButton;

  @NonNull
  public final MuteButton callShareButton;

  @NonNull
  public final AppCompatButton callStepAwayOffButton;

  @NonNull
  public final MuteButton callStopVideoButton;

  @NonNull
  public final ImageButton callTransferButton;

  @NonNull
  public final ImageButton callVolumeButton;

  @NonNull
  public final MuteButton completeMerge;

  @NonNull
  public final MuteButton completeTransfer;

  @NonNull
  public final ImageView hardMuteIndicator;

  @NonNull
  public final ImageView musicModeIcon;

  @NonNull
  public final AudioDeviceButton switchAudioOutputButton;

  /**
   * Parameter order differs from field declaration order: callOverflowButton comes last. Any call
   * site must pass arguments in this exact sequence, or two ImageButtons could be swapped without
   * a compile error.
   */
  private CallControlBar2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aiAssistantButton, @NonNull LinearLayout callControlBar,
      @NonNull ImageButton callEndButton, @NonNull ImageButton callEscalationPowerUp,
      @NonNull ImageButton callHoldButton, @NonNull ImageButton callKeypadButton,
      @NonNull android.widget.ImageButton callMuteButton, @NonNull ConstraintLayout callMuteButtonContainer,
      @NonNull CallOverflowViewBinding callOverflowView, @NonNull ImageButton callRaiseHandButton,
      @NonNull ImageButton callReactionButton, @NonNull MuteButton callShareButton,
      @NonNull AppCompatButton callStepAwayOffButton, @NonNull MuteButton callStopVideoButton,
      @NonNull ImageButton callTransferButton, @NonNull ImageButton callVolumeButton,
      @NonNull MuteButton completeMerge, @NonNull MuteButton completeTransfer,
      @NonNull ImageView hardMuteIndicator, @NonNull ImageView musicModeIcon,
      @NonNull AudioDeviceButton switchAudioOutputButton, @NonNull android.widget.ImageButton callOverflowButton) {
    this.rootView = rootView;
    this.aiAssistantButton = aiAssistantButton;
    this.callControlBar = callControlBar;
    this.callEndButton = callEndButton;
    this.callEscalationPowerUp = callEscalationPowerUp;
    this.callHoldButton = callHoldButton;
    this.callKeypadButton = callKeypadButton;
    this.callMuteButton = callMuteButton;
    this.callMuteButtonContainer = callMuteButtonContainer;
    this.callOverflowView = callOverflowView;
    this.callRaiseHandButton = callRaiseHandButton;
    this.callReactionButton = callReactionButton;
    this.callShareButton = callShareButton;
    this.callStepAwayOffButton = callStepAwayOffButton;
    this.callStopVideoButton = callStopVideoButton;
    this.callTransferButton = callTransferButton;
    this.callVolumeButton = callVolumeButton;
    this.completeMerge = completeMerge;
    this.completeTransfer = completeTransfer;
    this.hardMuteIndicator = hardMuteIndicator;
    this.musicModeIcon = musicModeIcon;
    this.switchAudioOutputButton = switchAudioOutputButton;
    this.callOverflowButton = callOverflowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallControlBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallControlBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the bar's own root rather
    // than the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.call_control_bar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallControlBar2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The AI assistant button is looked up first. If it is missing, nothing else is checked and
      // the error names ai_assistant_button.
      id = R.id.ai_assistant_button;
      ImageButton aiAssistantButton = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantButton == null) {
        break missingId;
      }

      // callControlBar is the root itself and needs no lookup. The unchecked cast fails with a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout callControlBar = (LinearLayout) rootView;

      id = R.id.call_end_button;
      ImageButton callEndButton = ViewBindings.findChildViewById(rootView, id);
      if (callEndButton == null) {
        break missingId;
      }

      id = R.id.call_escalation_power_up;
      ImageButton callEscalationPowerUp = ViewBindings.findChildViewById(rootView, id);
      if (callEscalationPowerUp == null) {
        break missingId;
      }

      id = R.id.call_hold_button;
      ImageButton callHoldButton = ViewBindings.findChildViewById(rootView, id);
      if (callHoldButton == null) {
        break missingId;
      }

      id = R.id.call_keypad_button;
      ImageButton callKeypadButton = ViewBindings.findChildViewById(rootView, id);
      if (callKeypadButton == null) {
        break missingId;
      }

      // The mute button and its ConstraintLayout container are looked up separately from the root.
      // A match is found wherever either one sits among the root's descendants.
      id = R.id.call_mute_button;
      android.widget.ImageButton callMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButton == null) {
        break missingId;
      }

      id = R.id.call_mute_button_container;
      ConstraintLayout callMuteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButtonContainer == null) {
        break missingId;
      }

      // Only the presence of the overflow view is checked here. Its own children are resolved by
      // the nested bind call on the next step.
      id = R.id.call_overflow_view;
      View callOverflowView = ViewBindings.findChildViewById(rootView, id);
      if (callOverflowView == null) {
        break missingId;
      }
      // Binds the overflow subtree before the remaining lookups, so a problem inside it surfaces
      // before any later id in this method is checked.
      CallOverflowViewBinding binding_callOverflowView = CallOverflowViewBinding.bind(callOverflowView);

      id = R.id.call_raise_hand_button;
      ImageButton callRaiseHandButton = ViewBindings.findChildViewById(rootView, id);
      if (callRaiseHandButton == null) {
        break missingId;
      }

      id = R.id.call_reaction_button;
      ImageButton callReactionButton = ViewBindings.findChildViewById(rootView, id);
      if (callReactionButton == null) {
        break missingId;
      }

      id = R.id.call_share_button;
      MuteButton callShareButton = ViewBindings.findChildViewById(rootView, id);
      if (callShareButton == null) {
        break missingId;
      }

      // The step-away control is an AppCompatButton rather than an image button, so the field type
      // must stay in line with the view class the layout declares.
      id = R.id.call_step_away_off_button;
      AppCompatButton callStepAwayOffButton = ViewBindings.findChildViewById(rootView, id);
      if (callStepAwayOffButton == null) {
        break missingId;
      }

      id = R.id.call_stop_video_button;
      MuteButton callStopVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (callStopVideoButton == null) {
        break missingId;
      }

      id = R.id.call_transfer_button;
      ImageButton callTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (callTransferButton == null) {
        break missingId;
      }

      id = R.id.call_volume_button;
      ImageButton callVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (callVolumeButton == null) {
        break missingId;
      }

      id = R.id.complete_merge;
      MuteButton completeMerge = ViewBindings.findChildViewById(rootView, id);
      if (completeMerge == null) {
        break missingId;
      }

      id = R.id.complete_transfer;
      MuteButton completeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (completeTransfer == null) {
        break missingId;
      }

      id = R.id.hard_mute_indicator;
      ImageView hardMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hardMuteIndicator == null) {
        break missingId;
      }

      id = R.id.music_mode_icon;
      ImageView musicModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicModeIcon == null) {
        break missingId;
      }

      id = R.id.switch_audio_output_button;
      AudioDeviceButton switchAudioOutputButton = ViewBindings.findChildViewById(rootView, id);
      if (switchAudioOutputButton == null) {
        break missingId;
      }
      // The overflow button is the last lookup. It is reported only when every earlier control
      // exists and this one does not.
      id = R.id.call_overflow_button;
      android.widget.ImageButton callOverflowButton = ViewBindings.findChildViewById(rootView, id);
      if (callOverflowButton == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The arguments follow the constructor's parameter
      // order, including binding_callOverflowView in the callOverflowView slot and
      // callOverflowButton at the end.
      return new CallControlBar2Binding((LinearLayout) rootView, aiAssistantButton, callControlBar,
          callEndButton, callEscalationPowerUp, callHoldButton, callKeypadButton, callMuteButton,
          callMuteButtonContainer, binding_callOverflowView, callRaiseHandButton, callReactionButton,
          callShareButton, callStepAwayOffButton, callStopVideoButton, callTransferButton,
          callVolumeButton, completeMerge, completeTransfer, hardMuteIndicator, musicModeIcon,
          switchAudioOutputButton, callOverflowButton);
    }
    // id still holds the last id assigned before the break. For example, if every control exists
    // except the music mode icon, the message names music_mode_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
