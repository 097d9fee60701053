package com.daltadex.teams.ui.calls.interstitial

import android.content.res.ColorStateList
import android.view.View
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentCallInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.getKoinScope

class CallingInterstitialFragment : BaseSpaceballFragment() {

  private var selectedCallSource: CallSource? = null
  private var callingInterstitialData: CallingInterstitialData? = null
  private var pstnCallMeNumber: CallMePhoneNumber? = null

  private lateinit var binding: FragmentCallInterstitialBinding

  // Refreshes the device info, pairing options and audio option views for the selected call source.
  private fun updateNewUI() {
    TeamsLogger.debug("Calling", "updateNewUI, selectedCallSource = $selectedCallSource")
    // Built on every refresh so the colors follow the current cobranding and settings view models
    // from the Koin scope.
    val cobrandingColorsHelper =
        CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>(),
        )
    // Both branches set the same pairing-option views, so switching between room system and any
    // other source leaves no state from the previous source. Keep the two branches in step when
    // adding a view here.
    if (selectedCallSource == CallSource.ROOM_SYSTEM) {
      binding.deviceInfoLayout.deviceInfoLayout.visibility = View.VISIBLE
      val selectedDevice = getCallingInterstitialViewModel().selectedDeviceData.value
      // The default name is used when no device is selected or it has no name. The same value then
      // feeds every label and description below.
      val deviceName =
          selectedDevice?.deviceName
              ?: getText(R.string.interstitial_page_paring_default_device_name)

      binding.deviceInfoLayout.deviceName.text = deviceName
      binding.deviceInfoLayout.deviceName.contentDescription = deviceName
      binding.deviceInfoLayout.device.contentDescription = deviceName

      // The image type is null when no device is selected. The lookup receives it unchanged.
      binding.deviceInfoLayout.device.setImageResource(
          DeviceProductInfo.getDeviceImageResource(
              getCallingInterstitialViewModel().selectedDeviceData.value?.deviceImageType
          )
      )

      binding.cameraSwapIcon.visibility = View.GONE
      binding.mirror.visibility = View.GONE
      binding.virtualBackground.visibility = View.GONE

      binding.interstitialPreview.visibility = View.GONE
      // INVISIBLE rather than GONE keeps the avatar's layout space, so the surrounding views do
      // not shift while it is hidden.
      binding.selfAvatarView.visibility = View.INVISIBLE

      binding.newPairingOptions.pairIcon.setSelected(true)
      // A state list lets the selected pair icon take the cobranding accent color.
      binding.newPairingOptions.pairIcon.imageTintList =
          cobrandingColorsHelper.textAccentColorStates

      binding.newPairingOptions.audioOptionIcon.visibility = View.GONE
      binding.newPairingOptions.arrowDownIcon.visibility = View.GONE
      binding.newPairingOptions.audioOptionInfo.setSelected(true)

      binding.newPairingOptions.audioOptionInfo.text =
          resources.getString(R.string.interstitial_page_pairing_disconnect)
      binding.newPairingOptions.audioOptionContainer.contentDescription =
          resources.getString(R.string.accessibility_interstitial_disconnect_button)

      binding.newPairingOptions.pairDeviceInfo.visibility = View.VISIBLE
      binding.newPairingOptions.pairDeviceInfo.text = deviceName
      binding.newPairingOptions.pairDeviceInfo.setTextColor(
          cobrandingColorsHelper.textAccentColor,
      )
      binding.newPairingOptions.pairDeviceInfo.setEnabled(true)
      // The spoken description is the pair-info label followed by a space and the device name.
      binding.newPairingOptions.pairInfoContainer.contentDescription =
          resources.getString(R.string.accessibility_interstitial_pair_info_button) +
              " " +
              deviceName

      // Moves the guideline to 60% so the pairing side has room for the device name. Other sources
      // use 20% or 30%.
      binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(0.6f)
      // new UI, no need to show it
      binding.interstitialPreview.visibility = View.GONE
      showSelfPreviewForNewInterstitialPage(false)
    } else {
      binding.deviceInfoLayout.deviceInfoLayout.visibility = View.INVISIBLE
      binding.newPairingOptions.pairIcon.isSelected = false
      // A single-color state list has the same tint in every state. Unlike the room-system branch,
      // the deselected icon gets no state-dependent color.
      binding.newPairingOptions.pairIcon.imageTintList =
          ColorStateList.valueOf(
              ResourceUtils.getAttrColor(requireContext(), R.attr.text_primary),
          )

      binding.newPairingOptions.audioOptionIcon.visibility = View.VISIBLE
      binding.newPairingOptions.arrowDownIcon.visibility = View.VISIBLE
      binding.newPairingOptions.audioOptionInfo.isSelected = false
      binding.newPairingOptions.pairDeviceInfo.isEnabled = false
      binding.newPairingOptions.pairInfoContainer.contentDescription =
          resources.getString(R.string.accessibility_interstitial_pair_icon_button)
      // the pair icon shows its text only in landscape outside dual pane
      if (UIUtils.isPortraitMode(requireContext()) || OSUtils.isDualPane(context)) {
        binding.newPairingOptions.pairDeviceInfo.visibility = View.GONE
        // The text is hidden here, so the pairing side only needs room for the icon. It is shown
        // at 30% in the landscape branch.
        binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(0.2f)
      } else {
        binding.newPairingOptions.pairDeviceInfo.visibility = View.VISIBLE
        binding.newPairingOptions.pairDeviceInfo.text =
            resources.getString(R.string.interstitial_page_pair_icon_text)
        binding.newPairingOptions.pairDeviceInfo.setTextColor(
            cobrandingColorsHelper.textAccentColor,
        )
        binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(0.3f)
      }

      // change according to the call type(call in, call me, VoIP)
      when (selectedCallSource) {
        CallSource.CALL_IN -> {
          binding.newPairingOptions.audioOptionInfo.text =
              getText(R.string.interstitial_page_audio_option_call_in)
          binding.newPairingOptions.audioOptionIcon.setImageDrawable(
              ImageUtils.getDrawable(
                  requireContext(),
                  R.drawable.ic_outgoing_call_bold_with_check_circle_filled,
              ),
          )
          binding.newPairingOptions.audioOptionContainer.contentDescription =
              resources.getString(R.string.interstitial_page_audio_option_call_in)
        }

        CallSource.CALL_ME -> {
          // An invalid number, or one that formats to an empty string, falls back to the plain
          // "call me" text. The "call me at" form is used only when a formatted number exists.
          if (PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
            // orEmpty means the formatter never receives null, even though pstnCallMeNumber is a
            // nullable var read twice.
            val countryCode = pstnCallMeNumber?.countryCode.orEmpty()
            val phoneNumber = pstnCallMeNumber?.phoneNumber.orEmpty()
            val formattedCallMeNumber =
                PSTNUtils.formatPstnCallNumber(
                    requireContext(),
                    countryCode,
                    phoneNumber,
                )
            if (formattedCallMeNumber.isEmpty()) {
              binding.newPairingOptions.audioOptionInfo.text =
                  getText(R.string.interstitial_page_audio_option_call_me)
              binding.newPairingOptions.audioOptionContainer.contentDescription =
                  resources.getString(R.string.interstitial_page_audio_option_call_me)
            } else {
              binding.newPairingOptions.audioOptionInfo.text =
                  String.format(
                      resources.getString(R.string.interstitial_page_audio_option_call_me_at),
                      formattedCallMeNumber,
                  )
              binding.newPairingOptions.audioOptionContainer.contentDescription =
                  String.format(
                      resources.getString(R.string.interstitial_page_audio_option_call_me_at),
                      formattedCallMeNumber,
                  )
            }
          } else {
            binding.newPairingOptions.audioOptionInfo.text =
                getText(R.string.interstitial_page_audio_option_call_me)
            binding.newPairingOptions.audioOptionContainer.contentDescription =
                resources.getString(R.string.interstitial_page_audio_option_call_me)
          }
          binding.newPairingOptions.audioOptionIcon.setImageDrawable(
              ImageUtils.getDrawable(
                  requireContext(),
                  R.drawable.ic_incoming_call_bold_with_check_circle_filled,
              ),
          )
        }
        CallSource.VOIP -> {
          binding.newPairingOptions.audioOptionInfo.text =
              getText(R.string.interstitial_page_audio_option_voip)
          binding.newPairingOptions.audioOptionContainer.contentDescription =
              resources.getString(R.string.interstitial_page_audio_option_voip)
          binding.newPairingOptions.audioOptionIcon.setImageDrawable(
              ImageUtils.getDrawable(
                  requireContext(),
                  R.drawable.ic_wifi_bold_with_check_circle_filled,
              ),
          )
          // update interstitialCallControlButtons here
          callingInterstitialData?.interstitialCallControlButtons?.let { updateButtons(it) }
        }
        CallSource.NO_AUDIO -> {
          binding.newPairingOptions.audioOptionInfo.text =
              getText(R.string.interstitial_page_audio_option_no_audio)
          binding.newPairingOptions.audioOptionContainer.contentDescription =
              resources.getString(R.string.interstitial_page_audio_option_no_audio)
          binding.newPairingOptions.audioOptionIcon.setImageDrawable(
              ImageUtils.getDrawable(
                  requireContext(),
                  R.drawable.ic_speaker_disconnected_bold,
              ),
          )
          // update interstitialCallControlButtons here
          callingInterstitialData?.interstitialCallControlButtons?.let { updateButtons(it) }
        }
        else -> {
          TeamsLogger.info(
              "Calling",
              "selectedCallSource unknown type, $selectedCallSource",
          )
        }
      }
    }
  }
}
