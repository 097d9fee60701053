package com.daltadex.teams.ui.calls.interstitial

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.mobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Builds the meeting interstitial screen. The pairing and audio option rows are switched between
 * the room system layout and the audio-source layout.
 */
class MeetingInterstitialFragment : BaseFragment() {

    private lateinit var binding: FragmentMeetingInterstitialBinding
    /**
     * Null until a source is chosen. A null source takes the non-room-system path and only logs in
     * the source switch.
     */
    private var selectedCallSource: CallSource? = null

    private var callingInterstitialData: CallingInterstitialData? = null

    private var pstnCallMeNumber: CallMePhoneNumber? = null

    /**
     * Updates the device info, self preview and audio option rows for the selected call source.
     */
    private fun updateNewUI() {
        TeamsLogger.debug(
            TAG, "updateNewUI, selectedCallSource = $selectedCallSource"
        )
        if (selectedCallSource == CallSource.ROOM_SYSTEM) {
            val cobrandingColorsHelper = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get(), mobileSettingsViewModel
            )
            binding.deviceInfoLayout.deviceInfoLayout.visibility = View.VISIBLE

            // If no device data is selected, the default device name is used for the text and for
            // both content descriptions.
            val deviceName: CharSequence = callingInterstitialViewModel.selectedDeviceData.value?.deviceName
                ?: getText(R.string.interstitial_page_paring_default_device_name)
            binding.deviceInfoLayout.deviceName.text = deviceName
            binding.deviceInfoLayout.deviceName.contentDescription = deviceName
            binding.deviceInfoLayout.device.contentDescription = deviceName
            binding.deviceInfoLayout.device.setImageResource(
                DeviceProductInfo.getDeviceImageResource(callingInterstitialViewModel.selectedDeviceData.value?.deviceImageType)
            )

            // While paired with a room system, the local camera controls, the preview and the
            // avatar are hidden.
            binding.cameraSwapIcon.visibility = View.GONE
            binding.mirror.visibility = View.GONE
            binding.virtualBackground.visibility = View.GONE
            binding.interstitialPreview.visibility = View.GONE
            binding.selfAvatarView.visibility = View.GONE

            binding.newPairingOptions.pairIcon.isSelected = true
            binding.newPairingOptions.pairIcon.imageTintList = cobrandingColorsHelper.textAccentColorStates
            binding.newPairingOptions.audioOptionIcon.visibility = View.GONE
            binding.newPairingOptions.arrowDownIcon.visibility = View.GONE
            binding.newPairingOptions.disconnectDeviceButton.visibility = View.GONE
            binding.newPairingOptions.audioOptionInfo.visibility = View.GONE
            binding.newPairingOptions.audioOptionContainer.contentDescription =
                getString(R.string.accessibility_interstitial_disconnect_button)

            binding.newPairingOptions.deviceInfoContainer.visibility = View.VISIBLE
            // Guest users get no arrow to change the paired device.
            binding.newPairingOptions.arrowChange.visibility = if (callingInterstitialViewModel.isGuestMode) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.newPairingOptions.pairDeviceInfo.text = deviceName
            binding.newPairingOptions.pairDeviceInfo.isEnabled = true
            binding.newPairingOptions.pairDeviceInfo.setTextColor(cobrandingColorsHelper.textAccentColor)
            binding.newPairingOptions.disconnectDeviceButton.visibility = View.VISIBLE
            // The description reads as the pair-info prefix, a space, then the device name.
            binding.newPairingOptions.pairInfoContainer.contentDescription =
                getString(R.string.accessibility_interstitial_pair_info_button) + " " + deviceName

            // The pairing guideline sits at 70% of the width in portrait and 60% in landscape.
            val guidelinePercent = if (UIUtils.isPortraitMode(requireContext())) 0.7F else 0.6F
            binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(guidelinePercent)

            binding.interstitialPreview.visibility = View.GONE

            showSelfPreviewForNewInterstitialPage(false)
        } else {
            // Every view changed in the room system branch is set back here, because the same
            // views are reused when the user switches to another call source.
            binding.deviceInfoLayout.deviceInfoLayout.visibility = View.GONE

            binding.newPairingOptions.pairIcon.isSelected = false
            binding.newPairingOptions.pairIcon.imageTintList = ColorStateList.valueOf(
                ResourceUtils.getAttrColor(
                    requireContext(),
                    R.attr.text_primary
                )
            )
            // When pairing is disabled, the pair column and its divider are hidden and the
            // guideline moves to 0. Otherwise it sits at 20% of the width.
            binding.newPairingOptions.pairInfoContainer.visibility = if (callingInterstitialViewModel.isDisablePairing) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.newPairingOptions.middleDividerLine.visibility = if (callingInterstitialViewModel.isDisablePairing) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if (!callingInterstitialViewModel.isDisablePairing) {
                binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(0.2F)
            } else {
                binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(0F)
            }

            binding.newPairingOptions.deviceInfoContainer.visibility = View.GONE

            // Unlike the room system branch, the change arrow is also hidden in Mercedes auto
            // mode, not only in guest mode.
            binding.newPairingOptions.arrowChange.visibility =
                if (MercedesAutoUtils.isMercedesAuto() || callingInterstitialViewModel.isGuestMode) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            binding.newPairingOptions.audioOptionIcon.visibility = View.VISIBLE
            binding.newPairingOptions.arrowDownIcon.visibility = View.VISIBLE
            binding.newPairingOptions.audioOptionInfo.visibility = View.VISIBLE

            binding.newPairingOptions.disconnectDeviceButton.visibility = View.GONE
            binding.newPairingOptions.pairDeviceInfo.isEnabled = false
            binding.newPairingOptions.pairInfoContainer.contentDescription =
                getString(R.string.accessibility_interstitial_pair_icon_button)

            when (selectedCallSource) {
                CallSource.CALL_ME -> {
                    // An invalid call-me number falls back to the generic "call me" label, the
                    // same as when formatting yields an empty string below.
                    if (!PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
                        binding.newPairingOptions.audioOptionInfo.text =
                            getText(R.string.interstitial_page_audio_option_call_me)
                        binding.newPairingOptions.audioOptionContainer.contentDescription =
                            getString(R.string.accessibility_interstitial_page_audio_option_call_me)
                    } else {
                        // The null defaults only matter if isAValidNumber accepts a number with
                        // missing fields.
                        val dialCallNumber = PSTNUtils.formatPstnCallNumber(
                            requireContext(),
                            pstnCallMeNumber?.countryCode ?: "",
                            pstnCallMeNumber?.phoneNumber ?: "",
                            pstnCallMeNumber?.isInternalExtension ?: false
                        )

                        if (dialCallNumber.isEmpty()) {
                            binding.newPairingOptions.audioOptionInfo.text =
                                getText(R.string.interstitial_page_audio_option_call_me)
                            binding.newPairingOptions.audioOptionContainer.contentDescription =
                                getString(R.string.accessibility_interstitial_page_audio_option_call_me)
                        } else {
                            // The format string needs exactly one placeholder for the number. The
                            // accessibility text uses its own string, so both must be kept in
                            // step.
                            binding.newPairingOptions.audioOptionInfo.text =
                                String.format(
                                    resources.getString(R.string.interstitial_page_audio_option_call_me_at),
                                    dialCallNumber
                                )
                            binding.newPairingOptions.audioOptionContainer.contentDescription =
                                String.format(
                                    resources.getString(R.string.accessibility_interstitial_page_audio_option_call_me_at),
                                    dialCallNumber
                                )
                        }
                    }
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(
                            requireContext(),
                            R.drawable.ic_incoming_call_bold_with_check_circle_filled
                        )
                    )
                }
                CallSource.CALL_IN -> {
                    binding.newPairingOptions.audioOptionInfo.text =
                        getText(R.string.interstitial_page_audio_option_call_in)
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(
                            requireContext(),
                            R.drawable.ic_outgoing_call_bold_with_check_circle_filled
                        )
                    )
                    binding.newPairingOptions.audioOptionContainer.contentDescription =
                        getString(R.string.accessibility_interstitial_page_audio_option_call_in)
                }
                CallSource.VOIP -> {
                    binding.newPairingOptions.audioOptionInfo.text =
                        getText(R.string.interstitial_page_audio_option_voip)
                    binding.newPairingOptions.audioOptionContainer.contentDescription =
                        getString(R.string.accessibility_interstitial_page_audio_option_voip)
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_wifi_bold_with_check_circle_filled)
                    )

                    // Call control buttons are refreshed only for VOIP and no audio, and only when
                    // the data and its button list are present. For VOIP the Android Auto join
                    // event is handled after the buttons are updated.
                    callingInterstitialData?.interstitialCallControlButtons
                        ?.let {
                            updateButtons(it)
                            handleJoinedFromAndroidAutoEvent()
                        }
                }
                CallSource.NO_AUDIO -> {
                    binding.newPairingOptions.audioOptionInfo.text =
                        getText(R.string.interstitial_page_audio_option_no_audio)
                    binding.newPairingOptions.audioOptionContainer.contentDescription =
                        getString(R.string.accessibility_interstitial_page_audio_option_no_audio)
                    binding.newPairingOptions.audioOptionIcon.setImageDrawable(
                        ImageUtils.getDrawable(
                            requireContext(),
                            R.drawable.ic_speaker_disconnected_bold
                        )
                    )

                    callingInterstitialData?.interstitialCallControlButtons
                        ?.let { updateButtons(it) }
                }
                else -> {
                    // A null or unmatched source is only logged, so the audio label, icon and
                    // description keep whatever the previous source set.
                    TeamsLogger.info(TAG, "selectedCallSource unknown type, $selectedCallSource")
                }
            }
            // A new delegate is installed on every call in this branch and replaces the earlier
            // one.
            ViewCompat.setAccessibilityDelegate(
                binding.newPairingOptions.audioOptionContainer,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // Announce the audio option row as a button
                        info.className = Button::class.java.name
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Shared log tag for the calling screens.
         */
        private const val TAG = "Calling"
    }
}
