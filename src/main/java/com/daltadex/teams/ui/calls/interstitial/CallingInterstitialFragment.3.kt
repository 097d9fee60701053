package com.daltadex.teams.ui.calls.interstitial

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.InterstitialCallControlButton
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentCallInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.util.OSUtils
import java.util.Locale

/**
 * Shows call data before joining: header texts, mute buttons, and either the camera self-preview
 * or the self avatar.
 */
class CallingInterstitialFragment : BaseSpaceballFragment() {

    private lateinit var binding: FragmentCallInterstitialBinding

    private var callingInterstitialData: CallingInterstitialData? = null

    /**
     * Set only by saveCountryInfo; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countryInfo: MutableList<PstnCallMeInfo>

    private var selectedCallSource: CallSource? = null

    private fun handleCallInterstitialDataForNewUI(callingInterstitialData: CallingInterstitialData) {
        TeamsLogger.debug("Calling", "handleCallInterstitialData, selectedCallSource = $selectedCallSource")

        // Runs before the field is replaced, so showMuteToast still has the previous data; the
        // first data received never triggers it.
        if (this.callingInterstitialData != null) {
            showMuteToast(callingInterstitialData.interstitialCallControlButtons)
        }
        this.callingInterstitialData = callingInterstitialData
        // The callId is set only once; subsequent updates don't override it
        if (callId.isEmpty()) {
            callId = callingInterstitialData.callId
            TeamsLogger.info("Calling", "handleCallInterstitialData, callId = $callId")
        }
        val headerTitle = getToolbarBinding().root.findViewById<AppCompatTextView>(R.id.spaceTitle)
        headerTitle.text = callingInterstitialData.headerTitle
        val headerSubTitle = getToolbarBinding().root.findViewById<AppCompatTextView>(R.id.spaceTeamTitle)
        headerSubTitle.text = callingInterstitialData.meetingTimeLabel
        val moderatedModeIndicator = getToolbarBinding().root.findViewById<TextView>(R.id.moderatedModeIndicator)
        moderatedModeIndicator.text = callingInterstitialData.moderatedUnmuteModeIndicator
        // An empty indicator string hides the view instead of leaving a blank label.
        moderatedModeIndicator.isVisible = callingInterstitialData.moderatedUnmuteModeIndicator.isNotEmpty()
        val controlButtons = callingInterstitialData.interstitialCallControlButtons
        updateButtons(controlButtons)
        controlButtons.forEach {
            TeamsLogger.debug(
                "Calling",
                "interstitialCallControlButton it.buttonControlType: ${it.buttonControlType}, " +
                    " it.isHidden=${it.isHidden}, it.isEnabled = ${it.isEnabled}, " +
                    "it.buttonState = ${it.buttonState}"
            )
        }
    }


    private fun saveCountryInfo(callingInterstitialData: CallingInterstitialData) {
        // convert country names to the default locale's language
        val systemLanguage = Locale.getDefault().language
        // Keeps only the first entry per countryName, so a repeat with another countryCode is
        // dropped.
        val countries = callingInterstitialData.pstnInfo.callMe.callMeCountryInfoList.distinctBy {
            it.countryName
        }.map {
            val pstnCountryInfo = PstnCallMeInfo()
            pstnCountryInfo.countryIdentifier = it.countryName
            // countryName is used as a region code, e.g. "DE" displays as "Germany" under an
            // English default locale; the raw code stays in countryIdentifier.
            pstnCountryInfo.countryName = Locale(systemLanguage, it.countryName).displayCountry
            pstnCountryInfo.countryCode = it.countryCode
            pstnCountryInfo
        }.toMutableList()
        countryInfo = countries
        // Sorted in place with PstnCallMeInfo's own compareTo before the list goes to the view
        // model.
        countryInfo.sortWith { o1, o2 ->
            o1.compareTo(o2)
        }
        pstnCallMeInfoViewModel.setCountryInfo(countryInfo)
    }

    private fun updateButtons(controlButtons: List<InterstitialCallControlButton>) {
        // hide both mute buttons; updateButtonState shows them again unless they are hidden
        binding.newJoinButtons.audioMuteOptionButton.visibility = View.GONE
        binding.newJoinButtons.videoMuteOptionButton.visibility = View.GONE

        controlButtons.forEach { controlButton ->
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleAudio -> {
                    // Off gets the "mute" accessibility label and any other state the "unmute"
                    // one.
                    if (controlButton.buttonState == ButtonState.Off) {
                        binding.newJoinButtons.audioMuteOptionButton.contentDescription =
                            getText(R.string.accessibility_audio_mute_button)
                    } else {
                        binding.newJoinButtons.audioMuteOptionButton.contentDescription =
                            getText(R.string.accessibility_audio_unmute_button)
                    }
                    updateButtonState(binding.newJoinButtons.audioMuteOptionButton, controlButton)
                }

                InterstitialCallControlOption.ToggleVideo -> {
                    updateButtonState(binding.newJoinButtons.videoMuteOptionButton, controlButton)
                    // The video label is the same whatever the button state.
                    binding.newJoinButtons.videoMuteOptionButton.contentDescription =
                        getText(R.string.accessibility_video_mute_button)
                    // The preview needs the button shown, enabled and Off; anything else falls to
                    // the avatar branch below.
                    val showSelfPreview = !controlButton.isHidden && controlButton.isEnabled &&
                        controlButton.buttonState == ButtonState.Off
                    if (showSelfPreview) {
                        // Even when the preview would show, missing camera permission keeps the
                        // avatar and hides every preview control.
                        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                            binding.selfAvatarView.isVisible = false
                            binding.interstitialPreview.isVisible = true
                            binding.virtualBackground.isVisible = callingInterstitialViewModel
                                .isVideoBackgroundToggleEnabled()
                            binding.cameraSwapIcon.isVisible = OSUtils.hasMoreThanOneCamera(requireContext())
                            // Mirror shows only when the data has a mirror button that is not
                            // hidden; a missing one hides it and leaves it unselected.
                            binding.mirror.isVisible = callingInterstitialData?.mirrorVideoButton != null &&
                                callingInterstitialData?.mirrorVideoButton?.isHidden == false
                            binding.mirror.isSelected = callingInterstitialData?.mirrorVideoButton
                                ?.buttonState == ButtonState.On
                            binding.mirror.contentDescription = if (binding.mirror.isSelected) {
                                getString(R.string.stop_mirror_video)
                            } else {
                                getString(R.string.mirror_video)
                            }
                            showSelfPreviewForNewInterstitialPage(true)
                        } else {
                            // no camera permission, so show the avatar
                            TeamsLogger.info("Calling", "updateButtons, not camera permission, so show the avatar.")
                            binding.cameraSwapIcon.isVisible = false
                            binding.interstitialPreview.isVisible = false
                            binding.mirror.isVisible = false
                            binding.virtualBackground.isVisible = false
                            // When paired with a device the avatar is left as it was.
                            if (!isPairedWithDevice()) {
                                binding.selfAvatarView.isVisible = true
                                binding.avatar = avatarViewModel.getSelfContactAvatar(ImageSize.Large)
                            }
                        }
                    } else {
                        binding.cameraSwapIcon.isVisible = false
                        binding.interstitialPreview.isVisible = false
                        binding.mirror.isVisible = false
                        binding.virtualBackground.isVisible = false
                        if (!isPairedWithDevice()) {
                            binding.selfAvatarView.isVisible = true
                            binding.avatar = avatarViewModel.getSelfContactAvatar(ImageSize.Large)
                        }
                        showSelfPreviewForNewInterstitialPage(false)
                    }
                }
                else -> {
                    TeamsLogger.info("Calling", "controlButton.buttonControlType = ${controlButton.buttonControlType}")
                }
            }
        }
    }

    /**
     * A hidden button only loses visibility; its enabled and selected flags are left as they were.
     */
    private fun updateButtonState(buttonView: ImageButton, interstitialCallControlButton: InterstitialCallControlButton) {
        if (interstitialCallControlButton.isHidden) {
            buttonView.isVisible = false
        } else {
            buttonView.isVisible = true
            // Each toggle checks only its own permission: camera for video, record-audio for
            // audio.
            if ((
                    interstitialCallControlButton.buttonControlType == InterstitialCallControlOption.ToggleVideo &&
                        !permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)
                    ) ||
                (
                    interstitialCallControlButton.buttonControlType == InterstitialCallControlOption.ToggleAudio &&
                        !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
                    )
            ) {
                // Without that permission the button stays tappable and shows selected, whatever
                // the model's isEnabled and state say.
                buttonView.isEnabled = true
                buttonView.isSelected = true
            } else {
                buttonView.isEnabled = interstitialCallControlButton.isEnabled
                // If the control is not a Button, the cast gives null and the view shows
                // unselected.
                buttonView.isSelected = (interstitialCallControlButton as? Button)?.buttonState == ButtonState.On
            }
        }
    }
}
