package com.daltadex.teams.ui.calls.interstitial

import android.view.View
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.FragmentCallInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser

class CallingInterstitialFragment : BaseSpaceballFragment() {

    private lateinit var binding: FragmentCallInterstitialBinding

    private var callingInterstitialData: CallingInterstitialData? = null

    private var isJoinCall = false
    private var pstnCallMeNumber: CallMePhoneNumber? = null

    private var selectedCallSource: CallSource? = null

    private var selectedCallingNumber: PhoneNumber? = null

    private var callingNumberData: List<PhoneNumber>? = null

    private var userProvidedPstnCallMeNumber: String = ""
    private var userProvidedPstnCallMeCountryCode: String = ""
    private var userProvidedPstnCallMeContryIdentifier: String = ""

    companion object

    /**
     * Wires the new-UI listeners and observers; data is applied before the device observers are
     * registered.
     */
    private fun subscribeNewUi(data: CallingInterstitialData) {
        displayNewUiItems()
        pstnCallMeNumber = data.pstnInfo.callMe.evaluatedCallMePhoneNumber

        binding.callInfoLayout.root.setOnClickListener {
            showPstnCallMeNumberView()
        }
        binding.newPairingOptions.apply {
            audioOptionContainer.setOnClickListener {
                // Tapping the container disconnects when a device is already selected; the icon
                // and arrow always open the options instead.
                if (audioOptionInfo.isSelected) {
                    disconnectPairedDevice()
                } else {
                    showNewMoreOptions()
                }
            }

            audioOptionIcon.setOnClickListener {
                showNewMoreOptions()
            }

            arrowDownIcon.setOnClickListener {
                showNewMoreOptions()
            }

            pairInfoContainer.setOnClickListener {
                enabledPairingDevice()
            }
        }

        binding.cameraSwapIcon.setOnClickListener {
            swapCamera()
        }

        // Toggles mirroring; stays off when no mirror button state is known.
        binding.mirror.setOnClickListener {
            callingInterstitialViewModel.enableMirrorVideo(callingInterstitialViewModel.callInterstitialData.value?.mirrorVideoButton?.let { it.buttonState != ButtonState.On } ?: false)
        }

        binding.virtualBackground.setOnClickListener {
            // Without hardware support no navigation happens and only an info alert is shown.
            if (callingInterstitialViewModel.isVideoBackgroundHardwareSupported) {
                val navDirection =
                    CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToVideoBackgroundFragment(
                        callId
                    )
                findNavController().navigateOrCatch(context, navDirection)
            } else {
                WebexAlertDialog.showOkOnlyInfoAlert(
                    requireContext(), R.string.virtual_background,
                    R.string.virtual_background_hardware_not_support_message
                )
            }
        }

        binding.newJoinButtons.apply {
            audioMuteOptionButton.setOnClickListener { selectAudioMuteOption() }

            videoMuteOptionButton.setOnClickListener { selectVideoMuteOption() }

            joinButton.setOnClickListener {
                callId = callingInterstitialData?.callId.toString()
                when (
                    callingInterstitialViewModel.joinCallButtonExport(
                        callId,
                        conversationId.toString()
                    )
                ) {
                    CallButtonExport.CallView -> {
                        // Cross-launch takes priority, so the permission check below never runs
                        // when the meeting opens in a browser instead.
                        if (callingInterstitialViewModel.needCrossLaunchThirdPartyMeeting()) {
                            crossLaunchIfNeed()
                        } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
                            // Set before requesting permissions; the join itself is not started on
                            // this path, only the request.
                            isJoinCall = true
                            requestPermissions(PermissionRequest.VIDEO_CALL)
                        } else {
                            joinCall(selectedCallSource)
                        }
                    }
                    CallButtonExport.CallInterstitial -> {
                        TeamsLogger.debug("Calling", "already in callInterstitial page.")
                    }
                    CallButtonExport.Alert -> {
                        showExistingCallDialog()
                    }
                    else -> {
                        // Calls joinCallButtonExport a second time just to log its result, so the
                        // logged value comes from a fresh call.
                        TeamsLogger.debug(
                            "Calling",
                            "the CallButtonExport is : ${
                            callingInterstitialViewModel.joinCallButtonExport(
                                callId,
                                conversationId.toString()
                            )
                            }"
                        )
                    }
                }
            }
        }

        pstnCallMeInfoViewModel.pstnCallMeInfoLiveData.observe(viewLifecycleOwner) {
            // Only non-empty fields overwrite, so an emission with a blank field keeps the value
            // already entered.
            if (it.countryCode.isNotEmpty()) {
                userProvidedPstnCallMeCountryCode = it.countryCode
            }
            if (it.phoneNumber.isNotEmpty()) {
                userProvidedPstnCallMeNumber = it.phoneNumber
            }
            if (it.countryIdentifier.isNotEmpty()) {
                userProvidedPstnCallMeContryIdentifier = it.countryIdentifier
            }
            updateNewUI()
        }

        handleCallInterstitialDataForNewUI(data)

        // Both observers on selectedDeviceData run for each emission in registration order, so a
        // room system always overrides any earlier source before the default logic below sees it.
        callingInterstitialViewModel.selectedDeviceData.observe(viewLifecycleOwner) { selectedDevice ->
            if (isRoomSystem(selectedDevice)) {
                selectedCallSource = CallSource.ROOM_SYSTEM
                updateNewUI()
            }
        }
        // Picks a default call source from the device type or the chosen audio option.
        callingInterstitialViewModel.selectedDeviceData.observe(viewLifecycleOwner) { selectedDevice ->
            TeamsLogger.debug(
                "Calling",
                "getCallingDevicesData selectedDevice.deviceId = ${selectedDevice.deviceId}, " +
                    "selectedDevice.deviceDisplayName = ${selectedDevice.deviceDisplayName}"
            )
            // A source is only defaulted once; later device changes keep the earlier choice unless
            // the observer above forces ROOM_SYSTEM.
            if (selectedCallSource == null) {
                selectedCallSource = when (selectedDevice.deviceType) {
                    AuxiliaryDeviceType.Cloudberry, AuxiliaryDeviceType.OnPremCloudberry -> CallSource.ROOM_SYSTEM
                    else -> when (callingInterstitialViewModel.interstitialAudioSelectionType) {
                        InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
                        InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
                        InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
                        else -> CallSource.PHONE
                    }
                }
            }
            updateNewUI()
        }
    }

    private fun crossLaunchIfNeed() {
        callActivityOnBackPressed()
        val thirdPartyMeetingJoinUrl = callingInterstitialViewModel.getThirdPartyMeetingJoinUrl()
        val config = BrowserUtils.buildBrowserConfig(thirdPartyMeetingJoinUrl)
        // The Custom Tabs path only runs when the host activity is a TeamsActivity; otherwise
        // nothing is launched for that config.
        if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            (activity as? TeamsActivity)?.performLaunchUrlRequestViaCustomTabs(
                thirdPartyMeetingJoinUrl,
                config
            )
        } else {
            openLinkWithBrowser(thirdPartyMeetingJoinUrl)
        }
    }

    /**
     * Caches the data and outgoing numbers, then sets visibility and labels; user-provided Call Me
     * fields are filled only while empty.
     */
    private fun handleCallInterstitialDataForUI(callingInterstitialData: CallingInterstitialData) {
        this.callingInterstitialData = callingInterstitialData
        callingNumberData = callingInterstitialData.phoneNumbersForOutgoingCall
        selectedCallingNumber = callingInterstitialData.selectedPhoneNumberAsOutgoingCall
        // Shown when the data asks for it or a device is paired, even if showJoinWithVideo is
        // false.
        binding.joinWithVideo.joinWithVideo.visibility =
            if (callingInterstitialData.showJoinWithVideo || isPairedWithDevice()) View.VISIBLE else View.GONE
        // Webex calls show the name alone; other types show "name: number", for example "Mobile:
        // 5551234". With no selected number both parts render as "null".
        binding.phoneOptions.phoneNumber.text = if (selectedCallingNumber?.phoneNumberType == PhoneNumberType.WebexTeamsCall) {
            selectedCallingNumber?.name
        } else {
            "${selectedCallingNumber?.name}: ${selectedCallingNumber?.number}"
        }
        // Last-used Call Me values fill only fields the user left empty, so a number entered
        // through the Call Me view is never replaced by incoming data.
        if (callingInterstitialData.pstnInfo != null && callingInterstitialData.pstnInfo.callMe != null) {
            val currentPhone = callingInterstitialData.pstnInfo.callMe.lastUsedCallMePhoneNumber
            if (userProvidedPstnCallMeCountryCode.isNullOrEmpty()) {
                userProvidedPstnCallMeCountryCode = currentPhone.countryCode
            }
            if (userProvidedPstnCallMeNumber.isNullOrEmpty()) {
                userProvidedPstnCallMeNumber = currentPhone.phoneNumber
            }
        }
        // Labels are rewritten on the data object itself and only when a previous call is active;
        // otherwise the labels it arrived with stay.
        if (callingInterstitialData.isPreviousCallActive) {
            if (callingInterstitialData.isCallActivated) {
                callingInterstitialData.startMeetingWithVideoButtonLabel =
                    getString(R.string.interstitial_call_leave_and_join_video)
                callingInterstitialData.startMeetingWithAudioButtonLabel =
                    getString(R.string.interstitial_call_leave_and_join_audio)
            } else {
                callingInterstitialData.startMeetingWithVideoButtonLabel =
                    getString(R.string.interstitial_call_leave_and_start_video)
                callingInterstitialData.startMeetingWithAudioButtonLabel =
                    getString(R.string.interstitial_call_leave_and_start_audio)
            }
        }
        if (callingInterstitialData.isScheduledMeeting) {
            binding.info.visibility = View.VISIBLE
        } else {
            binding.info.visibility = View.GONE
        }
        if (callingInterstitialData.showDeviceSelection) {
            binding.moreOptions.root.visibility = View.VISIBLE
        } else {
            binding.moreOptions.root.visibility = View.GONE
        }
    }

}
