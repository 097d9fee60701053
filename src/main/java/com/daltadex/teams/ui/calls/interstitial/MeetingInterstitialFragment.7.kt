package com.daltadex.teams.ui.calls.interstitial

import android.view.View
import android.widget.ImageButton
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.InterstitialCallControlButton
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.removeSelectedAccessibilityAnnouncement

class MeetingInterstitialFragment : BaseFragment() {

    private lateinit var binding: FragmentMeetingInterstitialBinding

    private var callingInterstitialData: CallingInterstitialData? = null

    private fun updateButtons(controlButtons: List<InterstitialCallControlButton>) {
        // Both buttons start hidden on every call, so a control type missing from controlButtons
        // leaves its button gone; only updateButtonState makes one visible again.
        binding.newJoinButtons.audioMuteOptionButton.visibility = View.GONE
        binding.newJoinButtons.videoMuteOptionButton.visibility = View.GONE

        controlButtons.forEach { controlButton ->
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleAudio -> {
                    // ButtonState.Off gets the mute label and any other state gets the unmute
                    // label.
                    if (controlButton.buttonState == ButtonState.Off) {
                        binding.newJoinButtons.audioMuteOptionButton.contentDescription =
                            getText(R.string.accessibility_audio_mute_button)
                    } else {
                        binding.newJoinButtons.audioMuteOptionButton.contentDescription =
                            getText(R.string.accessibility_audio_unmute_button)
                    }

                    updateButtonState(binding.newJoinButtons.audioMuteOptionButton, controlButton)
                    // A hard mute always uses the plain remote-mute icon; the optimize-my-voice
                    // icon applies only when not hard muted.
                    if (controlButton.isHardMuted) {
                        binding.newJoinButtons.audioMuteOptionButton.setImageResource(
                            R.drawable.call_control_bar_remote_mute
                        )
                    } else {
                        binding.newJoinButtons.audioMuteOptionButton
                            .setImageResource(
                                if (isOptimizeMyVoiceMode()) {
                                    R.drawable.call_control_bar_remote_mute_optimize_me
                                } else {
                                    R.drawable.call_control_bar_remote_mute
                                }
                            )
                    }
                    binding.newJoinButtons.hardMuteIndicator.visibility =
                        if (controlButton.isHardMuted && !(controlButton as Control).isHidden) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                InterstitialCallControlOption.ToggleVideo -> {
                    updateButtonState(binding.newJoinButtons.videoMuteOptionButton, controlButton)
                    // As in the check below, Off is read as video running: it gets the "stop
                    // video" label and turns the video button on in the view model.
                    if (controlButton.buttonState == ButtonState.Off) {
                        binding.newJoinButtons.videoMuteOptionButton.contentDescription =
                            getText(R.string.stop_video)
                    } else {
                        binding.newJoinButtons.videoMuteOptionButton.contentDescription =
                            getText(R.string.start_video)
                    }

                    // Only a visible, enabled button in the Off state turns video on; every other
                    // case falls to the avatar branch.
                    if (!controlButton.isHidden &&
                        controlButton.isEnabled &&
                        controlButton.buttonState == ButtonState.Off
                    ) {
                        callingInterstitialViewModel.setVideoButtonOn(true)

                        // Even with video on, the preview needs camera permission; without it the
                        // avatar is shown as if video were off.
                        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                            binding.selfAvatarView.visibility = View.GONE
                            binding.interstitialPreview.visibility = View.VISIBLE
                            binding.virtualBackground.visibility =
                                if (callingInterstitialViewModel.isVideoBackgroundToggleEnabled) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            binding.cameraSwapIcon.visibility =
                                if (OSUtils.hasMoreThanOneCamera(requireContext())) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            // The mirror toggle shows only when a mirror button exists and is not
                            // hidden; a mirror button that is not a Control makes the !! throw.
                            binding.mirror.visibility =
                                if (callingInterstitialData?.mirrorVideoButton != null &&
                                    !(
                                            callingInterstitialData?.mirrorVideoButton
                                                as? Control
                                            )!!.isHidden
                                ) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            // Selected only for an existing mirror button in the On state, and the
                            // label below follows this flag.
                            binding.mirror.isSelected =
                                callingInterstitialData?.mirrorVideoButton != null &&
                                callingInterstitialData?.mirrorVideoButton!!.buttonState ==
                                ButtonState.On
                            binding.mirror.contentDescription =
                                if (binding.mirror.isSelected) {
                                    resources.getString(R.string.stop_mirror_video)
                                } else {
                                    resources.getString(R.string.mirror_video)
                                }
                            binding.mirror.removeSelectedAccessibilityAnnouncement()
                        } else {
                            TeamsLogger.info(
                                "Calling",
                                "updateButtons, not camera permission, so show the avatar."
                            )
                            binding.cameraSwapIcon.visibility = View.GONE
                            binding.interstitialPreview.visibility = View.GONE
                            binding.mirror.visibility = View.GONE
                            binding.virtualBackground.visibility = View.GONE
                            // When paired with a device the avatar's visibility is left unchanged,
                            // so it keeps whatever state it had before.
                            if (!isPairedWithDevice()) {
                                binding.selfAvatarView.visibility = View.VISIBLE
                                binding.selfAvatarView.setLiveAvatar(
                                    viewLifecycleOwner,
                                    getAvatarViewModel().getSelfContactAvatar(ImageSize.Large),
                                    animateWhenReceiving = true
                                )
                            }
                        }
                    } else {
                        callingInterstitialViewModel.setVideoButtonOn(false)
                        binding.cameraSwapIcon.visibility = View.GONE
                        binding.interstitialPreview.visibility = View.GONE
                        binding.mirror.visibility = View.GONE
                        binding.virtualBackground.visibility = View.GONE
                        if (!isPairedWithDevice()) {
                            binding.selfAvatarView.visibility = View.VISIBLE
                            binding.selfAvatarView.setLiveAvatar(
                                viewLifecycleOwner,
                                getAvatarViewModel().getSelfContactAvatar(ImageSize.Large),
                                animateWhenReceiving = true
                            )
                        }
                    }
                    // Runs after all visibility changes so the interpreter view sees the final
                    // avatar visibility, including an unchanged one when paired.
                    updateInterpreterView(binding.selfAvatarView.isVisible)
                }
                // Unknown controls are only logged, and both buttons stay gone unless another
                // entry shows them.
                InterstitialCallControlOption.Unknown -> {
                    TeamsLogger.info(
                        "Calling",
                        "controlButton.buttonControlType = ${controlButton.buttonControlType}"
                    )
                }
            }
        }
    }

    /**
     * Applies visibility, enabled and selected state from the model; a hidden button keeps its
     * previous enabled and selected values.
     */
    private fun updateButtonState(
        buttonView: ImageButton,
        interstitialCallControlButton: InterstitialCallControlButton
    ) {
        if (interstitialCallControlButton.isHidden) {
            buttonView.visibility = View.GONE
        } else {
            buttonView.visibility = View.VISIBLE

            // Without the matching permission the button stays enabled and is shown as selected.
            when {
                // The permission checks win over the model's isEnabled and buttonState for these
                // two control types.
                interstitialCallControlButton.buttonControlType ==
                    InterstitialCallControlOption.ToggleVideo &&
                    !permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA) -> {
                    buttonView.isEnabled = true
                    buttonView.isSelected = true
                }
                interstitialCallControlButton.buttonControlType ==
                    InterstitialCallControlOption.ToggleAudio &&
                    !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO) -> {
                    buttonView.isEnabled = true
                    buttonView.isSelected = true
                }
                else -> {
                    buttonView.isEnabled = interstitialCallControlButton.isEnabled
                    // A control that is not a Button is never shown as selected, because the safe
                    // cast yields null.
                    buttonView.isSelected =
                        (interstitialCallControlButton as? Button)?.buttonState == ButtonState.On
                }
            }
            buttonView.removeSelectedAccessibilityAnnouncement()
        }
    }
}
