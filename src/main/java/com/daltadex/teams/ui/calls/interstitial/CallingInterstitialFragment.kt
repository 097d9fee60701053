/*
 * Drives the screen shown before joining a call: it reads navigation arguments, asks the view
 * model for interstitial data, and draws one of two layouts depending on the data's
 * useDefaultInterstitialType flag. Each data emission flows into subscribeNewUi or subscribeUi,
 * which set click listeners, register LiveData observers once per view, and refresh the device,
 * audio-option, mute-button and self-preview views. The shared field selectedCallSource ties these
 * together: device observers and the audio menu set it, and the refresh methods and join paths
 * read it. A join tap checks the button export and the permissions, then calls the view model's
 * join and moves to the in-call activity or a call-me screen. Permission results, call-me number
 * results from child screens and close requests from the view model all re-enter the same refresh
 * and join methods.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentCallInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getSoftInputMode
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.InterstitialCallControlButton
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.util.OSUtils
import java.util.Locale
import android.content.res.ColorStateList
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils
import org.koin.android.ext.android.getKoinScope
import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.daltadex.teams.ui.device.DeviceDialogFragment
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import androidx.annotation.StringRes
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberInputFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberSelectionFragment
import com.daltadex.teams.util.ResUtils
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.ui.calls.incall.InCallActivity


class CallingInterstitialFragment : BaseSpaceballFragment() {


    /**
     * Inflated in onCreateView; every view access in this class goes through it, so nothing may
     * touch it before that point.
     */
    lateinit var binding: FragmentCallInterstitialBinding
    val callingInterstitialViewModel: CallingInterstitialViewModel by viewModel()
    /**
     * Latest data from the view model, or null before the first emission. Click handlers,
     * mute-state checks and the mirror state read it. In the new layout it is also how the first
     * emission is told apart from later ones.
     */
    var callingInterstitialData: CallingInterstitialData? = null
    /**
     * Taken from the navigation args. When true, onViewCreated joins at once through the Boolean
     * join path with audio-only false, whichever layout is shown.
     */
    private var isGoogleAssistant = false
    /**
     * True once local preview rendering has started. It makes sure only one delayed start is
     * posted. It is cleared when the preview is hidden and when the view is destroyed.
     */
    var isSelfViewSet = false
    /**
     * Set only when the user toggles video with camera permission granted. The next data update
     * reads it once to show a toast, so changes the user did not make show no toast.
     */
    private var needShowVideoMuteToast = false
    /**
     * Audio counterpart of needShowVideoMuteToast. It is set by a user toggle or a granted
     * microphone request, and showMuteToast clears it.
     */
    private var needShowAudioMuteToast = false
    /**
     * Holds the last requested preview state. The delayed start reads it, so a hide request that
     * arrives during the 100 ms delay stops the pending start.
     */
    var needToShowSelfPreview = false
    private val pairingManager: PairingManager by inject()
    private val settings: Settings by inject()
    private val deviceRouter: DevicePairRouter by inject()
    /**
     * The audio-option popup currently shown, if any. It is closed before a new one opens, when an
     * option is picked, and in onDestroyView.
     */
    private var popupMenu: WebexPopupMenu? = null
    /**
     * From the navigation args. When true, handleWebexLoginHostCall joins right away through the
     * Boolean path, passing true as the audio-only flag.
     */
    private var isWebexLoginHost = false
    /**
     * Copied from the args in onViewCreated and passed to the view model's initialize call.
     */
    private var isCrossLaunch = false
    /**
     * Activity-scoped, so the call-me number screens opened from here share this instance.
     * saveCountryInfo writes the country list into it, and its LiveData sends back the number the
     * user entered.
     */
    private val pstnCallMeInfoViewModel: PstnCallMeInfoViewModel by activityViewModel()
    /**
     * Call-me number used by the new layout. Each new-layout emission sets it from
     * evaluatedCallMePhoneNumber, and the "saved_number" fragment results replace it.
     * isInvalidCallMeConfig and joinCall read it.
     */
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private var moreOptionsDialog: CallingInterstitialBottomSheetDialog? = null
    /**
     * Overwritten on every data emission. handlePermissionResult uses it to choose between the two
     * join paths after the video-call permission is granted.
     */
    private var isNewInterstitialPageEnabled = true
    /**
     * Lets subscribeNewUi register its LiveData observers only on its first call for a view. Later
     * emissions only refresh the views. It is reset in onDestroyView because observers bound to
     * viewLifecycleOwner end with the view.
     */
    private var isNewUiObserved = false
    /**
     * Same guard as isNewUiObserved, for subscribeUi.
     */
    private var isUiObserved = false

    private val args: CallingInterstitialFragmentArgs by navArgs()
    private var morePhonesDialog: BottomActionSheetDialog? = null
    /**
     * The window's soft-input mode saved before this screen switches to adjust-pan. onDestroyView
     * puts it back.
     */
    private var prevSoftInputMode = 0

    /**
     * Tells handlePermissionResult whether a VIDEO_CALL request came from a join tap. The request
     * made on open leaves it false, so granting that request starts no call.
     */
    private var isJoinCall = false
    /**
     * Phone number shown in the old layout's phone-options row. showPhoneOptions sets it and
     * pushes it to the view model.
     */
    private var selectedCallingNumber: PhoneNumber? = null
    /**
     * The call source that decides how the views are drawn and how the join is made. It stays null
     * until a device observer or a menu choice sets it. isPairedWithDevice is true only for
     * ROOM_SYSTEM.
     */
    var selectedCallSource: CallSource? = null
    private var callingNumberData = mutableListOf<PhoneNumber>()
    /**
     * The user-provided call-me values are overwritten only by non-empty fields from
     * pstnCallMeInfoLiveData. The old layout also seeds number and country code from the last-used
     * number while they are still empty.
     */
    private var userProvidedPstnCallMeNumber = ""
    private var userProvidedPstnCallMeCountryCode = ""
    private var userProvidedPstnCallMeContryIdentifier = ""
    private var callOrigin = ""
    /**
     * Runs on the main looper and is used only to hide the control toast. onDestroyView clears its
     * pending posts so no callback touches the binding after the view is gone.
     */
    private var hideControlToastHandler = Handler(Looper.getMainLooper())
    private var countryInfo: List<PstnCallMeInfo>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity was started with calling content, that data is removed from its intent
        // once this screen has been created for it.
        if (IntentUtils.isIntentCallingContent(activity?.intent)) {
            TeamsLogger.info("Calling", "Remove Calling cross launch intent data")
            IntentUtils.clearCrossLaunchIntent(activity as Activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Saves the current mode before switching to adjust-pan, so onDestroyView can put back
        // whatever the activity used.
        prevSoftInputMode = getSoftInputMode(activity?.window)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        UIUtils.hideSoftKeyboard(requireActivity())
        binding = FragmentCallInterstitialBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The args fill conversationId and callId. initialiseViewModel, the join paths and the
        // navigation directions all read them later. callId may be empty here and is filled later
        // from the data.
        conversationId = args.conversationId.toUuid()
        callId = args.callId
        isGoogleAssistant = args.isGoogleAssistant
        isWebexLoginHost = args.isWebexLoginHost
        callOrigin = args.callOrigin
        // The spaceball menu is turned off here and again in onViewCreated.
        showSpaceballMenu = false
        val view = binding.root
        injectToolbar(inflater, view)
        // Asks for video-call permissions as soon as the screen opens. isJoinCall is false, so a
        // grant triggers nothing, and a denial goes to shouldShowSettingDialog(false).
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            isJoinCall = false
            requestPermissions(PermissionRequest.VIDEO_CALL)
        }
        // Returns the toolbar-wrapped view that injectToolbar built around binding.root, not the
        // root itself.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCrossLaunch = args.isCrossLaunch
        showSpaceballMenu = false
        TeamsLogger.debug("Calling", "callId: $callId conversationId: $conversationId callOrigin: $callOrigin")
        val callInterstitialData = callingInterstitialViewModel.getCallInterstitialData()
        // Each emission picks the layout. The old layout fills callId only if it is still empty,
        // subscribes, applies the data, and shows the progress state: connecting means a cross
        // launch that is not yet ready to call. Both layouts then save the country list.
        callInterstitialData.observe(viewLifecycleOwner) {
            isNewInterstitialPageEnabled = !it.useDefaultInterstitialType
            TeamsLogger.info("Calling", "CallingInterstitialFragment IsNewInterstitialPageEnabled= $isNewInterstitialPageEnabled")
            if (isNewInterstitialPageEnabled) {
                subscribeNewUi(it)
            } else {
                if (callId.isEmpty()) {
                    callId = it.callId
                }
                subscribeUi()
                handleCallInterstitialDataForUI(it)
                updateConnectionState4CrossLaunch(it.isCrossLaunch && !it.isReadyToMakeCall, it.showNotConnectedLabel)
            }
            saveCountryInfo(it)
        }
        // Passes the conversation id, callId and cross-launch flag from the args to the view
        // model.
        initialiseViewModel()
        // An assistant launch joins without waiting for a tap. The Boolean join path checks only
        // the call-me number and the E2EE dialog.
        if (isGoogleAssistant) {
            joinCall(false)
        }
        handleWebexLoginHostCall()
        // Two listeners share the "saved_number" key. The call-me screens reached by navigation
        // report through the parent fragment manager, while the dialog versions shown in dual-pane
        // report through childFragmentManager.
        parentFragmentManager.setFragmentResultListener(
            "saved_number",
            viewLifecycleOwner,
        ) { _, bundle ->
            pstnCallMeNumber =
                if (hasAndroid13()) {
                    // From Android 13 the typed getParcelable is used. Older versions read an
                    // untyped Parcelable and cast it, so a value of another type becomes null.
                    bundle.getParcelable("saved_number", CallMePhoneNumber::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("saved_number") as? CallMePhoneNumber
                }
            // A saved number may unmute audio and then redraws the audio-option text to show the
            // number.
            unMuteAudioForPSTNCallMe()
            updateNewUI()
        }
        childFragmentManager.setFragmentResultListener(
            "saved_number",
            viewLifecycleOwner,
        ) { _, bundle ->
            pstnCallMeNumber =
                if (hasAndroid13()) {
                    bundle.getParcelable("saved_number", CallMePhoneNumber::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("saved_number") as? CallMePhoneNumber
                }
            unMuteAudioForPSTNCallMe()
            updateNewUI()
        }

        // Observe dismiss request with lifecycle awareness
        viewLifecycleOwner.lifecycleScope.launch {
            // The view model emits the ids of calls whose interstitial should close. Only ids
            // equal to this screen's callId pop the back stack, and flowWithLifecycle pauses
            // collection while the view is below STARTED.
            callingInterstitialViewModel.interstitialPageCloseRequestId
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filter { it == callId }
                .collect {
                    findNavController().popBackStack()
                }
        }
    }

    override fun onDestroyView() {
        TeamsLogger.info("Calling", "onDestroyView")
        // Stops local rendering while the binding is still valid; the steps below reset per-view
        // state so a new view starts fresh.
        removeSelfVideoView()
        activity?.window?.setSoftInputMode(prevSoftInputMode)
        isSelfViewSet = false
        // Clearing both guards lets the next view register its LiveData observers again, since the
        // old ones ended with this view lifecycle.
        isNewUiObserved = false
        isUiObserved = false
        popupMenu?.close()
        // Passing null removes every pending hide-toast post, so none runs against a destroyed
        // view.
        hideControlToastHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun initialiseViewModel() {
        callingInterstitialViewModel.initialize(
            conversationId.toString(),
            callId,
            isCrossLaunch,
        )
    }

    /**
     * Joins immediately through the Boolean path when the login-host arg is set, with audio-only
     * true.
     */
    private fun handleWebexLoginHostCall() {
        if (isWebexLoginHost) {
            joinCall(isWebexLoginHost)
        }
    }

    /**
     * Hides the old layout's rows and shows the pairing options and join buttons of the new
     * layout.
     */
    private fun displayNewUiItems() {
        binding.moreOptions.root.visibility = View.GONE
        binding.joinWay.visibility = View.GONE
        binding.subject.visibility = View.GONE
        binding.meetingTime.visibility = View.GONE
        binding.phoneOptions.root.visibility = View.GONE
        binding.newPairingOptions.newInterstitialPairingOptions.visibility = View.VISIBLE
        binding.newJoinButtons.root.visibility = View.VISIBLE
    }

    companion object {
        const val TAG = "CallingInterstitial"
        const val TOAST_HIDE_DELAY = 3000L
}

    /**
     * Runs on every new-layout emission. Click listeners are set again each time and replace the
     * earlier ones. Observers are added only while isNewUiObserved is false, and the final step
     * refreshes the views when the observers already exist.
     */
    private fun subscribeNewUi(data: CallingInterstitialData) {
        displayNewUiItems()
        // Each emission takes the call-me number from the data's evaluated number.
        pstnCallMeNumber = data.pstnInfo.callMe.evaluatedCallMePhoneNumber

        binding.callInfoLayout.root.setOnClickListener {
            showPstnCallMeNumberView()
        }
        binding.newPairingOptions.apply {
            audioOptionContainer.setOnClickListener {
                // audioOptionInfo is selected only in the ROOM_SYSTEM state, where updateNewUI
                // labels it as disconnect, so a tap disconnects the paired device. In any other
                // state the tap opens the audio menu.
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

            // Opens the pairing flow, which may first explain microphone use.
            pairInfoContainer.setOnClickListener {
                enabledPairingDevice()
            }
        }

        binding.cameraSwapIcon.setOnClickListener {
            swapCamera()
        }

        // Toggles mirroring; stays off when no mirror button state is known.
        binding.mirror.setOnClickListener {
            callingInterstitialViewModel.enableMirrorVideo(callingInterstitialViewModel.getCallInterstitialData().value?.mirrorVideoButton?.let { it.buttonState != ButtonState.On } ?: false)
        }

        binding.virtualBackground.setOnClickListener {
            // The video-background screen is opened only when the hardware supports it. Otherwise
            // an info alert with an OK button is shown.
            if (callingInterstitialViewModel.isVideoBackgroundHardwareSupported()) {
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

            // callId is taken from the data before the export check, and the export decides the
            // outcome. CallView joins: it cross-launches, requests permissions with isJoinCall set
            // so a grant resumes the join, or joins directly. Alert shows the active-call dialog,
            // and CallInterstitial only logs.
            joinButton.setOnClickListener {
                callId = callingInterstitialData?.callId.toString()
                when (
                    callingInterstitialViewModel.joinCallButtonExport(
                        callId,
                        conversationId.toString()
                    )
                ) {
                    CallButtonExport.CallView -> {
                        if (callingInterstitialViewModel.needCrossLaunchThirdPartyMeeting()) {
                            crossLaunchIfNeed()
                        } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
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
                        // Export values not listed above are only logged. The log calls
                        // joinCallButtonExport a second time to get the value.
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

        // Copies only the non-empty fields of the call-me info into the user-provided values, then
        // redraws. An empty country code, for example, keeps the previous one.
        if (!isNewUiObserved) pstnCallMeInfoViewModel.pstnCallMeInfoLiveData.observe(viewLifecycleOwner) {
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

        // Applies the data after the listeners are set and before the device observers, so a
        // refresh run by those observers sees callingInterstitialData.
        handleCallInterstitialDataForNewUI(data)

        // Whenever the selected device is a room system, the source becomes ROOM_SYSTEM. This
        // overrides any earlier choice.
        if (!isNewUiObserved) callingInterstitialViewModel.getSelectedDeviceData().observe(viewLifecycleOwner) { selectedDevice ->
            if (isRoomSystem(selectedDevice)) {
                selectedCallSource = CallSource.ROOM_SYSTEM
                updateNewUI()
            }
        }
        // Picks a default call source from the device type or the chosen audio option.
        if (!isNewUiObserved) callingInterstitialViewModel.getSelectedDeviceData().observe(viewLifecycleOwner) { selectedDevice ->
            TeamsLogger.debug(
                "Calling",
                "getCallingDevicesData selectedDevice.deviceId = ${selectedDevice.deviceId}, " +
                    "selectedDevice.deviceDisplayName = ${selectedDevice.deviceDisplayName}"
            )
            // A default is picked only while no source is set. Room device types give ROOM_SYSTEM.
            // Otherwise the view model's audio selection decides: for example CallMe gives
            // CALL_ME, and an unlisted selection gives PHONE.
            if (selectedCallSource == null) {
                selectedCallSource = when (selectedDevice.deviceType) {
                    AuxiliaryDeviceType.Cloudberry, AuxiliaryDeviceType.OnPremCloudberry -> CallSource.ROOM_SYSTEM
                    else -> when (callingInterstitialViewModel.getInterstitialAudioSelectionType()) {
                        InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
                        InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
                        InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
                        else -> CallSource.PHONE
                    }
                }
            }
            updateNewUI()
        }
        // On later emissions the observers already exist and need not fire again, so the views are
        // refreshed here. On the first call the observers refresh them when they deliver.
        if (isNewUiObserved) {
            updateNewUI()
        }
        isNewUiObserved = true
    }

    /**
     * Backs out of the activity first, then opens the external meeting URL. Custom Tabs is used
     * when the browser config selects that user agent, and the plain browser otherwise.
     */
    private fun crossLaunchIfNeed() {
        callActivityOnBackPressed()
        val thirdPartyMeetingJoinUrl = callingInterstitialViewModel.getThirdPartyMeetingJoinUrl()
        val config = BrowserUtils.buildBrowserConfig(thirdPartyMeetingJoinUrl)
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
     * Old-layout handler: stores the data, the phone list and the selected number, then sets the
     * labels and row visibility.
     */
    private fun handleCallInterstitialDataForUI(callingInterstitialData: CallingInterstitialData) {
        this.callingInterstitialData = callingInterstitialData
        callingNumberData = callingInterstitialData.phoneNumbersForOutgoingCall
        selectedCallingNumber = callingInterstitialData.selectedPhoneNumberAsOutgoingCall
        // Join-with-video is shown when the data allows it or a room system is paired.
        binding.joinWithVideo.joinWithVideo.visibility =
            if (callingInterstitialData.showJoinWithVideo || isPairedWithDevice()) View.VISIBLE else View.GONE
        // Numbers of the WebexTeamsCall type show only their name. Other types show "name:
        // number"; a number named "Office" with number "100" shows "Office: 100".
        binding.phoneOptions.phoneNumber.text = if (selectedCallingNumber?.phoneNumberType == PhoneNumberType.WebexTeamsCall) {
            selectedCallingNumber?.name
        } else {
            "${selectedCallingNumber?.name}: ${selectedCallingNumber?.number}"
        }
        // The last-used call-me number fills the user-provided fields only while they are empty,
        // so values already received from the call-me screen are kept.
        if (callingInterstitialData.pstnInfo != null && callingInterstitialData.pstnInfo.callMe != null) {
            val currentPhone = callingInterstitialData.pstnInfo.callMe.lastUsedCallMePhoneNumber
            if (userProvidedPstnCallMeCountryCode.isNullOrEmpty()) {
                userProvidedPstnCallMeCountryCode = currentPhone.countryCode
            }
            if (userProvidedPstnCallMeNumber.isNullOrEmpty()) {
                userProvidedPstnCallMeNumber = currentPhone.phoneNumber
            }
        }
        // With a previous call still active, both join labels are rewritten on the data object: an
        // activated call gets the leave-and-join texts, and any other call gets the
        // leave-and-start texts.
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


    /**
     * New-layout handler: shows any pending mute toasts, stores the data, fills callId and the
     * toolbar texts, and applies the control buttons.
     */
    private fun handleCallInterstitialDataForNewUI(callingInterstitialData: CallingInterstitialData) {
        TeamsLogger.debug("Calling", "handleCallInterstitialData, selectedCallSource = $selectedCallSource")

        // The toast check is skipped on the first emission, when no earlier data exists. Only
        // later emissions can reflect a toggle the user just made.
        if (this.callingInterstitialData != null) {
            showMuteToast(callingInterstitialData.interstitialCallControlButtons)
        }
        this.callingInterstitialData = callingInterstitialData
        // The callId is set only once; subsequent updates don't override it
        if (callId.isEmpty()) {
            callId = callingInterstitialData.callId
            TeamsLogger.info("Calling", "handleCallInterstitialData, callId = $callId")
        }
        // The header views are looked up by id in the injected toolbar. The moderated-mode
        // indicator is hidden when its text is empty.
        val headerTitle = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTitle)
        headerTitle.text = callingInterstitialData.headerTitle
        val headerSubTitle = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTeamTitle)
        headerSubTitle.text = callingInterstitialData.meetingTimeLabel
        val moderatedModeIndicator = toolbarBinding.root.findViewById<TextView>(R.id.moderatedModeIndicator)
        moderatedModeIndicator.text = callingInterstitialData.moderatedUnmuteModeIndicator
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


    /**
     * Builds the country list for the call-me screens and stores it both here and in the
     * activity-scoped view model.
     */
    private fun saveCountryInfo(callingInterstitialData: CallingInterstitialData) {
        // convert country names to the default locale's language
        val systemLanguage = Locale.getDefault().language
        // distinctBy keeps the first entry for each raw countryName. That raw value is used as the
        // region of a Locale, so a raw "FR" with default language "en" gets the display name
        // "France", while the raw value is kept as the identifier.
        val countries = callingInterstitialData.pstnInfo.callMe.callMeCountryInfoList.distinctBy {
            it.countryName
        }.map {
            val pstnCountryInfo = PstnCallMeInfo()
            pstnCountryInfo.countryIdentifier = it.countryName
            pstnCountryInfo.countryName = Locale(systemLanguage, it.countryName).displayCountry
            pstnCountryInfo.countryCode = it.countryCode
            pstnCountryInfo
        }.toMutableList()
        // countryInfo refers to the same list that is sorted below, so it also ends up sorted.
        countryInfo = countries
        // Uses the extension compareTo defined in this class: entries with the same code and
        // identifier, ignoring case, compare equal, and the rest are ordered by display name,
        // ignoring case.
        countries.sortWith { o1, o2 ->
            o1.compareTo(o2)
        }
        pstnCallMeInfoViewModel.countryInfo = countries
    }

    private fun updateButtons(controlButtons: List<InterstitialCallControlButton>) {
        // hide both mute buttons; updateButtonState shows them again unless they are hidden
        binding.newJoinButtons.audioMuteOptionButton.visibility = View.GONE
        binding.newJoinButtons.videoMuteOptionButton.visibility = View.GONE

        // Only ToggleAudio and ToggleVideo change views; other control types are logged. For
        // ToggleVideo, the self-preview area is also set up here.
        controlButtons.forEach { controlButton ->
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleAudio -> {
                    // The content description follows the state: Off uses the mute-button text and
                    // any other state uses the unmute text.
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
                    binding.newJoinButtons.videoMuteOptionButton.contentDescription =
                        getText(R.string.accessibility_video_mute_button)
                    // The preview is wanted only when the video button is visible, enabled and
                    // Off. Without camera permission the avatar is shown instead.
                    val showSelfPreview = !controlButton.isHidden && controlButton.isEnabled &&
                        controlButton.buttonState == ButtonState.Off
                    if (showSelfPreview) {
                        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                            binding.selfAvatarView.isVisible = false
                            binding.interstitialPreview.isVisible = true
                            binding.virtualBackground.isVisible = callingInterstitialViewModel
                                .isVideoBackgroundToggleEnabled()
                            // The swap icon appears only on devices with more than one camera. The
                            // mirror button appears only when the data has a mirror button that is
                            // not hidden, and it is selected when that button is On.
                            binding.cameraSwapIcon.isVisible = OSUtils.hasMoreThanOneCamera(requireContext())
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
                            // The avatar is shown only when no room system is paired. In paired
                            // mode updateNewUI leaves the area to the device info and makes the
                            // avatar invisible.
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
                        // Stops local rendering and clears isSelfViewSet whenever the preview is
                        // not wanted.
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
     * Hidden buttons are made invisible. A toggle whose permission is missing is forced enabled
     * and selected, so a tap still reaches the permission request in selectAudioMuteOption or
     * selectVideoMuteOption. Otherwise the data's enabled flag and On state are copied.
     */
    private fun updateButtonState(buttonView: ImageButton, interstitialCallControlButton: InterstitialCallControlButton) {
        if (interstitialCallControlButton.isHidden) {
            buttonView.isVisible = false
        } else {
            buttonView.isVisible = true
            if ((
                    interstitialCallControlButton.buttonControlType == InterstitialCallControlOption.ToggleVideo &&
                        !permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)
                    ) ||
                (
                    interstitialCallControlButton.buttonControlType == InterstitialCallControlOption.ToggleAudio &&
                        !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
                    )
            ) {
                buttonView.isEnabled = true
                buttonView.isSelected = true
            } else {
                buttonView.isEnabled = interstitialCallControlButton.isEnabled
                // The On check applies only when the control button is also a Button. Any other
                // type leaves the view unselected.
                buttonView.isSelected = (interstitialCallControlButton as? Button)?.buttonState == ButtonState.On
            }
        }
    }

  // Refreshes the device info, pairing options and audio option views for the selected call source.
  private fun updateNewUI() {
    TeamsLogger.debug("Calling", "updateNewUI, selectedCallSource = $selectedCallSource")
    // The helper is rebuilt on each refresh from the view models in the Koin scope. It provides
    // the accent colours used for the pairing text and icon.
    val cobrandingColorsHelper =
        CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>(),
        )
    // Paired room system: shows the device name and image, hides the camera controls and preview,
    // and turns the audio option into a disconnect action. If no device data exists, a default
    // name string is used.
    if (selectedCallSource == CallSource.ROOM_SYSTEM) {
      binding.deviceInfoLayout.deviceInfoLayout.visibility = View.VISIBLE
      val selectedDevice = callingInterstitialViewModel.getSelectedDeviceData().value
      val deviceName =
          selectedDevice?.deviceName
              ?: getText(R.string.interstitial_page_paring_default_device_name)

      binding.deviceInfoLayout.deviceName.text = deviceName
      binding.deviceInfoLayout.deviceName.contentDescription = deviceName
      binding.deviceInfoLayout.device.contentDescription = deviceName

      binding.deviceInfoLayout.device.setImageResource(
          DeviceProductInfo.getDeviceImageResource(
              callingInterstitialViewModel.getSelectedDeviceData().value?.deviceImageType
          )
      )

      binding.cameraSwapIcon.visibility = View.GONE
      binding.mirror.visibility = View.GONE
      binding.virtualBackground.visibility = View.GONE

      binding.interstitialPreview.visibility = View.GONE
      // INVISIBLE rather than GONE keeps the avatar's space in the layout while the device info is
      // shown.
      binding.selfAvatarView.visibility = View.INVISIBLE

      binding.newPairingOptions.pairIcon.setSelected(true)
      binding.newPairingOptions.pairIcon.imageTintList =
          cobrandingColorsHelper.textAccentColorStates

      binding.newPairingOptions.audioOptionIcon.visibility = View.GONE
      binding.newPairingOptions.arrowDownIcon.visibility = View.GONE
      // Selecting audioOptionInfo is what makes the audio-option container's click handler
      // disconnect the device instead of opening the menu.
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
      binding.newPairingOptions.pairInfoContainer.contentDescription =
          resources.getString(R.string.accessibility_interstitial_pair_info_button) +
              " " +
              deviceName

      // The guideline is set to 0.6 in paired mode, so the pair-info area gets more width than in
      // the unpaired layouts below.
      binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(0.6f)
      // new UI, no need to show it
      binding.interstitialPreview.visibility = View.GONE
      showSelfPreviewForNewInterstitialPage(false)
    } else {
      // Unpaired: clears the paired state and restores the primary text tint and the audio-option
      // icons.
      binding.deviceInfoLayout.deviceInfoLayout.visibility = View.INVISIBLE
      binding.newPairingOptions.pairIcon.isSelected = false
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
        // The guideline is set to 0.2 when the pair text is hidden and 0.3 when it is shown.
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
        // Each source gets its own text, content description and icon. Any source without a branch
        // only logs, and the text and icon keep their previous values.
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
          // A valid number is formatted into the "call me at" template. If the number is invalid,
          // or formatting returns an empty string, the plain call-me text is used.
          if (PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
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
        // VOIP and NO_AUDIO also re-run updateButtons with the current control buttons, which
        // refreshes the mute buttons and the preview.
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

    /**
     * Builds one menu item for each supported option in the data's audio menu, each with its own
     * icon and a click action that goes to webexMenuClickAction. Unsupported options are logged
     * and left out.
     */
    private fun showNewMoreOptions() {
        val itemList = mutableListOf<WebexPopupMenuOption>()
        callingInterstitialData?.interstitialAudioMenuItems?.forEach { audioMenuItem ->
            when (audioMenuItem.option) {
                InterstitialAudioMenuOption.UseComputerForAudio -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = audioMenuItem.name,
                            icon = R.drawable.ic_wifi_regular,
                            clickAction = {
                                webexMenuClickAction(audioMenuItem.option)
                            }
                        )
                    )
                }
                InterstitialAudioMenuOption.CallIn -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = audioMenuItem.name,
                            icon = R.drawable.ic_outgoing_call_legacy_regular,
                            clickAction = {
                                webexMenuClickAction(audioMenuItem.option)
                            }
                        )
                    )
                }
                InterstitialAudioMenuOption.CallMe -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = audioMenuItem.name,
                            icon = R.drawable.ic_incoming_call_legacy_regular,
                            clickAction = {
                                webexMenuClickAction(audioMenuItem.option)
                            }
                        )
                    )
                }
                InterstitialAudioMenuOption.DontConnectAudio -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = audioMenuItem.name,
                            icon = R.drawable.ic_blocked_regular,
                            clickAction = {
                                webexMenuClickAction(audioMenuItem.option)
                            }
                        )
                    )
                }
                else -> {
                    TeamsLogger.info("Calling", "showNewMoreOptions unknown type, ${audioMenuItem.option}")
                }
            }
        }
        TeamsLogger.info("Calling", "itemList size is: ${itemList.size}")
        val moreOption = binding.newPairingOptions.audioOptionInfo
        // The menu opens only while audioOptionInfo is visible. In paired mode the icons around it
        // are hidden, but it stays visible. Any earlier menu is closed first.
        if (moreOption.visibility == View.VISIBLE) {
            popupMenu?.close()
            popupMenu = WebexPopupMenu(requireContext())

            val locations = IntArray(2)
            binding.newPairingOptions.audioOptionInfo.getLocationInWindow(locations)
            // getLocationInWindow gives the view's top-left corner. With x = 40 and width 200, the
            // menu is anchored at x = 140 and at the view's top y.
            val xPos = locations[0]
            val yPos = locations[1]

            // Anchor the menu at the horizontal centre of the audio option
            popupMenu?.showInterstitialMenu(
                moreOption,
                itemList,
                xPos + (binding.newPairingOptions.audioOptionInfo.width / 2),
                yPos,
                0
            )
        }
    }


    /**
     * Records the choice in the view model and maps it to a source: DontConnectAudio gives
     * PHONE_VIDEO_ONLY, CallMe gives CALL_ME, CallIn gives CALL_IN, and any other option gives
     * PHONE.
     */
    private fun webexMenuClickAction(audioMenuOption: InterstitialAudioMenuOption) {
        popupMenu?.close()
        callingInterstitialViewModel.setInterstitialAudioSelectionType(audioMenuOption)
        selectedCallSource = when (audioMenuOption) {
            InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
            InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
            InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
            else -> CallSource.PHONE
        }
        // This runs after the assignment above because showPstnNewCollectCallMeNumberView does
        // nothing unless the source is already CALL_ME.
        if (audioMenuOption == InterstitialAudioMenuOption.CallMe) {
            showPstnNewCollectCallMeNumberView()
        }
        updateNewUI()
    }


    private fun selectAudioMuteOption() {
        TeamsLogger.info("Calling", "selectAudioMuteOption()")
        // With microphone permission the toggle goes straight to the view model, and a toast is
        // armed for the next data update. Without it, the stored request flag and the rationale
        // answer are only logged before the permission is requested. handlePermissionResult then
        // completes the toggle.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            callingInterstitialViewModel.setAudioMuteSelected()
            needShowAudioMuteToast = true
        } else {
            val hasRequestedPermission = settings.hasRequestPermissionForAudio
            val requestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                )
            TeamsLogger.info(
                "Calling",
                "selectAudioMuteOption(), hasRequestedPermission=$hasRequestedPermission, shouldShowRationale = $requestPermissionRationale"
            )
            requestPermissions(PermissionRequest.RECORD_AUDIO)
        }
    }

    private fun selectVideoMuteOption() {
        TeamsLogger.info("Calling", "selectVideoMuteOption()")
        // Camera counterpart of selectAudioMuteOption, with the same grant and request flow.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            callingInterstitialViewModel.setVideoMuteSelected()
            needShowVideoMuteToast = true
        } else {
            val hasRequestedPermission = settings.hasRequestPermissionForCamera
            val requestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            TeamsLogger.info(
                "Calling",
                "selectVideoMuteOption(), hasRequestedPermission=$hasRequestedPermission, shouldShowRationale = $requestPermissionRationale"
            )
            requestPermissions(PermissionRequest.CAMERA)
        }
    }

    private fun disconnectPairedDevice() {
        TeamsLogger.info("Calling", "disconnectPairedDevice()")
        // The source is set to PHONE before the disconnect call, so any refresh triggered by it
        // draws the unpaired state.
        selectedCallSource = CallSource.PHONE
        callingInterstitialViewModel.disconnectCloudberryDevice()
    }

    private fun enabledPairingDevice() {
        // Explain microphone use once before pairing when the permission is missing
        if (!settingsViewModel.isMicrophonePermissionTipShown &&
                !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
        ) {
            WebexAlertDialog.Builder(requireContext()).apply {
                setCancelable(false)
                setTitle(R.string.device_microphone_title)
                setMessage(R.string.device_using_microphone)
                setPositiveButton(R.string.device_microphone_positive_btn_string) { _, _ ->
                    requireProximityPermission()
                }
                setNegativeButton(R.string.device_microphone_negative_btn_string, null)
            }.create().show()
            settingsViewModel.isMicrophonePermissionTipShown = true
        } else if (deviceRouter.isPairingExperienceImprovementEnabled()) {
            if (OSUtils.isTabletDevice()) {
                (context as FragmentActivity?)?.supportFragmentManager?.let {
                    DeviceRouterFragment.newInstance().show(it, "DeviceDialogFragment")
                }
            } else {
                findNavController().navigate(R.id.deviceRouterFragment)
            }
        } else {
            (context as FragmentActivity?)?.supportFragmentManager?.let {
                DeviceDialogFragment.newInstance().show(it, "DeviceDialogFragment")
            }
        }
    }

    /**
     * Asks for microphone permission without a callback, so handlePermissionResult is not
     * involved. With permission already granted, proximity pairing starts only when the proximity
     * setting is on.
     */
    private fun requireProximityPermission() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO)
        } else if (settingsViewModel.settings.isProximityEnabled) {
            pairingManager.startProximityPairing()
        }
    }

    private fun swapCamera() {
        callingInterstitialViewModel.swapCamera()
    }

    /**
     * Each armed flag is used once, and only when a matching button is present. The button's state
     * picks which string is shown, after which the flag is cleared.
     */
    private fun showMuteToast(controlButtons: List<InterstitialCallControlButton>) {
        controlButtons.forEach { controlButton ->
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleVideo -> {
                    if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowVideoMuteToast) {
                            showToast(getString(R.string.video_mute_button))
                            needShowVideoMuteToast = false
                        }
                    } else {
                        if (needShowVideoMuteToast) {
                            showToast(getString(R.string.video_unmute_button))
                            needShowVideoMuteToast = false
                        }
                    }
                }

                InterstitialCallControlOption.ToggleAudio -> {
                    if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowAudioMuteToast) {
                            showToast(getString(R.string.audio_unmute_toast))
                            needShowAudioMuteToast = false
                        }
                    } else {
                        if (needShowAudioMuteToast) {
                            showToast(getString(R.string.audio_mute_toast))
                            needShowAudioMuteToast = false
                        }
                    }
                }

                else -> {
                    TeamsLogger.info(
                        "Calling",
                        "controlButton.buttonControlType = ${controlButton.buttonControlType}"
                    )
                }
            }
        }
    }

    /**
     * Clearing pending hides first gives the newest text a full 3000 ms. A toast at t = 0 followed
     * by another at t = 2000 hides at t = 5000.
     */
    private fun showToast(text: String) {
        binding.controlToast.visibility = View.VISIBLE
        binding.controlToast.text = text
        hideControlToastHandler.removeCallbacksAndMessages(null)
        hideControlToastHandler.postDelayed({ binding.controlToast.visibility = View.GONE }, 3000)
    }


    /**
     * New-layout join. An invalid call-me setup shows a toast and opens number entry before any
     * join request. Each source sets its audio selection and join types, and the DESKTOP_APP
     * source can be stopped by the E2EE dialog.
     */
    private fun joinCall(selectedCallSource: CallSource?) {
        var shouldNavigate = true
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            showPstnNewCollectCallMeNumberView()
            return
        }
        when (selectedCallSource) {
            CallSource.MOBILE_PHONE -> {
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.CallIn)
                // The returned id replaces callId, so the in-call screen and the call-me screen
                // open for the call that was actually joined.
                callId = callingInterstitialViewModel.joinCall(
                    JoinCallAudioType.Pstn, JoinCallVideoType.SendReceive, callOrigin
                )
            }
            CallSource.CALL_ME -> {
                // isInvalidCallMeConfig has already returned false for CALL_ME, which needs
                // PSTNUtils.isAValidNumber to accept pstnCallMeNumber.
                callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.CallMe)
                callId = callingInterstitialViewModel.joinCall(
                    JoinCallAudioType.Pstn, JoinCallVideoType.SendReceive, callOrigin
                )
            }
            CallSource.ROOM_SYSTEM -> {
                // Video is SendReceive with camera permission and ReceiveOnly without it. Audio
                // uses the current device, and marks the call as using the local device, only with
                // microphone permission; otherwise NoAudio.
                val videoMode = when {
                    permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA) -> JoinCallVideoType.SendReceive
                    else -> JoinCallVideoType.ReceiveOnly
                }

                var audioMode = JoinCallAudioType.NoAudio
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    audioMode = JoinCallAudioType.CurrentDevice
                    callingInterstitialViewModel.setCallUsingLocalDevice()
                }
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.UseComputerForAudio)
                callId = callingInterstitialViewModel.joinCall(audioMode, videoMode, callOrigin)
            }
            CallSource.NO_AUDIO -> {
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    callingInterstitialViewModel.setCallUsingLocalDevice()
                }
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.DontConnectAudio)
                // Audio stays NoAudio. The camera permission alone decides between sending and
                // receive-only video.
                callId = if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                    callingInterstitialViewModel.joinCall(
                        JoinCallAudioType.NoAudio, JoinCallVideoType.SendReceive, callOrigin
                    )
                } else {
                    callingInterstitialViewModel.joinCall(
                        JoinCallAudioType.NoAudio, JoinCallVideoType.ReceiveOnly, callOrigin
                    )
                }
            }
            CallSource.DESKTOP_APP -> {
                // When the view model asks for the E2EE notice, the dialog replaces the join and
                // shouldNavigate stays false, so the screen stays open.
                if (callingInterstitialViewModel.needShowNotSupportE2EEDialog()) {
                    showNotSupportE2EEDialog()
                    shouldNavigate = false
                } else {
                    callId = callingInterstitialViewModel.joinCall(
                        JoinCallAudioType.CurrentDevice,
                        JoinCallVideoType.SendReceive,
                        callOrigin
                    )
                }
            }
            else -> {}
        }

        if (shouldNavigate) {
            navigate(selectedCallSource)
        }
    }

    /**
     * A valid saved number shows the hint toast. If the audio button is selected,
     * selectAudioMuteOption is called, which toggles it or requests microphone permission.
     * updateButtonState also selects it when that permission is missing.
     */
    private fun unMuteAudioForPSTNCallMe() {
        if (PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
            val warnText = getString(R.string.LS_EnterPhoneNumberHint)
            showToast(warnText)
            if (binding.newJoinButtons.audioMuteOptionButton.isSelected) {
                selectAudioMuteOption()
            }
        }
    }

    /**
     * Acts only for CALL_ME. With audio switching enabled, first use opens number input and later
     * uses open number selection. These are dialogs on childFragmentManager in dual-pane layouts
     * and navigation destinations elsewhere. Without audio switching, the collect-number screen
     * gets the conversation and call ids.
     */
    private fun showPstnNewCollectCallMeNumberView() {
        if (selectedCallSource == CallSource.CALL_ME) {
            if (mobileSettingsViewModel.isSwitchAudioEnabled()) {
                val context = requireContext()
                if (OSUtils.isDualPaneOrChromeBook(context)) {
                    if (callingInterstitialViewModel.isFirstUseCallMe()) {
                        PSTNCallMeNumberInputFragment.newInstance(callId, "Interstitial")
                            .show(childFragmentManager, "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT")
                    } else {
                        PSTNCallMeNumberSelectionFragment.newInstance(callId, "Interstitial")
                            .show(childFragmentManager, "PSTN_CALL_ME_NUMBER_SELECTION_DIALOG_FRAGMENT")
                    }
                } else {
                    val directions = if (callingInterstitialViewModel.isFirstUseCallMe()) {
                        CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToPSTNCallMeNumberInputFragment(
                            callId,
                            "Interstitial"
                        )
                    } else {
                        CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToPstnCallMeNumberSelectionFragment(
                            callId,
                            "Interstitial"
                        )
                    }
                    findNavController().navigateOrCatch(context, directions)
                }
            } else {
                findNavController().navigateOrCatch(
                    context,
                    CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment(
                        conversationId.toString(), callId
                    )
                )
            }
        }
    }

    /**
     * Init video view for self preview
     */
    fun addSelfVideoView() {
        // Rendering needs a call id. With an empty callId the preview is not started, and the
        // callers still set their state flags.
        if (callId.isEmpty()) {
            return
        }
        binding.selfPreviewVideo.isFullScreen = true
        binding.selfPreviewVideo.visibility = View.VISIBLE
        // Mirroring follows the data's mirror button before the local stream starts rendering for
        // this callId.
        binding.selfPreviewVideo.isMirror = callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On
        binding.selfPreviewVideo.startRender(callId, MediaStreamType.Local)
    }

    fun removeSelfVideoView() {
        binding.selfPreviewVideo.stopRender(callId)
        binding.selfPreviewVideo.visibility = View.GONE
    }

    /**
     * New-layout preview switch. It records the request, posts one delayed start per visible
     * period, and refreshes mirroring on every call.
     */
    private fun showSelfPreviewForNewInterstitialPage(shouldShowSelfPreview: Boolean) {
        TeamsLogger.info("Calling", "showSelfPreviewForNewInterstitialPage shouldShowSelfPreview: $shouldShowSelfPreview")
        needToShowSelfPreview = shouldShowSelfPreview
        if (shouldShowSelfPreview) {
            // With show at t = 0 and hide at t = 50, needToShowSelfPreview is false when the post
            // runs at t = 100, so nothing is rendered and isSelfViewSet stays false.
            if (!isSelfViewSet) {
                // Add 100ms delay to start render local preview video
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // Make sure the local video stream will be added into the render view
                        if (isAdded && needToShowSelfPreview) {
                            addSelfVideoView()
                            isSelfViewSet = true
                        }
                    },
                    100
                )
            }
            // Mirror the self preview when the mirror button is on
            binding.selfPreviewVideo.isMirror = callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On
        } else {
            // Hiding stops the render and clears isSelfViewSet, so the next show posts a new
            // delayed start.
            removeSelfVideoView()
            isSelfViewSet = false
        }
    }

    /**
     * Sends the request code back into handlePermissionResult. No request is made when
     * permissionHandler is null.
     */
    private fun requestPermissions(code: PermissionRequest) {
        permissionHandler?.requestUserPermissions(
            code,
            callback = { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        )
    }

    /**
     * Rechecks the permissions for the request code rather than trusting the callback arguments. A
     * grant resumes the action that caused the request, and a denial points the user to settings.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        val allow: Boolean = permissionsHelperV2.hasAllPermissions(requestCode)
        when (requestCode) {
            PermissionRequest.VIDEO_CALL -> {
                if (allow) {
                    // Only a request started by a join tap continues into a join. The layout flag
                    // picks the new or the Boolean join path.
                    if (isJoinCall) {
                        if (isNewInterstitialPageEnabled) {
                            joinCall(selectedCallSource)
                        } else {
                            joinCall(false)
                        }
                    }
                } else {
                    shouldShowSettingDialog(false)
                }
            }
            PermissionRequest.AUDIO_CALL -> {
                if (allow) {
                    joinCall(true)
                } else {
                    shouldShowSettingDialog(true)
                }
            }
            PermissionRequest.CAMERA -> {
                if (allow) {
                    // A grant finishes a pending video toggle when the button state is On.
                    // Otherwise the buttons are redrawn so the preview can appear. The stored
                    // camera-request flag is set whatever the result.
                    if (isVideoButtonMuted()) {
                        callingInterstitialViewModel.setVideoMuteSelected()
                        needShowVideoMuteToast = true
                    } else {
                        callingInterstitialData?.interstitialCallControlButtons?.let { updateButtons(it) }
                    }
                } else {
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_camera_denied
                    )
                }
                settings.hasRequestPermissionForCamera = true
            }
            PermissionRequest.RECORD_AUDIO -> {
                if (allow) {
                    // Same flow for the microphone. The stored audio-request flag is written only
                    // on the granted path where the button is not On.
                    if (isAudioButtonMuted()) {
                        callingInterstitialViewModel.setAudioMuteSelected()
                        needShowAudioMuteToast = true
                    } else {
                        settings.hasRequestPermissionForAudio = true
                        callingInterstitialData?.interstitialCallControlButtons?.let { updateButtons(it) }
                    }
                } else {
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_micro_speaker_denied
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Only the first missing permission gets a dialog, checked in order: camera (skipped for
     * audio-only), microphone, phone state. For example, audio-only with the camera denied and the
     * others granted shows nothing.
     */
    private fun shouldShowSettingDialog(isAudioOnly: Boolean) {
        when {
            (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA) && !isAudioOnly) -> {
                TeamsLogger.debug("Calling", "Camera permission denied")

                showGoToSettingsDialog(
                    activity,
                    R.string.interstitial_page_permissions_description_camera_denied
                )
            }
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO) -> {
                TeamsLogger.debug("Calling", "Microphone permission denied")

                showGoToSettingsDialog(
                    activity,
                    R.string.interstitial_page_permissions_description_micro_speaker_denied
                )
            }
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE) -> {
                TeamsLogger.debug("Calling", "Phone permission denied")

                showGoToSettingsDialog(
                    activity,
                    R.string.call_page_permissions_description_phone_denied
                )
            }
        }
    }

    /**
     * The dialog is shown only when the activity is a BaseActivity. Any other activity gets no
     * dialog.
     */
    private fun showGoToSettingsDialog(activity: Activity?, @StringRes messageRes: Int) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(messageRes))
    }

    private fun isPairedWithDevice() = selectedCallSource == CallSource.ROOM_SYSTEM

    /**
     * Old-layout setup. It sets the row and join-button listeners, fills the phone row, registers
     * observers once per view, and refreshes the views.
     */
    private fun subscribeUi() {
        binding.moreOptions.root.setOnClickListener {
           showMoreOptions()
        }
        binding.phoneOptions.root.setOnClickListener {
            showPhoneOptions()
        }
        // A null data object or a null flag counts as shown. The row is hidden only when the data
        // explicitly says false and no room system is paired.
        binding.joinWithVideo.joinWithVideo.visibility =
            if (callingInterstitialData?.showJoinWithVideo != false || isPairedWithDevice()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.joinWithVideo.joinWithVideo.setOnClickListener {
            callId = callingInterstitialData?.callId.toString()
            val btnExport = callingInterstitialViewModel.joinCallButtonExport(callId, conversationId.toString())
            when (btnExport) {
                CallButtonExport.CallView -> {
                    if (callingInterstitialViewModel.needCrossLaunchThirdPartyMeeting()) {
                        crossLaunchIfNeed()
                        return@setOnClickListener
                    }
                    // isJoinCall is set only when a request is made, so the grant resumes the
                    // join. With permissions already held, the join starts directly with
                    // audio-only false.
                    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
                        isJoinCall = true
                        requestPermissions(PermissionRequest.VIDEO_CALL)
                    } else {
                        joinCall(false)
                    }
                }
                CallButtonExport.Alert -> {
                   // 弹出对话框
                    showExistingCallDialog()
                }
                CallButtonExport.CallInterstitial -> {
                    // 已经在callInterstitial页面
                    TeamsLogger.debug(TAG, "already in callInterstitial page.")
                }
                else -> {
                    TeamsLogger.debug(TAG, "the CallButtonExport is : ${callingInterstitialViewModel.joinCallButtonExport(callId, conversationId.toString())}")
                }
            }
        }
        binding.joinWithoutVideo.joinWithoutVideo.visibility =
            if (callingInterstitialData?.showJoinWithAudio != false) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.joinWithoutVideo.joinWithoutVideo.setOnClickListener {
            callId = callingInterstitialData?.callId.toString()
            val btnExport = callingInterstitialViewModel.joinCallButtonExport(callId, conversationId.toString())
            when (btnExport) {
                CallButtonExport.CallView -> {
                    if (callingInterstitialViewModel.needCrossLaunchThirdPartyMeeting()) {
                        crossLaunchIfNeed()
                        return@setOnClickListener
                    }
                    // AUDIO_CALL grants always join audio-only in handlePermissionResult, so no
                    // isJoinCall flag is needed here.
                    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
                        requestPermissions(PermissionRequest.AUDIO_CALL)
                    } else {
                        joinCall(true)
                    }
                }
                CallButtonExport.Alert -> {
                    // 弹出对话框
                    showExistingCallDialog()
                }
                CallButtonExport.CallInterstitial -> {
                    // 已经在callInterstitial页面
                    TeamsLogger.debug(TAG, "already in callInterstitial page.")
                }
                else -> {
                    TeamsLogger.debug(TAG, "the CallButtonExport is : ${callingInterstitialViewModel.joinCallButtonExport(callId, conversationId.toString())}")
                }
            }
        }
        binding.callInfoLayout.root.setOnClickListener {
            showPstnCallMeNumberView()
        }
        // The phone list and default number come from the view model here.
        // handleCallInterstitialDataForUI later replaces them with the data's own values.
        callingNumberData = callingInterstitialViewModel.getCallingPhoneData()
        selectedCallingNumber = callingInterstitialViewModel.getDefaultCallingPhoneNumber()
        binding.phoneOptions.phoneNumber.text = if (selectedCallingNumber?.phoneNumberType == PhoneNumberType.WebexTeamsCall) {
            selectedCallingNumber?.name
        } else {
            selectedCallingNumber?.name + ": " + selectedCallingNumber?.number
        }
        // get pstn callMe number data
        if (!isUiObserved) pstnCallMeInfoViewModel.pstnCallMeInfoLiveData.observe(
            viewLifecycleOwner
        ) {
            // Only non-empty call-me fields overwrite the stored values, after which the old
            // layout is redrawn.
            if (it.countryCode.isNotEmpty()) {
                userProvidedPstnCallMeCountryCode = it.countryCode
            }
            if (it.phoneNumber.isNotEmpty()) {
                userProvidedPstnCallMeNumber = it.phoneNumber
            }
            updateUI()
        }
        // Pairing with a room system forces ROOM_SYSTEM on every device update, overriding any
        // earlier choice.
        if (!isUiObserved) callingInterstitialViewModel.getSelectedDeviceData().observe(viewLifecycleOwner) {
            if (isRoomSystem(it)) {
                selectedCallSource = CallSource.ROOM_SYSTEM
                updateUI()
            }
        }
        // The preview observer is registered once per view, alongside the other observers.
        if (!isUiObserved) handleSelfPreview()
        if (!isUiObserved) callingInterstitialViewModel.getSelectedDeviceData().observe(viewLifecycleOwner) {
            // If no source has been selected yet, fall back to the default one.
            if (selectedCallSource == null) {
                selectedCallSource = getDefaultCallSource()
            }
            updateUI()
        }
        if (isUiObserved) {
            updateUI()
        }
        isUiObserved = true
    }

    /**
     * isConnecting = true with isConnectionFailed = false shows the progress overlay and disables
     * the four controls. A failure shows the snackbar, hides the progress overlay and enables the
     * controls again.
     */
    private fun updateConnectionState4CrossLaunch(
        isConnecting: Boolean,
        isConnectionFailed: Boolean
    ) {
        if (isConnectionFailed) {
            Snackbar.make(binding.loadingContainer, R.string.call_cannot_connect, Snackbar.LENGTH_LONG).show()
        }
        val showProgress = isConnecting && !isConnectionFailed
        binding.loadingContainer.visibility =
            if (showProgress) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.joinWithVideo.joinWithVideo.isEnabled = !showProgress
        binding.joinWithoutVideo.joinWithoutVideo.isEnabled = !showProgress
        binding.phoneOptions.root.isEnabled = !showProgress
        binding.moreOptions.root.isEnabled = !showProgress
    }

    /**
     * Old-layout preview driven by the view model's LiveData. It uses the same 100 ms delayed
     * start, the same guard against hiding before the start runs, and the same reset on hide.
     */
    private fun handleSelfPreview() {
        callingInterstitialViewModel.getShouldShowSelfPreview().observe(viewLifecycleOwner) {
            TeamsLogger.info(
                TAG,
                "CallingInterstitialPageViewModel shouldShowSelfPreview: $it"
            )
            needToShowSelfPreview = it
            if (it) {
                if (!isSelfViewSet) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        if (isAdded && needToShowSelfPreview) {
                            addSelfVideoView()
                            isSelfViewSet = true
                        }
                    }, 100)
                }
                binding.selfPreviewVideo.isMirror = callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On
            } else {
                removeSelfVideoView()
                isSelfViewSet = false
            }
        }
    }

    /**
     * Old-layout refresh. It sets the subject, the phone row, the meeting time and the audio
     * button, then shows device or call-info details for the selected source.
     */
    fun updateUI() {
        binding.subject.text = callingInterstitialViewModel.subject.value

        binding.phoneOptions.root.visibility = when {
            callingInterstitialViewModel.shouldShowPhoneNumber() -> View.VISIBLE
            else -> View.GONE
            }

        binding.meetingTime.text = callingInterstitialViewModel.getCallInterstitialData().value?.meetingTimeLabel
        // A null data value or a null flag hides the audio join button here, while subscribeUi
        // shows it for null.
        binding.joinWithoutVideo.root.visibility = when {
            callingInterstitialViewModel.getCallInterstitialData().value?.showJoinWithAudio == true -> View.VISIBLE
            else -> View.GONE
        }
        when (selectedCallSource) {
            CallSource.PHONE -> {
                binding.deviceInfoLayout.deviceInfoLayout.visibility = View.INVISIBLE
                binding.callInfoLayout.root.visibility = View.INVISIBLE
            }
            CallSource.ROOM_SYSTEM -> {
                binding.deviceInfoLayout.deviceInfoLayout.visibility = View.VISIBLE
                binding.deviceInfoLayout.deviceName.text =
                    callingInterstitialViewModel.getSelectedDeviceData().value?.deviceName
                binding.deviceInfoLayout.device.setImageResource(
                    DeviceProductInfo.getDeviceImageResource(callingInterstitialViewModel.getSelectedDeviceData().value?.deviceImageType)
                )
                binding.callInfoLayout.root.visibility = View.INVISIBLE
            }
            CallSource.CALL_ME -> {
                binding.deviceInfoLayout.deviceInfoLayout.visibility = View.INVISIBLE
                binding.callInfoLayout.root.visibility = View.VISIBLE
                // The number is shown only with a non-empty country code and a value that
                // Strings.isPhoneNumber accepts. Otherwise the row asks the user to enter a
                // number, in the primary colour.
                if (userProvidedPstnCallMeCountryCode.isNotEmpty() && Strings.isPhoneNumber(
                        userProvidedPstnCallMeNumber
                    )
                ) {
                    binding.callInfoLayout.callInfoNumberTextView.setText(R.string.call_dashboard_we_will_call_you_at)
                    binding.callInfoLayout.callInfoNumberTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray_70
                        )
                    )
                    binding.callInfoLayout.callInfoNumberView.text = PSTNUtils.formatPstnCallNumber(
                        requireContext(),
                        userProvidedPstnCallMeCountryCode,
                        userProvidedPstnCallMeNumber
                    )
                    binding.callInfoLayout.callInfoNumberView.visibility = View.VISIBLE
                } else {
                    binding.callInfoLayout.callInfoNumberTextView.setText(R.string.call_dashboard_click_to_enter_a_phone_number)
                    binding.callInfoLayout.callInfoNumberTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary_base
                        )
                    )
                    binding.callInfoLayout.callInfoNumberView.visibility = View.GONE
                }
            }
            CallSource.CALL_IN -> {
                binding.deviceInfoLayout.deviceInfoLayout.visibility = View.INVISIBLE
                binding.callInfoLayout.root.visibility = View.VISIBLE
                binding.callInfoLayout.callInfoNumberTextView.setText(R.string.call_dashboard_choose_call_in_after_joining)
                binding.callInfoLayout.callInfoNumberTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_70
                    )
                )
                binding.callInfoLayout.callInfoNumberView.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Builds the option mask from the base mask and the PSTN flags, then adds bits for the
     * selected device. Nothing is shown while the view model has no selected-device data.
     */
    private fun showMoreOptions() {
        var showCallDashboardMask = CallingInterstitialBottomSheetDialog.baseCallDashboardMask
        callingInterstitialData?.let {
            if (it.pstnInfo.showPSTNInfo) {
                // 0x20: call-me option
                if (it.pstnInfo.callMe.shownCallMe) {
                    showCallDashboardMask = showCallDashboardMask or 0x20
                }
                // 0x10: call-in option
                if (it.pstnInfo.callIn.showCallIn) {
                    showCallDashboardMask = showCallDashboardMask or 0x10
                }
            }
        }

        val defaultPhone = callingInterstitialViewModel.getSelectedDeviceData().value
        var roomIp = ""
        defaultPhone?.let {
            // 4: this device option
            if (defaultPhone.deviceType == AuxiliaryDeviceType.WebexTeams) {
                showCallDashboardMask = showCallDashboardMask or 4
            }

            // Any device not of the 'this device' type counts as an auxiliary device, and its name
            // is passed to the dialog as roomIp.
            val auxDevice =
                if (callingInterstitialViewModel.getSelectedDeviceData().value?.deviceType != AuxiliaryDeviceType.WebexTeams) callingInterstitialViewModel.getSelectedDeviceData().value else null
            // 8: room system option
            auxDevice?.let {
                roomIp = auxDevice.deviceName
                showCallDashboardMask = showCallDashboardMask or 8
            }

            // The dialog opens with the current source marked. A pick updates selectedCallSource
            // and redraws. The view model's selected device changes only when the pick matches the
            // kind of the selected device.
            moreOptionsDialog = CallingInterstitialBottomSheetDialog(
                requireContext(),
                showCallDashboardMask,
                selectedCallSource!!,
                roomIp
            ) { item ->
                when (item.itemId) {
                    R.id.call_source_phone -> selectedCallSource = CallSource.PHONE
                    R.id.call_source_room -> selectedCallSource = CallSource.ROOM_SYSTEM
                    R.id.call_source_call_me -> selectedCallSource = CallSource.CALL_ME
                    R.id.call_source_call_in -> selectedCallSource = CallSource.CALL_IN
                }
                updateUI()
                if (defaultPhone.deviceType == AuxiliaryDeviceType.WebexTeams && selectedCallSource == CallSource.PHONE) {
                    callingInterstitialViewModel.selectedDevice = defaultPhone.deviceId
                } else if (isRoomSystem(defaultPhone) && selectedCallSource == CallSource.ROOM_SYSTEM) {
                    callingInterstitialViewModel.selectedDevice = defaultPhone.deviceId
                }
            }
            moreOptionsDialog?.show()
        }

    }

    /**
     * True for exactly the two device types listed here. The device observers, showMoreOptions and
     * getDefaultCallSource all use it.
     */
    fun isRoomSystem(auxDevice: AuxiliaryDevice): Boolean {
        return (auxDevice.deviceType == AuxiliaryDeviceType.Cloudberry || auxDevice.deviceType == AuxiliaryDeviceType.OnPremCloudberry)
    }

    /**
     * Each number becomes a sheet item whose payload is the PhoneNumber itself. Numbers of the
     * WebexTeamsCall type show their name with no subtitle, and other numbers show the number with
     * the type name as subtitle.
     */
    private fun showPhoneOptions() {
        val builder = BottomActionSheetDialog.Builder(requireContext())
        callingNumberData?.forEach {
            if (it.phoneNumberType == PhoneNumberType.WebexTeamsCall) {
                builder.addItem(
                    it.name, null, when (it.phoneNumberType) {
                        PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                        PhoneNumberType.Work,
                        PhoneNumberType.WorkExtension,
                        PhoneNumberType.SipUrl -> R.drawable.ic_company_20
                        PhoneNumberType.WebexTeamsCall -> R.drawable.ic_webex_teams
                        PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                        else -> R.drawable.ic_other_iph_20
                    }, it
                )
            } else {
                builder.addItem(
                    it.number, it.phoneNumberType.name, when (it.phoneNumberType) {
                        PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                        PhoneNumberType.Work,
                        PhoneNumberType.WorkExtension,
                        PhoneNumberType.SipUrl -> R.drawable.ic_company_20
                        PhoneNumberType.WebexTeamsCall -> R.drawable.ic_webex_teams
                        PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                        else -> R.drawable.ic_other_iph_20
                    }, it
                )
            }

        }
        // The payload is cast back to PhoneNumber, stored in the view model and shown with the
        // same name or "name: number" rule used elsewhere.
        builder.setOnItemClickListener2 { _: Int, payload: Any ->
            selectedCallingNumber = payload as PhoneNumber
            callingInterstitialViewModel.selectedPhoneNumber = selectedCallingNumber!!
            binding.phoneOptions.phoneNumber.text = if (selectedCallingNumber?.phoneNumberType == PhoneNumberType.WebexTeamsCall) {
                selectedCallingNumber?.name
            } else {
                selectedCallingNumber?.name + ": " + selectedCallingNumber?.number
            }
        }
        morePhonesDialog = builder.show()
    }

    /**
     * Called from the selected-device observer after the LiveData has delivered a value. Room
     * devices give ROOM_SYSTEM and all others give PHONE.
     */
    private fun getDefaultCallSource(): CallSource {
         return if (isRoomSystem(callingInterstitialViewModel.getSelectedDeviceData().value!!)) {
            CallSource.ROOM_SYSTEM
        } else {
            CallSource.PHONE
        }
    }

    /**
     * Only CALL_ME is checked. Any other source counts as valid whatever the number.
     */
    private fun isInvalidCallMeConfig(): Boolean {
        return (selectedCallSource == CallSource.CALL_ME && !PSTNUtils.isAValidNumber(pstnCallMeNumber))
    }

    /**
     * Old-layout join. The audio selection and local-device flag are recorded before the E2EE
     * check, so they stay set even when the dialog stops the join. The join returns the id used
     * for navigation.
     */
    private fun joinCall(isAudioOnly: Boolean) {
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            return
        }

        setAudioSelectionIfNeed()

        setUsingLocalDeviceIfNeed()

        // The view model is told the call came from PSTN for call-me and call-in sources.
        val isOriginPstn = selectedCallSource == CallSource.CALL_ME || selectedCallSource == CallSource.CALL_IN

        if (callingInterstitialViewModel.needShowNotSupportE2EEDialog()) {
            showNotSupportE2EEDialog()
            return
        }
        callId = callingInterstitialViewModel.joinCall(isAudioOnly, isOriginPstn, callOrigin)
        navigate(selectedCallSource)
    }

    /**
     * The dialog's only action disconnects the paired device. It makes no join, so the user must
     * tap join again.
     */
    private fun showNotSupportE2EEDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.not_support_e2ee_dialog_message)
            .setTitle(R.string.not_support_e2ee_dialog_title)
            .setPositiveButton(R.string.disconnect_device) { _, _ ->
                disconnectPairedDevice()
            }
            .create()
            .show()
    }

    /**
     * Call-me joins go to the call-me flow, and every other source, null included, goes to the
     * in-call activity.
     */
    private fun navigate(callSource: CallSource?) {
        if (callSource == CallSource.CALL_ME) {
            navigateToPstnCallMeUI()
        } else {
            navigateToInCallUI()
        }
    }

    // Let viewModel know about call source if it is local device
    private fun setUsingLocalDeviceIfNeed() {
        if (selectedCallSource == CallSource.PHONE || selectedCallSource == CallSource.PHONE_VIDEO_ONLY) {
            callingInterstitialViewModel.setCallUsingLocalDevice()
        }
    }

    /**
     * Maps the source to the audio option recorded in the view model. ROOM_SYSTEM and unlisted
     * sources give null, which leaves the current selection unchanged.
     */
    private fun setAudioSelectionIfNeed() {
        val audioMenuOption = when (selectedCallSource) {
            CallSource.CALL_IN -> InterstitialAudioMenuOption.CallIn
            CallSource.CALL_ME -> InterstitialAudioMenuOption.CallMe
            CallSource.PHONE -> InterstitialAudioMenuOption.UseComputerForAudio
            CallSource.PHONE_VIDEO_ONLY -> InterstitialAudioMenuOption.DontConnectAudio
            else -> null
        }

        audioMenuOption?.apply {
            callingInterstitialViewModel.setInterstitialAudioSelectionType(this)
        }
    }


    /**
     * Used by the call-info row in both layouts. It opens the collect-number screen only for
     * CALL_ME.
     */
    private fun showPstnCallMeNumberView() {
        if (selectedCallSource == CallSource.CALL_ME) {
            val action = CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment(conversationId.toString(), callId)
            findNavController().navigateOrCatch(context, action)
        }
    }

    private fun navigateToInCallUI() {
        TeamsLogger.info(
            "Calling",
            "CallingInterstitialPageViewModel navigateToInCallUI"
        )
        // Starts the in-call activity with the joined callId, then pops this screen so going back
        // does not return to it.
        InCallActivity.start(requireContext(), callId)
        findNavController().popBackStack()
    }

    private fun navigateToPstnCallMeUI() {
        // With audio switching enabled, call-me joins go straight to the in-call activity, the
        // same as other sources. Otherwise the dedicated call-me screen opens.
        val isEnabledSwitchAudio = mobileSettingsViewModel.isSwitchAudioEnabled()
        if (isEnabledSwitchAudio) {
            navigateToInCallUI()
        } else {
            val action =
                CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToCallingPstnCallMeFragment(
                    callId,
                    conversationId.toString()
                )
            findNavController().navigateOrCatch(context, action)
        }
    }

    private fun showExistingCallDialog() {
        val existingCallAlertDialog = WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .create()
        existingCallAlertDialog.show()
    }

    /**
     * Looks at the first ToggleAudio button and returns true only when its state is On. No data or
     * no such button gives false.
     */
    private fun isAudioButtonMuted(): Boolean {
        val audioButton =
            callingInterstitialData?.interstitialCallControlButtons?.firstOrNull { it.buttonControlType == InterstitialCallControlOption.ToggleAudio }
        return audioButton?.buttonState == ButtonState.On
    }

    /**
     * Video counterpart of isAudioButtonMuted, using the first ToggleVideo button.
     */
    private fun isVideoButtonMuted(): Boolean {
        val videoButton =
            callingInterstitialData?.interstitialCallControlButtons?.firstOrNull { it.buttonControlType == InterstitialCallControlOption.ToggleVideo }
        return videoButton?.buttonState == ButtonState.On
    }

    /**
     * Member extension used only by the sort in saveCountryInfo. {"+1", "US"} and {"+1", "us"}
     * compare equal, while "France" versus "Germany" is negative, based on display names ignoring
     * case.
     */
    fun PstnCallMeInfo.compareTo(other: PstnCallMeInfo): Int {
        return when {
            this.countryCode.compareTo(
                other.countryCode,
                true
            ) == 0 && this.countryIdentifier.compareTo(
                other.countryIdentifier,
                true
            ) == 0 -> 0
            else -> this.countryName.compareTo(other.countryName, true)
        }
    }
}
