/*
 * Drives the pre-join screen for a meeting: it shows the self-preview or avatar, the audio and
 * video mute buttons, the audio-connection row and device pairing, then joins and hands off to
 * InCallActivity. Navigation arguments are copied into fields in onCreateView.
 * CallingInterstitialViewModel, shared at activity scope, pushes CallingInterstitialData through
 * LiveData, and each emission runs subscribeNewUi, which stores the data and redraws the buttons.
 * selectedCallSource ties the page together: the selected-device observer, the join suggestion and
 * the audio menu set it, updateNewUI draws from it, and both joinCall overloads read it to pick
 * the audio type and audio selection. A join through joinCall navigates away only once the view
 * model returns a call id that is a valid UUID.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.SpeechEnhancementType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.OrientationListener
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.TooltipPopupWindow
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.getSoftInputMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.UUID
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import com.daltadex.scf.commonhead.models.GuestLoginErrorAlert
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.InterpreterType
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R as WrapperR
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.ThemeType
import android.app.PendingIntent
import android.content.Intent
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.openLinkWithBrowser
import android.widget.ImageButton
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.InterstitialCallControlButton
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.removeSelectedAccessibilityAnnouncement
import android.content.res.ColorStateList

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.mobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import android.Manifest
import androidx.core.app.ActivityCompat
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.util.dp as dpPx
import com.daltadex.teams.wrapper.R.string as R_string
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.startActivitySafely





/**
 * Every view update goes through the lateinit binding, so code that touches views must run between
 * onCreateView and onDestroyView.
 */
class MeetingInterstitialFragment : BaseFragment() {

    
    private val callManager : CallManager by inject()
    /**
     * Scoped to the activity, so its data, isFirstTimeCreate and one-shot flags such as
     * needShowInterpretationNote outlive this fragment's view and survive configuration changes.
     */
    internal val callingInterstitialViewModel: CallingInterstitialViewModel by activityViewModel()
    private val videoBackgroundViewModel: VideoBackgroundViewModel by activityViewModel()
    private val pairingManager : PairingManager by inject()
    private val settings : Settings by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    private val deviceRouter: DevicePairRouter by inject()
    private lateinit var binding: FragmentMeetingInterstitialBinding
    /**
     * Null until the selected-device observer, a join suggestion or an audio menu pick sets it.
     * joinCall(CallSource?) joins nothing for null, and navigate still runs with whatever callId
     * holds.
     */
    private var selectedCallSource: CallSource? = null
    private var isWebexLoginHost = false
    private var isVideoAllowed = false
    private var callOrigin: String = ""
    private var correlationId: String = ""
    /**
     * Starts from the navigation argument and is taken from the interstitial data when still
     * empty. Each joinCall overwrites it with the id the view model returns, and a guest login
     * success replaces it too.
     */
    internal var callId: String = ""
    /**
     * Parsed from the navigation argument in onCreateView and stays NULL_UUID before that.
     */
    private var conversationId: UUID = NULL_UUID

    private val args: MeetingInterstitialFragmentArgs by navArgs()
    private var callingInterstitialData: CallingInterstitialData? = null
    private var browserService: BrowserService? = null
    private var meetingJoinSuggestion :MeetingJoinSuggestion? = null
    /**
     * Set only by navigateToInCallUI. onStop checks it so the local video is not muted during the
     * hand-off to the in-call screen.
     */
    private var isJoinMeeting = false

    /**
     * True once the user or a join suggestion supplied a call-me number. subscribeNewUi keeps that
     * number only while this flag is set and the number is valid; otherwise it reloads the stored
     * number.
     */
    private var callMeNumberSet = false
    /**
     * The number used for CALL_ME. updateNewUI reads it for the row label, and
     * isInvalidCallMeConfig reads it to block joining.
     */
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    /**
     * Records that ultrasound pairing was asked for while the microphone permission was missing.
     * The callback in requireProximityPermission can then start pairing and clear the flag.
     */
    private var shouldOpenUltrasound = false
    private var isGoogleAssistant = false
    /**
     * Non-null while the guest-login connecting dialog exists. showConnectDialog reuses it, and
     * hideConnectDialog dismisses it and sets it back to null.
     */
    private var connectingDialog: AlertDialog? = null
    /**
     * Prevents stacked audio error dialogs: the observer creates one only while this is null and
     * clears it on OK or on dismissal.
     */
    private var audioErrorAlert: AlertDialog? = null
    /**
     * Set when joinMeeting had to request the MEETING permission; the VIDEO_CALL result branch
     * checks it before joining.
     */
    private var isJoinCall = false
    private var isCrossLaunch = false
    /**
     * Saved in onCreateView and restored in onDestroyView, because this fragment forces ADJUST_PAN
     * on the activity's shared window.
     */
    private var prevSoftInputMode = 0
    /**
     * Holds the last value passed to showSelfPreviewForNewInterstitialPage; onStart unmutes local
     * video only when it is true.
     */
    private var needToShowSelfPreview = false
    /**
     * Armed when the user toggles audio, or when a granted permission toggles it. showMuteToast
     * consumes it on the next data update, so a mute toast appears only after such a toggle and
     * not on every update.
     */
    private var needShowAudioMuteToast = false
    private var needShowVideoMuteToast = false
    /**
     * Kept so the clickable settings link inside the Bluetooth dialog can dismiss the dialog that
     * contains it.
     */
    private var bluetoothDialog: AlertDialog? = null
    /**
     * Only one audio menu is open at a time: showNewMoreOptions closes the previous one before
     * creating another, and onDestroyView closes it.
     */
    private var popupMenu: WebexPopupMenu? = null

    /**
     * Enabled in onCreate and disabled in onDestroy, so it follows the fragment's lifetime, not
     * its view's.
     */
    private var orientationListener: OrientationListener? = null

    /**
     * Callback that is invoked when the system back action is triggered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // onPause removes this callback and onResume adds it again, so it stays registered across
        // pause and resume cycles. onDestroyView also removes it.
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    /**
     * Each tooltip clears its own field from its dismiss listener, so a non-null value means that
     * tooltip has been created and not yet dismissed.
     */
    private var audioPop: TooltipPopupWindow? = null
    private var interpretationPop: TooltipPopupWindow? = null

    /**
     * All three handlers post to the main looper so the delayed hides can touch views. Each is
     * cleared with removeCallbacksAndMessages(null) before a new delay is posted, so only the
     * latest hide is pending.
     */
    private var hideControlToastHandler = Handler(Looper.getMainLooper())
    private var hideInterpreterNoteHandler = Handler(Looper.getMainLooper())
    private var hideAudioPopHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // remove the cross-launch calling intent data
        if (IntentUtils.isIntentCallingContent(activity?.intent)) {
            TeamsLogger.info("Calling", "Remove Calling cross launch intent data")
            IntentUtils.clearCrossLaunchIntent(activity as Activity?)
        }

        // Listen for screen orientation changes
        orientationListener = OrientationListener(requireContext()).apply {
            enable()
        }

        // Initialised from the call id argument in onCreate rather than onCreateView, so it runs
        // once per fragment instance and not once per view.
        videoBackgroundViewModel.initialize(args.callId)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // keep the previous soft input mode and hide the soft keyboard
        prevSoftInputMode = getSoftInputMode(activity?.window)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        UIUtils.hideSoftKeyboard(requireActivity())
        binding = FragmentMeetingInterstitialBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Arguments are copied again on every view creation, so these fields match the navigation
        // arguments before the observers in onViewCreated first fire.
        conversationId = args.conversationId.toUuid()
        correlationId = args.correlationId
        callId = args.callId
        isGoogleAssistant = args.isGoogleAssistant
        isWebexLoginHost = args.isWebexLoginHost
        isVideoAllowed = args.isVideoAllowed
        callOrigin = args.callOrigin

        // apply the suggested mute state on first creation
        if (callingInterstitialViewModel.isFirstTimeCreate) {
            meetingJoinSuggestion = args.meetingJoinSuggestion
            // Both fields must be non-empty, and "1" means muted. Example: muteAudio "1" and
            // muteVideo "0" give setLocalVideoMuteState(true, false).
            if (meetingJoinSuggestion != null  && meetingJoinSuggestion?.muteAudio != "" && meetingJoinSuggestion?.muteVideo != "") {
                callingInterstitialViewModel.setLocalVideoMuteState(meetingJoinSuggestion?.muteAudio == "1", meetingJoinSuggestion?.muteVideo == "1")
            }
        }

        // Disable window resizing while keyboard appears
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // set correct audio mute option button icon
        binding.newJoinButtons.audioMuteOptionButton.setImageResource(
            if (isOptimizeMyVoiceMode()) {
                R.drawable.call_control_bar_remote_mute_optimize_me
            } else {
                R.drawable.call_control_bar_remote_mute
            }
        )

        return binding.root
    }

    /**
     * True only when the user enabled speech enhancement and a selected enhancement option has
     * type MyVoiceOnly. onCreateView and updateButtons both use it to pick the mute icon.
     */
    private fun isOptimizeMyVoiceMode(): Boolean {
        return settingsViewModel.isSpeechEnhanceMentEnabledByUser &&
                getMobileSettingsViewModel().getSpeechEnhancementOptions().any {
                    it.isSelected && it.type == SpeechEnhancementType.MyVoiceOnly
                }
    }

    /**
     * A login-host launch joins right away through the Boolean joinCall overload, audio-only when
     * video is not allowed. initialiseViewModel also sets skip preview in this case.
     */
    private fun handleWebexLoginHostCall() {
        if (isWebexLoginHost) {
            joinCall(!isVideoAllowed)
        }
    }

    companion object {
        /**
         * Delay in milliseconds. showToast uses the private HIDE_TIPS_DELAY_TIME, which holds the
         * same 5000 ms.
         */
        const val TOAST_HIDE_DELAY: Long = 5000
    

        private const val FRAGMENT_LIFECYCLE = "Meetings"


        private const val TAG = "Calling"


        private const val HIDE_TIPS_DELAY_TIME = 5000L
}


    /**
     * Builds the terminal collector for close requests. Each value that passes the filter finishes
     * the hosting activity, ending the whole interstitial screen; with no activity attached it
     * only logs.
     */
    private fun interstitialPageCloseCollector(fragment: Fragment) = FlowCollector<String?> {
        val activity = fragment.activity
        if (activity == null) {
            TeamsLogger.info("MeetingInterstitialFragmentTag", "Activity is null, can't close this fragment")
            return@FlowCollector
        }
        TeamsLogger.info("MeetingInterstitialFragmentTag", "Go to close the fragment and activity because of other $it")
        activity.finish()
    }

    // Lets each new, non-null close request through once.
    private val interstitialPageCloseFilter: (Flow<String?>) -> Flow<String?> = { interstitialPageCloseRequestId ->

        var previousRequest: String? = null
        interstitialPageCloseRequestId.filter { requestId ->
            if (requestId == null || requestId == previousRequest) {
                false
            } else {
                // previousRequest lives inside the lambda, so each new collection starts with no
                // memory. Example: "a", "a", null, "a", "b" lets through only "a" and then "b",
                // because null neither passes nor resets the remembered value.
                previousRequest = requestId
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.selfViewContainer.let {
            // Rounds the self-view corners with a 12 dp radius.
            ViewUtils.clipToRoundRect(it, getDp(12))
        }
        isCrossLaunch = args.isCrossLaunch

        TeamsLogger.debug("Calling", "callId: $callId conversationId: $conversationId callOrigin: $callOrigin")

        // subscribeNewUi stores the data in callingInterstitialData before meetingJoinSuggestion
        // runs, and meetingJoinSuggestion reads that stored field to check the audio menu items.
        // The suggestion is applied on the first emission only; after that the shared flag is
        // cleared.
        callingInterstitialViewModel.getCallInterstitialData().observe(viewLifecycleOwner, Observer {
            subscribeNewUi(it)
            if (callingInterstitialViewModel.isFirstTimeCreate) {
                meetingJoinSuggestion(it)
                callingInterstitialViewModel.isFirstTimeCreate = false
            }
        })

        callingInterstitialViewModel.getAnnouncementMeetingForAccessibility().observe(viewLifecycleOwner, Observer {
            // The announcement is built only when accessibility is on: preview title, the meeting
            // name from the event, then the heading role word.
            if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                val accessibilityText = getString(R.string.LS_PreviewMeetingTitle) + " " + it + ", " +
                        getString(com.daltadex.teams.R.string.accessibility_role_heading)
                AccessibilityUtil.announceForAccessibilityCompat(requireContext(), accessibilityText)
            }
        })

        callingInterstitialViewModel.getVideoBackgroundAvailable().observe(viewLifecycleOwner, Observer {
            // The virtual background button shows only when a toggle-video control exists, is
            // visible and enabled, and is not On, which this page reads as video muted. Only then
            // does the emitted availability decide.
            val videoControlButton = callingInterstitialData?.interstitialCallControlButtons?.find { it.buttonControlType == InterstitialCallControlOption.ToggleVideo }
            if (videoControlButton == null || videoControlButton.isHidden || !videoControlButton.isEnabled || videoControlButton.buttonState == ButtonState.On) {
                binding.virtualBackground.visibility = View.GONE
            } else {
                binding.virtualBackground.visibility = if (it) View.VISIBLE else View.GONE
            }
        })

        callingInterstitialViewModel.getInterpretationToastData().observe(viewLifecycleOwner, Observer {
            showToast(it)
        })

        callingInterstitialViewModel.getAudioTooltipEvent().observe(viewLifecycleOwner, Observer {
            // Each event builds a new tooltip anchored on the audio mute button; showAudioPop
            // replaces the field and restarts the hide timer.
            showAudioPop(it, binding.newJoinButtons.audioMuteOptionButton)
        })

        callingInterstitialViewModel.getToggleUltrasoundEvent().observe(viewLifecycleOwner, Observer {
            // true starts proximity pairing and false stops ultrasound. Without microphone
            // permission the start is deferred: shouldOpenUltrasound is set after the request is
            // launched, and the permission callback reads it later.
            if (it) {
                if(!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    requireProximityPermission()
                    shouldOpenUltrasound = true
                } else {
                    pairingManager.startProximityPairing()
                }
            } else {
                pairingManager.stopProximityUltrasonic()
            }
        })

        callingInterstitialViewModel.getLiveBanner().observe(viewLifecycleOwner, Observer {
            // Each banner is hidden when its string is blank and otherwise shows that string
            // parsed as HTML.
            binding.banners?.customizedNameBanner?.visibility = if (it.customizedName.isNotEmptyOrBlank()) View.VISIBLE else View.GONE
            binding.banners?.customizedNameBanner?.text = HtmlUtils.fromHtml(it.customizedName)
            binding.banners?.crossEnvBanner?.visibility = if (it.crossEnv.isNotEmptyOrBlank()) View.VISIBLE else View.GONE
            binding.banners?.crossEnvBanner?.text = HtmlUtils.fromHtml(it.crossEnv)
        })

        callingInterstitialViewModel.getShouldShowSelfPreview().observe(viewLifecycleOwner, Observer<Boolean?> {
            TeamsLogger.debug("Meetings", "should show self preview:$it")
            // Every value starts or stops local video rendering and records the choice for
            // onStart.
            showSelfPreviewForNewInterstitialPage(it!!)
        })

        callingInterstitialViewModel.getGuestLoginState().observe(viewLifecycleOwner, Observer {
            TeamsLogger.info("JoinMeeting", "Guest login state: $it")
            // Succeed carries the call id, which replaces the field before navigating. Start and
            // Completed open and close the connecting dialog. Failed shows an alert that may offer
            // a retry.
            when (it) {
                is InterstitialGuestLoginState.Succeed -> {
                    callId = it.callId
                    navigateToInCallUI()
                }
                is InterstitialGuestLoginState.Start -> showConnectDialog()
                is InterstitialGuestLoginState.Completed -> hideConnectDialog()
                is InterstitialGuestLoginState.Failed -> showGuestLoginFailedDialog(it.alert)
            }
        })

        callingInterstitialViewModel.getAudioErrorAlertEvent().observe(viewLifecycleOwner, Observer {
            // An event with both a title and a message opens a dialog only when none is open. Any
            // other event, including a second valid one while the first is showing, dismisses the
            // open dialog. Example: three valid events in a row show, hide, then show again.
            if (audioErrorAlert == null && it.alertInfo.alertTitle.isNotEmpty() && it.alertInfo.alertMessage.isNotEmpty()) {
                audioErrorAlert = AlertDialog.Builder(requireContext(), com.daltadex.teams.R.style.WebexAlertDialog)
                    .setTitle(it.alertInfo.alertTitle)
                    .setMessage(it.alertInfo.alertMessage)
                    .setPositiveButton(it.alertInfo.okButtonTitle) {dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        audioErrorAlert = null
                    }
                    .setCancelable(false)
                    .create().also { alert ->  alert.show() }
            } else {
                audioErrorAlert?.let { alert ->
                    if (alert.isShowing) {
                        alert.dismiss()
                        audioErrorAlert = null
                    }
                }
            }
        })

        // Must follow the field copies in onCreateView and the isCrossLaunch read above, because
        // it passes conversationId, callId, isCrossLaunch and correlationId to the view model.
        initialiseViewModel()

        // An assistant launch joins immediately with audio-only set to false, without waiting for
        // the join button.
        if (isGoogleAssistant) {
            joinCall(false)
        }

        handleWebexLoginHostCall()

        // The same handler is registered on the parent and the child fragment manager under
        // "saved_number", so the number arrives whichever manager the call-me screen reports to.
        // The number is stored and marked as set, the audio row is redrawn, and any CallMe
        // connection warning is shown.
        parentFragmentManager.setFragmentResultListener(
            "saved_number",
            viewLifecycleOwner
        ) { _, bundle ->
            pstnCallMeNumber = if (hasAndroid13()) {
                // API 33 and later use the typed getParcelable; older versions use the deprecated
                // untyped call with a safe cast.
                bundle.getParcelable(
                    "saved_number",
                    CallMePhoneNumber::class.java
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable("saved_number") as? CallMePhoneNumber
            }
            callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
            callMeNumberSet = true
            updateNewUI()
            showAudioConnectionWarningIfNeeded(InterstitialAudioMenuOption.CallMe)
        }
        childFragmentManager.setFragmentResultListener(
            "saved_number",
            viewLifecycleOwner
        ) { _, bundle ->
            pstnCallMeNumber = if (hasAndroid13()) {
                bundle.getParcelable(
                    "saved_number",
                    CallMePhoneNumber::class.java
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable("saved_number") as? CallMePhoneNumber
            }
            callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
            callMeNumberSet = true
            updateNewUI()
            showAudioConnectionWarningIfNeeded(InterstitialAudioMenuOption.CallMe)
        }

        // flowWithLifecycle with its default state collects only while the view is at least
        // STARTED, and lifecycleScope cancels the collection when the view is destroyed.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                callingInterstitialViewModel
                    .interstitialPageCloseRequestId
                    .flowWithLifecycle(lifecycle)
                    .let(interstitialPageCloseFilter)
                    .collect(interstitialPageCloseCollector(this@MeetingInterstitialFragment))
            }
        }
    }



    /**
     * Retry runs joinMeeting again, which asks the view model afresh what the join button should
     * do. Without showRetry the dialog offers only OK.
     */
    private fun showGuestLoginFailedDialog(alert: GuestLoginErrorAlert) {
        val builder = WebexAlertDialog.Builder(requireContext())

        builder.setTitle(alert.errorTitle)
        builder.setMessage(alert.errorMessage)
        if (alert.showRetry) {
            builder.setPositiveButton(alert.retryLabel) { _, _ ->
                TeamsLogger.info("JoinMeeting", "retry to join meeting")
                joinMeeting()
            }
            builder.setNegativeButton(R.string.cancel, null)
        } else {
            builder.setNegativeButton(R.string.ok, null)
        }
        builder.show()
    }

    /**
     * A guest whose call is already active goes straight to the in-call screen instead of seeing
     * the preview again.
     */
    override fun onResume() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        if (callingInterstitialViewModel.isGuestMode() && callManager.isCallActive(callId)) {
            navigateToInCallUI()
        }
        super.onResume()
    }

    /**
     * Undoes the view setup: stops preview rendering, restores the window's soft input mode,
     * closes the menu and tooltips, cancels pending hides and drops the back callback. Ultrasound
     * stops only when the view model asks for it and the activity is not being recreated for a
     * configuration change.
     */
    override fun onDestroyView() {
        TeamsLogger.info(FRAGMENT_LIFECYCLE, "onDestroyView")
        showSelfPreviewForNewInterstitialPage(false)
        activity?.window?.setSoftInputMode(prevSoftInputMode)
        popupMenu?.close()
        interpretationPop?.dismiss()
        hideAudioPopHandler.removeCallbacksAndMessages(null)
        audioPop?.dismiss()
        hideControlToastHandler.removeCallbacksAndMessages(null)
        onBackPressedCallback.remove()
        if (callingInterstitialViewModel.shouldEndUltrasound && !requireActivity().isChangingConfigurations) {
            pairingManager.stopProximityUltrasonic()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    /**
     * The browser service and the orientation listener belong to the fragment rather than its
     * view, so they are released here and not in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeBrowserService()
        orientationListener?.disable()
    }

    /**
     * Pairs with onStop: if the preview was meant to be showing, local video is unmuted when the
     * fragment starts again.
     */
    override fun onStart() {
        if (needToShowSelfPreview) {
            TeamsLogger.debug(FRAGMENT_LIFECYCLE, "unmute local video")
            callManager.muteVideo(callId, false)
        }
        super.onStart()
    }

    override fun onStop() {
        // Mutes local video only when the activity itself has stopped (its state is CREATED). It
        // does not mute for a configuration change, or when leaving because the call was joined,
        // which navigateToInCallUI marks.
        if (activity?.isChangingConfigurations == false && activity?.lifecycle?.currentState == Lifecycle.State.CREATED) {
            if (!isJoinMeeting) {
                callManager.muteVideo(callId, true)
            }
        }
        super.onStop()
    }

    /**
     * Login hosts get skip preview set before initialize runs, so the view model already has that
     * flag when it starts.
     */
    private fun initialiseViewModel() {
        if (isWebexLoginHost) {
            callingInterstitialViewModel.setSkipPreview(true)
        }
        callingInterstitialViewModel.initialize(conversationId.toString(), callId, isCrossLaunch, correlationId)
    }

    /**
     * Runs on every data emission. It refreshes the call-me number and the preview mirror and
     * description, rebinds click listeners, stores the data through
     * handleCallInterstitialDataForNewUI, updates the interpretation UI and attaches the device
     * observers.
     */
    private fun subscribeNewUi(callingInterstitialData: CallingInterstitialData) {

        // A number chosen by the user or a suggestion is kept only while it is valid; otherwise
        // the stored number for this call is loaded from mobile settings.
        if (!callMeNumberSet || !PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
            pstnCallMeNumber =
                getMobileSettingsViewModel().getCurrentCallMePhoneNumber(callId)
        }

        binding.selfPreviewVideo.isMirror =
            (callingInterstitialData.mirrorVideoButton?.buttonState == ButtonState.On)
        // The camera wording is inferred from the mirror control: a present, visible mirror button
        // reads as front camera, and a hidden or missing one reads as rear camera.
        binding.selfPreviewVideo.contentDescription = (getString(R.string.interstitial_page_preview) +
                ", " + getPreviewContentDescription(callingInterstitialData.mirrorVideoButton?.let {
                    it.isHidden == false
                } == true))

        binding.newPairingOptions.audioOptionContainer.setOnClickListener {
            showNewMoreOptions()
        }
        binding.newPairingOptions.disconnectDeviceButton.setOnClickListener {
            disconnectPairedDevice()
        }
        binding.newPairingOptions.pairInfoContainer.setOnClickListener {
            enabledPairingDevice()
        }
        binding.newJoinButtons.joinButton.text = context?.getString(WrapperR.string.LS_Join)
        // Pairing is hidden on the car platform or when the device pair button is hidden. The view
        // model keeps this flag for updateNewUI.
        val hideDeviceParing =
            MercedesAutoUtils.isMercedesAuto || callingInterstitialData.devicePairButton.isHidden
        callingInterstitialViewModel.setDisablePairing(hideDeviceParing)

        binding.cameraSwapIcon.setOnClickListener {
            swapCamera()
        }
        binding.cameraSwapIcon.stateDescription =
            getPreviewContentDescription(callingInterstitialData.mirrorVideoButton?.let {
                it.isHidden == false
            } == true)

        binding.mirror.setOnClickListener {
            // Reads the latest data from the view model rather than the captured parameter. It
            // asks to enable mirroring exactly when the mirror button is not On, and passes false
            // when there is no mirror button.
            callingInterstitialViewModel.enableMirrorVideo(callingInterstitialViewModel.getCallInterstitialData().value?.mirrorVideoButton?.let { it.buttonState != ButtonState.On } == true)
        }

        binding.virtualBackground.setOnClickListener {
            // The checks run in order. Unsupported hardware gets an info dialog, and an
            // org-enforced background with at most one choice gets the org dialog; only otherwise
            // does the background picker open. Example: enforced with 1 item stops; enforced with
            // 2 items navigates.
            if (callingInterstitialViewModel.isVideoBackgroundHardwareSupported() == false) {
                WebexAlertDialog.showOkOnlyInfoAlert(
                    requireContext(),
                    R.string.virtual_background,
                    R.string.virtual_background_hardware_not_support_message
                )
                return@setOnClickListener
            } else if (videoBackgroundViewModel.isEnforceVirtualBackgroundForCurrentSetting() == true && videoBackgroundViewModel.getVideoBackgroundItems().size <= 1) {
                AlertDialogFragment.newInstance(
                    getString(WrapperR.string.LS_OrgNotAllowChangeVBGTitle),
                    getString(WrapperR.string.LS_OrgNotAllowChangeVBGMessage)
                ).show(childFragmentManager, "alertdialog")
                return@setOnClickListener
            }
            findNavController().navigateOrCatch(
                context,
                MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToVideoBackgroundFragment(
                    callId
                )
            )
        }

        binding.newJoinButtons.audioMuteOptionButton.setOnClickListener {
            selectAudioMuteOption()
        }
        binding.newJoinButtons.videoMuteOptionButton.setOnClickListener {
            selectVideoMuteOption()
        }
        binding.newJoinButtons.joinButton.setOnClickListener {
            joinMeeting()
        }

        handleCallInterstitialDataForNewUI(callingInterstitialData)
        // Visible only when the interpretation control exists and is not hidden.
        binding.newJoinButtons.interpretationButton.visibility =
            if (callingInterstitialData.interpretationButton?.let { !it.isHidden } == true) View.VISIBLE else View.GONE

        if (callingInterstitialData.interpretationButton?.let { !it.isHidden } == true) {
            // The note tooltip appears once per shared view model, because showInterpretationPop
            // clears needShowInterpretationNote.
            if (callingInterstitialViewModel.needShowInterpretationNote) {
                val toolTip =
                    callingInterstitialData.interpretationButton.tooltip
                showInterpretationPop(toolTip, binding.newJoinButtons.interpretationButton)
            }
            // If the control toast is currently showing the interpretation toast text, its pending
            // hide is cancelled and the toast is hidden at once.
            if (binding.controlToast.visibility == View.VISIBLE && binding.controlToast.text == callingInterstitialViewModel.getInterpretationToastData().value) {
                hideControlToastHandler.removeCallbacksAndMessages(null)
                binding.controlToast.visibility = View.GONE
            }
        }
        binding.newJoinButtons.interpretationButton.setOnClickListener {
            findNavController().navigateOrCatch(
                context,
                MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToSimultaneousInterpretationFragment(
                    callId
                )
            )
        }

        callingInterstitialViewModel.getSelectedDeviceData().observe(viewLifecycleOwner) { selectedDevice ->
            TeamsLogger.debug(
                "Calling",
                "getCallingDevicesData selectedDevice.deviceId = ${selectedDevice.deviceId}, selectedDevice.deviceDisplayName = ${selectedDevice.deviceDisplayName}"
            )
            // Cloudberry and OnPremCloudberry devices mean the room system carries the audio. For
            // any other device the current audio menu choice decides, with UseComputerForAudio or
            // any unlisted value mapped to PHONE.
            selectedCallSource = when (selectedDevice.deviceType) {
                AuxiliaryDeviceType.Cloudberry, AuxiliaryDeviceType.OnPremCloudberry -> {
                    CallSource.ROOM_SYSTEM
                }

                else -> {
                    when (callingInterstitialViewModel.getInterstitialAudioSelectionType()) {
                        InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
                        InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
                        InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
                        else -> CallSource.PHONE
                    }
                }
            }
            // A self interpreter is not kept on a room system: the device is disconnected, which
            // also resets selectedCallSource to PHONE before updateNewUI draws.
            if (callingInterstitialData.isSelfInterpreter != InterpreterType.None && selectedCallSource == CallSource.ROOM_SYSTEM
            ) {
                disconnectPairedDevice()
            }
            updateNewUI()
        }

        // The composed content is disposed with the view lifecycle, so the content set by the
        // observer below does not outlive the view.
        binding.autoDetectDeviceLayout.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        callingInterstitialViewModel.getAvailableDeviceInfo().observe(viewLifecycleOwner) {
            // Each new device info makes the layout visible and replaces its composed content.
            binding.autoDetectDeviceLayout.visibility = View.VISIBLE
            binding.autoDetectDeviceLayout.setContent {
                AutoDetectPopupContent(this@MeetingInterstitialFragment, it)()
            }
        }
    }


    /**
     * Lays out a card that caps at 480 dp wide but fills narrower screens, with 4 dp padding, 48
     * dp rounded corners and the secondary solid background. The rows and both callbacks are
     * handed to AutoDetectDeviceLayoutContent.
     */
    @Composable
    fun AutoDetectDeviceLayout(
        info: AvailableDeviceInfo,
        onButtonClick: () -> Unit,
        onDismissClick: () -> Unit
    ) {
        val cardModifier = Modifier
            .widthIn(max = 480.dp)
            .fillMaxWidth()
            .padding(4.dp)

        val cardColors = CardDefaults.cardColors(
            containerColor = webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal
        )

        Card(
            modifier = cardModifier,
            shape = RoundedCornerShape(48.dp),
            colors = cardColors
        ) {
            AutoDetectDeviceLayoutContent(info, onButtonClick, onDismissClick)
        }
    }

    /**
     * Design-time preview in the dark theme with sample data and remembered no-op click handlers.
     */
    @Preview
    @Composable
    fun AutoDetectDeviceLayoutPreview() {
        WebexTheme(ThemeType.DARK) {
            val data = AvailableDeviceInfo(
                deviceImageType = DeviceImageType.Room55,
                deviceName = "Jane Doe Desk Pro",
                status = "Auto detect",
                buttonText = "Connect",
                cancelText = "Dismiss"
            )

            val onButtonClick = remember { { } }
            val onDismissClick = remember { { } }

            AutoDetectDeviceLayout(data, onButtonClick, onDismissClick)
        }
    }

    /**
     * Picks the front-camera string when the argument is true and the rear-camera string when
     * false; callers pass whether the mirror control is visible.
     */
    private fun getPreviewContentDescription(isFontCamera: Boolean): String {
        return getString(
            if (isFontCamera) {
                R.string.acc_front_camera
            } else {
                R.string.acc_rear_camera
            }
        )
    }

    private fun joinMeeting() {
        // The call id is refreshed from the latest data before asking the view model, falling back
        // to an empty string when no data has arrived.
        callId = callingInterstitialData?.callId ?: ""
        TeamsLogger.debug("Calling", "click join button! callId: $callId")
        // The view model decides what the join button does. CallView is the only case that joins,
        // Alert reports an existing call, and the other cases only log.
        when (callingInterstitialViewModel.joinCallButtonExport(callId, conversationId.toString())) {
            CallButtonExport.Share,
            CallButtonExport.StopShare,
            CallButtonExport.CallPull,
            CallButtonExport.CallPullWouldFail,
            CallButtonExport.None -> {
                TeamsLogger.debug("Calling", "the CallButtonExport is : ${callingInterstitialViewModel.joinCallButtonExport(callId, conversationId.toString())}")
            }
            CallButtonExport.CallView -> {
                //handle cross launch third party meeting
                if (callingInterstitialViewModel.needCrossLaunchThirdPartyMeeting()) {
                    handleCrossLaunch()
                    return
                }

                //Request Meeting permission
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.MEETING)) {
                    joinCall(selectedCallSource)
                } else {
                    isJoinCall = true
                    requestPermissions(PermissionRequest.MEETING)
                }
            }
            CallButtonExport.Alert -> {
                showExistingCallDialog()
            }
            CallButtonExport.CallInterstitial -> {
                TeamsLogger.debug("Calling", "already in callInterstitial page.")
            }
        }
    }

    /**
     * Applies the audio suggestion from the navigation arguments once. Codes "0" to "3" map to
     * don't connect, computer audio, call me and call in. Any other code, or an option missing
     * from the audio menu items, leaves everything unchanged.
     */
    private fun meetingJoinSuggestion(data: CallingInterstitialData) {
        if (meetingJoinSuggestion == null) {
            return
        }
        var option: InterstitialAudioMenuOption? = null
        when (meetingJoinSuggestion?.audioType) {
            "0" -> {
                option = InterstitialAudioMenuOption.DontConnectAudio
            }
            "1" -> {
                option = InterstitialAudioMenuOption.UseComputerForAudio
            }
            "2" -> {
                option = InterstitialAudioMenuOption.CallMe
            }
            "3" -> {
                option = InterstitialAudioMenuOption.CallIn
            }
        }

        if (option == null) {
            return
        }

        // check menu item
        val menuItemFilter = callingInterstitialData?.interstitialAudioMenuItems?.filter { it.option == option }
        if (menuItemFilter.isNullOrEmpty()) {
            return
        }

        callingInterstitialViewModel.setInterstitialAudioSelectionType(option)
        // Same option-to-source mapping as the audio menu: UseComputerForAudio becomes PHONE.
        selectedCallSource = when (option) {
            InterstitialAudioMenuOption.DontConnectAudio -> {
                CallSource.PHONE_VIDEO_ONLY
            }
            InterstitialAudioMenuOption.CallMe -> {
                CallSource.CALL_ME
            }
            InterstitialAudioMenuOption.CallIn -> {
                CallSource.CALL_IN
            }
            else -> {
                CallSource.PHONE
            }
        }

        // For CallMe the suggested number is used only if its country code appears in the call-me
        // country list. The country identifier is that entry's name, or "US" when the lookup
        // yields nothing. Example: a suggested country code with a matching entry gives a number
        // carrying that entry's name.
        if (option == InterstitialAudioMenuOption.CallMe) {
            val callMeCountryInfoList = data.pstnInfo.callMe.callMeCountryInfoList
            val firstOrNull = callMeCountryInfoList.firstOrNull {
                it.countryCode == meetingJoinSuggestion?.countryCode
            }
            if (firstOrNull != null) {
                pstnCallMeNumber = CallMePhoneNumber().also {
                    it.phoneNumber = meetingJoinSuggestion?.phoneNumber ?: ""
                    it.countryCode = meetingJoinSuggestion?.countryCode ?: ""
                    it.countryIdentifier =
                        callMeCountryInfoList.firstOrNull { countryInfo -> countryInfo.countryCode == it.countryCode }?.countryName
                            ?: "US"
                }
                pstnCallMeNumber?.let { number ->
                    callingInterstitialViewModel.setCallMePhoneNumber(number)
                }
                callMeNumberSet = true
            }
        }
        // Redraws even when no number was accepted, so the row reflects the chosen option.
        updateNewUI()
    }


    /**
     * With no interpreter role the banner is hidden and nothing else changes. Otherwise the text
     * names the role, and the banner's placement depends on whether the avatar is visible.
     */
    private fun updateInterpreterView(selfAvatarVisible: Boolean) {
        TeamsLogger.debug("Calling", "updateInterpreterView, selfAvatarVisible = $selfAvatarVisible")
        when (callingInterstitialViewModel.interpreterType) {
            InterpreterType.None -> {
                binding.interpreterContainer.visibility = View.GONE
                return
            }

            InterpreterType.SIInterpreter -> {
                binding.interpreterTextView.text =
                    resources.getString(R.string.interpreter_assigned)
            }

            InterpreterType.SignInterpreter -> {
                binding.interpreterTextView.text =
                    resources.getString(R.string.sign_interpreter_assigned)
            }
        }

        binding.interpreterContainer.visibility = View.VISIBLE

        val params = binding.interpreterContainer.layoutParams
        (params as FrameLayout.LayoutParams).apply {
            // With the avatar visible the banner is centred without a background. Example: a
            // landscape device not reported as medium or expanded gets a 50 dp top margin;
            // portrait or larger devices get 70 dp. Side margins stay 24 dp.
            if (selfAvatarVisible) {
                gravity = Gravity.CENTER
                val portMargin70Dp = getDp(70)
                val topMargin =
                    if (UIUtils.isInLandscapeMode(requireContext()) && !OSUtils.isMediumOrExpandedDevice(requireContext())) {
                        val landMargin50Dp = getDp(50)
                        landMargin50Dp
                    } else {
                        portMargin70Dp
                    }
                setMargins(getDp(24), topMargin, getDp(24), 0)
                binding.interpreterContainer.layoutParams = this
                binding.interpreterTextView.background = null
            } else {
                // With the avatar hidden the banner moves to the bottom with an 80 dp bottom
                // margin and the rounded toast background, and the control toast is hidden.
                gravity = Gravity.BOTTOM
                setMargins(getDp(24), 0, getDp(24), getDp(80))
                binding.interpreterContainer.layoutParams = this
                binding.controlToast.visibility = View.GONE
                binding.interpreterTextView.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.interstitial_round_corner_toast_background,
                    null
                )
            }
        }
    }

    /**
     * The tooltip is shown from a message posted to the anchor's queue, and only if the activity
     * is not finishing and the fragment is still added. The one-time note flag is cleared right
     * away, and any earlier pending dismiss is cancelled before the new one is scheduled.
     */
    private fun showInterpretationPop(contentText: String, anchorButton: View) {
        interpretationPop = TooltipPopupWindow(requireContext(), HtmlUtils.fromHtml(contentText)).also {
            anchorButton.post {
                if (activity?.isFinishing == false && isAdded) {
                    it.show(anchorButton, binding.root)
                }
            }
            it.setOnDismissListener {
                interpretationPop = null
            }
        }
        callingInterstitialViewModel.needShowInterpretationNote = false
        hideInterpreterNoteHandler.removeCallbacksAndMessages(null)
        hideInterpreterNoteHandler.postDelayed({
            interpretationPop?.dismiss()
        }, 5000) // dismiss popup in 5 secs
    }

    /**
     * An empty tooltip means the option has no warning, so nothing is shown.
     */
    private fun showAudioConnectionWarningIfNeeded(audioMenuOption: InterstitialAudioMenuOption) {
        val warningTooltip =
            callingInterstitialViewModel.getAudioConnectionWarningTooltip(audioMenuOption)
        if (warningTooltip.isNotEmpty()) {
            showToast(warningTooltip)
        }
    }

    /**
     * Follows the same show-and-hide pattern as the interpretation tooltip, but uses the text as
     * is rather than parsing HTML. It has its own handler, so the two tooltips time out
     * independently.
     */
    private fun showAudioPop(contentText: String, anchorButton: View) {
        audioPop = TooltipPopupWindow(requireContext(), contentText).also {
            anchorButton.post {
                if (activity?.isFinishing == false && isAdded) {
                    it.show(anchorButton, binding.root)
                }
            }
            it.setOnDismissListener {
                audioPop = null
            }
        }
        hideAudioPopHandler.removeCallbacksAndMessages(null)
        hideAudioPopHandler.postDelayed({
            audioPop?.dismiss()
        }, 5000) // dismiss popup in 5 secs
    }

    /**
     * Opens the third-party join URL in a custom tab when the browser config chooses CUSTOM_TABS
     * and otherwise in an external browser. It then calls callActivityOnBackPressed instead of
     * joining here.
     */
    private fun handleCrossLaunch() {
        val crossLaunchUrl = callingInterstitialViewModel.getThirdPartyMeetingJoinUrl()
        val browserConfig = BrowserUtils.buildBrowserConfig(crossLaunchUrl)
        if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            browserService = createBrowserService(browserConfig)
            // Use CustomTabs to render third party cross launch URL.
            performLaunchUrlRequestViaCustomTabs(browserService!!, crossLaunchUrl)
        } else {
            openLinkWithBrowser(crossLaunchUrl)
        }
        callActivityOnBackPressed()
    }

    /**
     * Disposes any previous service before building a new one with its own custom tabs manager.
     */
    private fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
        disposeBrowserService()
        TeamsLogger.info("Browser", "Creating BrowserService")
        return BrowserService(requireContext(), browserConfig, CustomTabsManager(requireContext()))
    }

    /**
     * Builds the custom tabs intent and makes a launch url request via custom tabs.
     * @param cancelIntent The intent launched when the url request is canceled.
     */
    private fun performLaunchUrlRequestViaCustomTabs(
        browserService: BrowserService,
        url: String,
        cancelIntent: Intent? = null
    ) {
        // Returns quietly when the fragment has no context, since requireContext below would
        // otherwise throw.
        context ?: return
        val intent = browserService.createCustomTabsIntentBuilder(requireContext()).build()
        // The cancel PendingIntent is created with FLAG_MUTABLE on Android 12+.
        var immutableFlag = 0
        if (hasAndroid12()) {
            immutableFlag = PendingIntent.FLAG_MUTABLE
        }

        // handleCrossLaunch passes no cancel intent, so it takes the plain request at the end. A
        // given cancel intent is marked urlOpenCanceled and CLEAR_TOP, then wrapped in a
        // PendingIntent with request code 0.
        cancelIntent?.let {
            it.putExtra("urlOpenCanceled", true)
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            browserService.performLaunchUrlRequestViaCustomTabs(
                url,
                intent,
                PendingIntent.getActivity(requireContext(), 0, it, immutableFlag)
            )
        } ?: browserService.performLaunchUrlRequestViaCustomTabs(url, intent)
    }

    /**
     * Called before a new service is created and from onDestroy.
     */
    private fun disposeBrowserService() {
        browserService?.let {
            TeamsLogger.info("Browser", "Discarding existing BrowserService Instance")
            it.dispose()
        }
    }

    /**
     * Mute toasts need a previous update to compare against, so none is attempted for the very
     * first data. The data is stored before anything reads it, callId is taken from the data only
     * while empty, and header texts hide when empty.
     */
    private fun handleCallInterstitialDataForNewUI(callingInterstitialData: CallingInterstitialData) {
        TeamsLogger.debug("Calling", "handleCallInterstitialData, selectedCallSource = $selectedCallSource")
        if (this.callingInterstitialData != null) {
            showMuteToast(callingInterstitialData.interstitialCallControlButtons)
        }

        this.callingInterstitialData = callingInterstitialData

        if (callId.isEmpty()) {
            callId = callingInterstitialData.callId
            TeamsLogger.info("Calling", "handleCallInterstitialData, callId = $callId")
        }

        with(binding) {
            title.text = callingInterstitialData.meetingTitle
            subtitle.apply {
                text = callingInterstitialData.meetingTimeLabel
                visibility =
                    if (callingInterstitialData.meetingTimeLabel.isNotEmpty()) View.VISIBLE else View.GONE
            }
            moderatedModeIndicator.apply {
                text = callingInterstitialData.moderatedUnmuteModeIndicator
                visibility = if (callingInterstitialData.moderatedUnmuteModeIndicator.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // The toolbar's navigation icon goes through the same handleBackNavigation as the
            // system back action.
            toolbar.setNavigationOnClickListener { handleBackNavigation() }
        }
        updateButtons(callingInterstitialData.interstitialCallControlButtons)

        for (interstitialCallControlButton in callingInterstitialData.interstitialCallControlButtons) {
            TeamsLogger.debug(
                "Calling",
                "interstitialCallControlButton " +
                        "it.buttonControlType: ${interstitialCallControlButton.buttonControlType}, " +
                        " it.isHidden=${interstitialCallControlButton.isHidden}, " +
                        "it.isEnabled = ${interstitialCallControlButton.isEnabled}, " +
                        "it.buttonState = ${interstitialCallControlButton.buttonState}"
            )
        }
    }

    /**
     * Both toggles are hidden first and re-shown only by a matching control in the list, so a
     * missing control type leaves its button hidden. Example: a list with only ToggleAudio shows
     * the audio button, keeps video hidden and skips the preview and avatar block.
     */
    private fun updateButtons(controlButtons: List<InterstitialCallControlButton>) {
        binding.newJoinButtons.audioMuteOptionButton.visibility = View.GONE
        binding.newJoinButtons.videoMuteOptionButton.visibility = View.GONE

        controlButtons.forEach { controlButton ->
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleAudio -> {
                    // Off means not muted, so the description offers to mute; On means muted, so
                    // it offers to unmute.
                    if (controlButton.buttonState == ButtonState.Off) {
                        binding.newJoinButtons.audioMuteOptionButton.contentDescription =
                            getText(R.string.accessibility_audio_mute_button)
                    } else {
                        binding.newJoinButtons.audioMuteOptionButton.contentDescription =
                            getText(R.string.accessibility_audio_unmute_button)
                    }

                    updateButtonState(binding.newJoinButtons.audioMuteOptionButton, controlButton)
                    // A hard-muted control always uses the plain mute icon; only otherwise does
                    // the voice setting choose the icon.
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
                        if (controlButton.isHardMuted && !controlButton.isHidden) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                InterstitialCallControlOption.ToggleVideo -> {
                    updateButtonState(binding.newJoinButtons.videoMuteOptionButton, controlButton)
                    if (controlButton.buttonState == ButtonState.Off) {
                        binding.newJoinButtons.videoMuteOptionButton.contentDescription =
                            getText(R.string.stop_video)
                    } else {
                        binding.newJoinButtons.videoMuteOptionButton.contentDescription =
                            getText(R.string.start_video)
                    }

                    // Video counts as on when the control is visible, enabled and Off. With camera
                    // permission the preview and its tools show; camera swap needs more than one
                    // camera, and the mirror button needs a visible mirror control. Otherwise the
                    // tools hide and the avatar shows unless a room system is paired.
                    if (!controlButton.isHidden &&
                        controlButton.isEnabled &&
                        controlButton.buttonState == ButtonState.Off
                    ) {
                        callingInterstitialViewModel.videoButtonOn = true

                        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                            binding.selfAvatarView.visibility = View.GONE
                            binding.interstitialPreview.visibility = View.VISIBLE
                            binding.virtualBackground.visibility =
                                if (callingInterstitialViewModel.isVideoBackgroundToggleEnabled()) {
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
                            // The mirror button is selected when the mirror control is On, and its
                            // description switches between mirror and stop mirror to match.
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
                            if (!isPairedWithDevice()) {
                                binding.selfAvatarView.visibility = View.VISIBLE
                                binding.selfAvatarView.setLiveAvatar(
                                    viewLifecycleOwner,
                                    getAvatarViewModel().getSelfContactAvatar(ImageSize.Large)
                                )
                            }
                        }
                    } else {
                        callingInterstitialViewModel.videoButtonOn = false
                        binding.cameraSwapIcon.visibility = View.GONE
                        binding.interstitialPreview.visibility = View.GONE
                        binding.mirror.visibility = View.GONE
                        binding.virtualBackground.visibility = View.GONE
                        if (!isPairedWithDevice()) {
                            binding.selfAvatarView.visibility = View.VISIBLE
                            binding.selfAvatarView.setLiveAvatar(
                                viewLifecycleOwner,
                                getAvatarViewModel().getSelfContactAvatar(ImageSize.Large)
                            )
                        }
                    }
                    // Runs after the avatar visibility is final, because updateInterpreterView
                    // places its banner according to it.
                    updateInterpreterView(binding.selfAvatarView.isVisible)
                }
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
     * A hidden control hides the button. Otherwise the button shows and, when its permission is
     * granted, copies the control's enabled flag and is selected when the control is On (muted). A
     * control that is not a Button is never selected.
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
                    buttonView.isSelected =
                        (interstitialCallControlButton as? Button)?.buttonState == ButtonState.On
                }
            }
            buttonView.removeSelectedAccessibilityAnnouncement()
        }
    }

    /**
     * Updates the device info, self preview and audio option rows for the selected call source.
     */
    private fun updateNewUI() {
        TeamsLogger.debug(
            TAG, "updateNewUI, selectedCallSource = $selectedCallSource"
        )
        // Paired with a room system: the device name and image appear, and all local preview tools
        // and the avatar hide. The audio option pieces give way to the paired device entry with a
        // disconnect button, and local preview rendering stops.
        if (selectedCallSource == CallSource.ROOM_SYSTEM) {
            val cobrandingColorsHelper = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get(), mobileSettingsViewModel
            )
            binding.deviceInfoLayout.deviceInfoLayout.visibility = View.VISIBLE

            // Falls back to a default device name when the selected device has none.
            val deviceName: CharSequence = callingInterstitialViewModel.getSelectedDeviceData().value?.deviceName
                ?: getText(R.string.interstitial_page_paring_default_device_name)
            binding.deviceInfoLayout.deviceName.text = deviceName
            binding.deviceInfoLayout.deviceName.contentDescription = deviceName
            binding.deviceInfoLayout.device.contentDescription = deviceName
            binding.deviceInfoLayout.device.setImageResource(
                DeviceProductInfo.getDeviceImageResource(callingInterstitialViewModel.getSelectedDeviceData().value?.deviceImageType)
            )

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
            // The change arrow is hidden in guest mode.
            binding.newPairingOptions.arrowChange.visibility = if (callingInterstitialViewModel.isGuestMode()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.newPairingOptions.pairDeviceInfo.text = deviceName
            binding.newPairingOptions.pairDeviceInfo.isEnabled = true
            binding.newPairingOptions.pairDeviceInfo.setTextColor(cobrandingColorsHelper.textAccentColor)
            binding.newPairingOptions.disconnectDeviceButton.visibility = View.VISIBLE
            binding.newPairingOptions.pairInfoContainer.contentDescription =
                getString(R.string.accessibility_interstitial_pair_info_button) + " " + deviceName

            // The paired layout puts the guideline at 0.7 in portrait and 0.6 in landscape. The
            // unpaired layout below uses 0.2, or 0 when pairing is disabled.
            val guidelinePercent = if (UIUtils.isPortraitMode(requireContext())) 0.7F else 0.6F
            binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(guidelinePercent)

            binding.interstitialPreview.visibility = View.GONE

            showSelfPreviewForNewInterstitialPage(false)
        } else {
            // Not paired: the device info hides, the pair icon takes the primary text colour, and
            // the pairing entry and divider show only when pairing is allowed.
            binding.deviceInfoLayout.deviceInfoLayout.visibility = View.GONE

            binding.newPairingOptions.pairIcon.isSelected = false
            binding.newPairingOptions.pairIcon.imageTintList = ColorStateList.valueOf(
                ResourceUtils.getAttrColor(
                    requireContext(),
                    R.attr.text_primary
                )
            )
            binding.newPairingOptions.pairInfoContainer.visibility = if (callingInterstitialViewModel.isDisablePairing()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.newPairingOptions.middleDividerLine.visibility = if (callingInterstitialViewModel.isDisablePairing()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if (!callingInterstitialViewModel.isDisablePairing()) {
                binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(0.2F)
            } else {
                binding.newPairingOptions.withPairingGuideline.setGuidelinePercent(0F)
            }

            binding.newPairingOptions.deviceInfoContainer.visibility = View.GONE

            // The change arrow is hidden on the car platform and in guest mode.
            binding.newPairingOptions.arrowChange.visibility =
                if (MercedesAutoUtils.isMercedesAuto || callingInterstitialViewModel.isGuestMode()) {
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

            // Fills the audio row by source. PHONE, PHONE_VIDEO_ONLY and null reach the else
            // branch, which only logs, so the row keeps its earlier text and icon.
            when (selectedCallSource) {
                CallSource.CALL_ME -> {
                    // Example: a valid number whose formatted form is non-empty shows the
                    // call-me-at text with that number. An invalid number, or an empty formatted
                    // result, shows the generic call-me text.
                    if (!PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
                        binding.newPairingOptions.audioOptionInfo.text =
                            getText(R.string.interstitial_page_audio_option_call_me)
                        binding.newPairingOptions.audioOptionContainer.contentDescription =
                            getString(R.string.accessibility_interstitial_page_audio_option_call_me)
                    } else {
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

                    // VOIP also redraws the buttons, then checks whether the call came from
                    // Android Auto, which may join at once.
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
                    TeamsLogger.info(TAG, "selectedCallSource unknown type, $selectedCallSource")
                }
            }
            ViewCompat.setAccessibilityDelegate(
                binding.newPairingOptions.audioOptionContainer,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // Announce the audio option row as a button
                        info.className = android.widget.Button::class.java.name
                    }
                }
            )
        }
    }

    /**
     * Applies only when the call origin is exactly "AndroidAuto". Unmuted audio and video are
     * toggled first, then joinMeeting runs. If a needed permission is missing, each toggle
     * requests it instead.
     */
    private fun handleJoinedFromAndroidAutoEvent() {
        // Automatically join the meeting if triggered from Android Auto
        if (callOrigin == "AndroidAuto") {
            TeamsLogger.info("Calling", "Joining meeting from Android Auto")
            if (!isAudioButtonMuted()) {
                selectAudioMuteOption()
            }
            if (!isVideoButtonMuted()) {
                selectVideoMuteOption()
            }
            joinMeeting()
        }
    }

    /**
     * Menu entries follow the order of the data's audio menu items, each with an icon for its
     * option; unknown options are logged and left out. The menu opens only while the audio info
     * text is visible, anchored at its horizontal centre. Example: text at x = 100 px, 300 px
     * wide, opens at x = 250 px.
     */
    private fun showNewMoreOptions() {
        val itemList = mutableListOf<WebexPopupMenuOption>()
        callingInterstitialData?.interstitialAudioMenuItems?.let {
            for (item in it) {
                when (item.option) {
                    InterstitialAudioMenuOption.CallIn -> {
                        itemList.add(
                            WebexPopupMenuOption(
                                title = item.name,
                                icon = R.drawable.ic_outgoing_call_legacy_regular,
                                clickAction = {
                                    webexMenuClickAction(item.option)
                                }
                            )
                        )
                    }
                    InterstitialAudioMenuOption.CallMe -> {
                        itemList.add(
                            WebexPopupMenuOption(
                                title = item.name,
                                icon = R.drawable.ic_incoming_call_legacy_regular,
                                clickAction = {
                                    webexMenuClickAction(item.option)
                                }
                            )
                        )
                    }
                    InterstitialAudioMenuOption.UseComputerForAudio -> {
                        itemList.add(
                            WebexPopupMenuOption(
                                title = item.name,
                                icon = R.drawable.ic_wifi_regular,
                                clickAction = {
                                    webexMenuClickAction(item.option)
                                }
                            )
                        )
                    }
                    InterstitialAudioMenuOption.DontConnectAudio -> {
                        itemList.add(
                            WebexPopupMenuOption(
                                title = item.name,
                                icon = R.drawable.ic_blocked_regular,
                                clickAction = {
                                    webexMenuClickAction(item.option)
                                }
                            )
                        )
                    }
                    else -> {
                        TeamsLogger.info("Calling", "showNewMoreOptions" + " unknown type, ${item.option}")
                    }
                }
            }
        }

        TeamsLogger.info("Calling", "itemList size is: ${itemList.size}")
        val layout = binding.newPairingOptions.audioOptionInfo
        if (layout.visibility == View.VISIBLE) {
            popupMenu?.close()
            popupMenu = WebexPopupMenu(requireContext())
            val pos = IntArray(2)
            binding.newPairingOptions.audioOptionInfo.getLocationInWindow(pos)
            val x = pos[0]
            val y = pos[1]
            popupMenu?.showInterstitialMenu(layout, itemList, x + layout.width / 2, y, Gravity.NO_GRAVITY)
        }
    }

    /**
     * An unavailable option changes nothing. Otherwise the option maps to a call source, with
     * UseComputerForAudio and others becoming PHONE; CallMe also opens the number screen, and the
     * row is redrawn.
     */
    private fun webexMenuClickAction(audioMenuOption: InterstitialAudioMenuOption) {
        popupMenu?.close()
        val available = callingInterstitialViewModel.setInterstitialAudioSelectionType(audioMenuOption)
        if (!available) {
            return
        }
        selectedCallSource = when {
            audioMenuOption == InterstitialAudioMenuOption.CallIn -> {
                CallSource.CALL_IN
            }
            audioMenuOption == InterstitialAudioMenuOption.CallMe -> {
                CallSource.CALL_ME
            }
            audioMenuOption == InterstitialAudioMenuOption.DontConnectAudio -> {
                CallSource.PHONE_VIDEO_ONLY
            }
            else -> {
                CallSource.PHONE
            }
        }
        if (audioMenuOption == InterstitialAudioMenuOption.CallMe) {
            showPstnNewCollectCallMeNumberView()
        }
        updateNewUI()
    }

    // region Button action
    private fun selectAudioMuteOption() {
        TeamsLogger.info("Calling", "selectAudioMuteOption()")
        // With the microphone permission missing, a permission request is made unless a hard mute
        // shows; the requested-before flag and the rationale are only logged. With the permission,
        // or while hard muted, the view model toggles the mute and a toast is armed for the next
        // data update.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO) &&
            binding.newJoinButtons.hardMuteIndicator.visibility != View.VISIBLE
        ) {
            val hasRequestedPermission = settings.hasRequestPermissionForAudio
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            )
            TeamsLogger.info("Calling", "selectAudioMuteOption()" + ", hasRequestedPermission=" + hasRequestedPermission + ", shouldShowRationale = " + shouldShowRationale)
            requestPermissions(PermissionRequest.RECORD_AUDIO)
        } else {
            callingInterstitialViewModel.setAudioMuteSelected()

            needShowAudioMuteToast = true
        }
    }

    private fun selectVideoMuteOption() {
        TeamsLogger.info("Calling", "selectVideoMuteOption()")
        // Same flow as audio but for the camera, without the hard-mute exception.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            val hasRequestedPermission = settings.hasRequestPermissionForCamera
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            )
            TeamsLogger.info("Calling", "selectVideoMuteOption()" + ", hasRequestedPermission=" + hasRequestedPermission + ", shouldShowRationale = " + shouldShowRationale)
            requestPermissions(PermissionRequest.CAMERA)
        } else {
            callingInterstitialViewModel.setVideoMuteSelected()
            needShowVideoMuteToast = true
        }
    }

    /**
     * Resets the local source to PHONE and asks the view model to disconnect the room device.
     */
    private fun disconnectPairedDevice() {
        TeamsLogger.info("Calling", "disconnectPairedDevice()")
        selectedCallSource = CallSource.PHONE
        callingInterstitialViewModel.disconnectCloudberryDevice()
    }

    private fun enabledPairingDevice() {
        // The first time, with the microphone not granted, an explanation dialog appears and the
        // method returns without opening the device list. The tip is marked shown right away
        // whatever the user picks. Guests with guest pairing enabled get the permission request
        // directly and continue.
        if (!settingsViewModel.isMicrophonePermissionTipShown && !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            WebexAlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(R.string.device_microphone_title)
                .setMessage(R.string.device_using_microphone)
                .setPositiveButton(R.string.device_microphone_positive_btn_string) { _, _ ->
                    requireProximityPermission()
                }.setNegativeButton(R.string.device_microphone_negative_btn_string, null)
                .create()
                .show()
            settingsViewModel.isMicrophonePermissionTipShown = true
            return
        } else if (getMobileSettingsViewModel().isGuestMode && deviceRouter.isDevicePairingForGuestModeEnabled() && !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            requireProximityPermission()
        }
        // Tablets show the device router as a dialog on the activity's fragment manager; phones
        // navigate to it with the source "Interstitial".
        if (OSUtils.isTabletDevice()) {
            val fa = context?.let { UIUtils.getFragmentActivity(it) }
            fa?.let { activity ->
                activity.supportFragmentManager?.let { fm ->
                    DeviceRouterFragment.newInstance().show(fm, "DeviceDialogFragment")
                }
            }
        } else {
            val action = MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToDeviceRouterFragment(
                "Interstitial"
            )
            findNavController().navigateOrCatch(context, action)
        }
    }

    /**
     * Does nothing when the microphone is already granted. The callback starts pairing only for a
     * RECORD_AUDIO result while shouldOpenUltrasound is set, then clears the flag.
     */
    private fun requireProximityPermission() {
        TeamsLogger.debug("Pairing", "isProximityEnabled: ${pairingManager.isProximityEnabled}")
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            permissionHandler?.requestUserPermissions(
                PermissionRequest.RECORD_AUDIO
            ) { requestCode, _ ->
                if (requestCode == PermissionRequest.RECORD_AUDIO) {
                    if (shouldOpenUltrasound) {
                        pairingManager.startProximityPairing()
                        shouldOpenUltrasound = false
                    }
                }
            }
        }
    }

    private fun swapCamera() {
        callingInterstitialViewModel.swapCamera()
    }

    /**
     * Off means unmuted, so it announces unmuted or video on; On announces muted or video off. A
     * message appears only when the matching flag was armed, and showing it disarms the flag.
     * Example: the user taps mute, and the next update with audio On shows the mute text once.
     */
    private fun showMuteToast(controlButtons: List<InterstitialCallControlButton>) {
        controlButtons.forEach { controlButton ->
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleAudio -> {
                    val res = if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowAudioMuteToast) {
                            resources.getString(com.daltadex.teams.wrapper.R.string.LS_UnmutedSelfNotification)
                        } else {
                            ""
                        }.also {
                            if (it.isNotEmpty()) {
                                needShowAudioMuteToast = false
                            }
                        }
                    } else {
                        if (needShowAudioMuteToast) {
                            resources.getString(com.daltadex.teams.wrapper.R.string.LS_MuteSelf)
                        } else {
                            ""
                        }.also {
                            if (it.isNotEmpty()) {
                                needShowAudioMuteToast = false
                            }
                        }
                    }
                    if (res.isNotEmpty()) {
                        showToast(res)
                    }
                }
                InterstitialCallControlOption.ToggleVideo -> {
                    val res = if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowVideoMuteToast) {
                            resources.getString(com.daltadex.teams.wrapper.R.string.LS_DetectedVideoOnDescription)
                        } else {
                            ""
                        }.also {
                            if (it.isNotEmpty()) {
                                needShowVideoMuteToast = false
                            }
                        }
                    } else {
                        if (needShowVideoMuteToast) {
                            resources.getString(com.daltadex.teams.wrapper.R.string.LS_DetectedVideoOffDescription)
                        } else {
                            ""
                        }.also {
                            if (it.isNotEmpty()) {
                                needShowVideoMuteToast = false
                            }
                        }
                    }
                    if (res.isNotEmpty()) {
                        showToast(res)
                    }
                }
                else -> {
                    TeamsLogger.info("Calling", "controlButton.buttonControlType = ${controlButton.buttonControlType}")
                }
            }
        }
    }

    private fun showToast(text: String) {
        // Suppressed when the user is an SI interpreter and video is on. Otherwise the text
        // replaces any interpretation tooltip and hides after HIDE_TIPS_DELAY_TIME, and each new
        // toast restarts the timer.
        if (callingInterstitialViewModel.interpreterType == InterpreterType.SIInterpreter && callingInterstitialViewModel.videoButtonOn) {
            binding.controlToast.visibility = View.GONE
        } else {
            binding.controlToast.visibility = View.VISIBLE
            hideInterpreterNoteHandler.removeCallbacksAndMessages(null)
            interpretationPop?.dismiss()
            binding.controlToast.text = text
            hideControlToastHandler.removeCallbacksAndMessages(null)
            hideControlToastHandler.postDelayed(
                {
                    binding.controlToast.visibility = View.GONE
                },
                HIDE_TIPS_DELAY_TIME
            )
        }
    }

    /**
     * Joins with the audio type implied by the source and stores the call id the view model
     * returns; navigate then leaves only for a valid UUID. CALL_ME without a valid number stops
     * with a toast and opens the number screen, and an end-to-end encryption conflict stops with a
     * dialog.
     */
    private fun joinCall(selectedCallSource: CallSource?) {
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            showPstnNewCollectCallMeNumberView()
            return
        }
        when (selectedCallSource) {
            CallSource.PHONE, CallSource.USE_COMPUTER -> {
                // Computer audio depends on the microphone: with it the local device is used and
                // audio is CurrentDevice, and without it the join uses NoAudio.
                val audioType = if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    callingInterstitialViewModel.setCallUsingLocalDevice()
                    JoinCallAudioType.CurrentDevice
                } else {
                    JoinCallAudioType.NoAudio
                }
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.UseComputerForAudio)
                callId = callingInterstitialViewModel.joinCall(audioType, JoinCallVideoType.SendReceive, callOrigin)
            }

            CallSource.E2E_JOIN_CALL -> {
                if (callingInterstitialViewModel.needShowNotSupportE2EEDialog()) {
                    showNotSupportE2EEDialog()
                    return
                } else {
                    callId = callingInterstitialViewModel.joinCall(
                        JoinCallAudioType.CurrentDevice,
                        JoinCallVideoType.SendReceive,
                        callOrigin
                    )
                }
            }

            CallSource.CALL_ME -> {
                // The guard at the top has already returned when CALL_ME has no valid number.
                callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.CallMe)
                callId = callingInterstitialViewModel.joinCall(
                    JoinCallAudioType.Pstn,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            CallSource.CALL_IN -> {
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.CallIn)
                callId =
                    callingInterstitialViewModel.joinCall(JoinCallAudioType.Pstn, JoinCallVideoType.SendReceive, callOrigin)
            }

            CallSource.PHONE_VIDEO_ONLY, CallSource.DONT_CONNECT_AUDIO -> {
                // A video-only join still marks the local device as used when the microphone is
                // granted, but joins with NoAudio.
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    callingInterstitialViewModel.setCallUsingLocalDevice()
                }

                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.DontConnectAudio)
                callId = callingInterstitialViewModel.joinCall(
                    JoinCallAudioType.NoAudio,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            // null and other sources join nothing here, and navigate still runs with the current
            // callId.
            null -> Unit
            else -> Unit
        }
        navigate(selectedCallSource)
    }

    private fun showPstnNewCollectCallMeNumberView() {
        // Opens the call-me number screen only while CALL_ME is selected; the result returns
        // through the "saved_number" listeners.
        if (selectedCallSource == CallSource.CALL_ME) {
            val directions = MeetingInterstitialFragmentDirections
                .actionMeetingInterstitialFragmentToCallMeSettingsFragment(
                    callId,
                    "Interstitial"
                )
            findNavController().navigateOrCatch(context, directions)
        }
    }

    private fun addSelfVideoView() {
        // Rendering needs a call id, so an empty id leaves the preview hidden.
        if (callId.isEmpty()) return
        binding.selfPreviewVideo.visibility = View.VISIBLE
        binding.selfPreviewVideo.isMirror = callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On
        binding.selfPreviewVideo.startRender(callId, MediaStreamType.Local)
        TeamsLogger.info("Calling", "addSelfVideoView")
    }

    private fun removeSelfVideoView() {
        binding.selfPreviewVideo.stopRender(callId)
        binding.selfPreviewVideo.visibility = View.GONE
        TeamsLogger.info("Calling", "removeSelfVideoView")
    }

    private fun showSelfPreviewForNewInterstitialPage(shouldShowSelfPreview: Boolean) {
        TeamsLogger.info("Calling", "shouldShowSelfPreview: $shouldShowSelfPreview")
        // Stores the choice for onStart, then starts or stops local rendering; the mirror flag is
        // applied again after starting.
        needToShowSelfPreview = shouldShowSelfPreview
        if (shouldShowSelfPreview) {
            addSelfVideoView()
            binding.selfPreviewVideo.isMirror = callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On
        } else {
            removeSelfVideoView()
        }
    }

    /**
     * Every result goes to handlePermissionResult. If permissionHandler is null, no request is
     * made and nothing calls back.
     */
    private fun requestPermissions(code: PermissionRequest) {
        TeamsLogger.info("Calling", "requestPermissions: $code")
        permissionHandler?.apply {
            requestUserPermissions(
                code,
                callback = { requestCode, _ ->
                    handlePermissionResult(requestCode)
                }
            )
        }
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        // Each branch reads whether every permission behind this request code is now granted.
        val hasAllPermissions = permissionsHelperV2.hasAllPermissions(requestCode)
        TeamsLogger.info(
            "Calling",
            "handlePermissionResult with $requestCode, hasAllPermissions:$hasAllPermissions"
        )

        when (requestCode) {
            PermissionRequest.CAMERA -> {
                // A granted camera with muted video toggles video on and arms the toast; with
                // video already on, the buttons are redrawn to show the preview. The
                // camera-requested setting is recorded whether or not permission was granted.
                if (hasAllPermissions) {
                    if (isVideoButtonMuted()) {
                        callingInterstitialViewModel.setVideoMuteSelected()
                        needShowVideoMuteToast = true
                    } else {
                        callingInterstitialData?.interstitialCallControlButtons?.let {
                            updateButtons(it)
                        }
                    }
                } else {
                    showGoToSettingsDialog(requireActivity(), R.string.interstitial_page_permissions_description_camera_denied)
                }

                settings.hasRequestPermissionForCamera = true
            }

            PermissionRequest.RECORD_AUDIO -> {
                // Same as the camera case, except that hasRequestPermissionForAudio is recorded
                // only when permission is granted and audio is not muted.
                if (hasAllPermissions) {
                    if (isAudioButtonMuted()) {
                        callingInterstitialViewModel.setAudioMuteSelected()
                        needShowAudioMuteToast = true
                    } else {
                        settings.hasRequestPermissionForAudio = true
                        callingInterstitialData?.interstitialCallControlButtons?.let {
                            updateButtons(it)
                        }
                    }
                } else {
                    showGoToSettingsDialog(
                        requireActivity(),
                        R.string.interstitial_page_permissions_description_micro_speaker_denied
                    )
                }
            }

            PermissionRequest.AUDIO_CALL -> {
                if (hasAllPermissions) {
                    // AUDIO_CALL uses the Boolean overload as audio-only; VIDEO_CALL and MEETING
                    // join with the selected source.
                    joinCall(true)
                } else {
                    shouldShowSettingDialog(isAudioOnly = true)
                }
            }

            PermissionRequest.VIDEO_CALL -> {
                if (hasAllPermissions) {
                    if (isJoinCall) joinCall(selectedCallSource)
                } else {
                    shouldShowSettingDialog(isAudioOnly = false)
                }
            }

            PermissionRequest.MEETING -> {
                if (hasAllPermissions) {
                    joinCall(selectedCallSource)
                } else {
                    shouldShowSettingDialog(isAudioOnly = true)
                }
            }

            // These codes are ignored; this class requests none of them.
            PermissionRequest.TELECOM,
            PermissionRequest.ACCESS_FINE_LOCATION,
            PermissionRequest.READ_CALENDAR,
            PermissionRequest.READ_PHONE_STATE,
            PermissionRequest.STORAGE,
            PermissionRequest.CALL_PHONE,
            PermissionRequest.READ_CONTACTS,
            PermissionRequest.AVATAR,
            PermissionRequest.READ_WRITE_CONTACTS,
            PermissionRequest.BLUETOOTH,
            PermissionRequest.POST_NOTIFICATIONS,
            PermissionRequest.POST_NOTIFICATIONS_AND_AUDIO_CALL -> Unit
        }
    }

    private fun showConnectDialog() {
        // Built only when none exists and cannot be closed by touch or back. The connecting text
        // is set on every call, including repeats.
        if (connectingDialog == null) {
            connectingDialog = AlertDialog.Builder(requireContext(), R.style.ConnectingDialogStyle)
                .setView(R.layout.meeting_connecting_dialog_view).create()
            connectingDialog?.setCanceledOnTouchOutside(false)
            connectingDialog?.setCancelable(false)
            connectingDialog?.show()
        }
        connectingDialog?.findViewById<TextView?>(R.id.textView)?.setText(R_string.LS_Connecting)
    }

    private fun hideConnectDialog() {
        connectingDialog?.dismiss()
        connectingDialog = null
    }

    /**
     * Reports only the first missing permission. The camera is checked first unless the join is
     * audio-only, then the microphone, phone state, and Bluetooth on Android 12 and later.
     * Example: audio-only with the microphone granted and phone state denied shows the phone
     * dialog and stops.
     */
    private fun shouldShowSettingDialog(isAudioOnly: Boolean) {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA) || isAudioOnly) {
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                TeamsLogger.debug("Calling", "Microphone permission denied")
                showGoToSettingsDialog(
                    requireActivity(),
                    R.string.interstitial_page_permissions_description_micro_speaker_denied
                )
                return
            }
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
                TeamsLogger.debug("Calling", "Phone permission denied")
                showGoToSettingsDialog(
                    requireActivity(),
                    R.string.call_page_permissions_description_phone_denied
                )
                return
            }

            if (hasAndroid12() && !permissionsHelperV2.hasAllPermissions(PermissionRequest.BLUETOOTH)) {
                TeamsLogger.debug("Calling", "Bluetooth permission denied")
                showBluetoothPermissionDeniedDialog()
                return
            }
        } else {
            TeamsLogger.debug("Calling", "Camera permission denied")
            showGoToSettingsDialog(
                requireActivity(),
                R.string.interstitial_page_permissions_description_camera_denied
            )
        }
    }

    private fun showBluetoothPermissionDeniedDialog() {
        val content = getString(R.string.bluetooth_permission_denied_dialog_content)
        val msgView = TextView(requireContext())
        // With accessibility on the text stays plain parsed HTML with no link. Otherwise a span
        // over the styled text opens app settings and closes the dialog.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            msgView.text = HtmlUtils.fromHtml(content)
        } else {
            val spanned  = HtmlUtils.fromHtml(content)
            // The range of the last styled span becomes the clickable link to the settings
            var textStartIndex = 0
            var textEndIndex = 0
            spanned.getSpans(0, spanned.length, StyleSpan::class.java).run {
                if (isNotEmpty()) {
                    forEach {
                        textStartIndex = spanned.getSpanStart(it)
                        textEndIndex = spanned.getSpanEnd(it)
                    }
                }
            }

            val spanText = SpannableString(spanned)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    openSetting()
                    bluetoothDialog?.dismiss()
                }

                // The link is drawn in the palette blue without underline. When the fragment is
                // detached the default link style stays and a warning is logged.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (isAdded) {
                        ds.color = ContextCompat.getColor(requireContext(), com.daltadex.teams.palette.R.color.blue_40)
                        ds.isUnderlineText = false
                    } else {
                        TeamsLogger.warn("Calling", "Fragment not attached to context")
                    }
                }
            }

            if (textStartIndex >= 0 && textEndIndex >= 0) {
                spanText.setSpan(clickableSpan, textStartIndex, textEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                TeamsLogger.warn("Calling", "set clickable span error, start or end is -1")
            }
            msgView.text = spanText
        }

        msgView.textSize = 14.toFloat()
        msgView.setPadding(24.dpPx, 16.dpPx, 24.dpPx, 10.dpPx)
        msgView.movementMethod = LinkMovementMethod.getInstance()
        AlertDialog.Builder(requireContext(), R.style.WebexAlertDialog).apply {
            setTitle(getString(R.string.bluetooth_permission_denied_dialog_title))
            setView(msgView)
            // Join anyway joins with the current source even though the Bluetooth permission is
            // missing.
            setPositiveButton(getString(R_string.LS_JoinAnyway)) { _, _ ->
                joinCall(selectedCallSource)
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            // show() returns the dialog, which is kept so the link's click handler can close it.
            bluetoothDialog = show()
        }
    }


    /**
     * Does nothing unless the activity is a BaseActivity, which shows the denied-permission dialog
     * with the given text.
     */
    private fun showGoToSettingsDialog(activity: Activity, messageRes: Int) {
        (activity as? BaseActivity)?.run {
            showPermissionDeniedDialog(ResUtils.resToString(messageRes))
        }
    }

    private fun openSetting() {
        // Opens this app's details in system settings. NO_HISTORY keeps that settings screen out
        // of the history stack once the user leaves it.
        val intent = IntentUtils.getAppDetailSettingsIntent()
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivitySafely(intent)
    }

    private fun isPairedWithDevice() = selectedCallSource == CallSource.ROOM_SYSTEM

    /**
     * Only CALL_ME needs a number; for any other source this is false.
     */
    private fun isInvalidCallMeConfig() = selectedCallSource == CallSource.CALL_ME && !PSTNUtils.isAValidNumber(pstnCallMeNumber)


    /**
     * Used by the assistant launch, the login-host launch and AUDIO_CALL results. After the
     * call-me check it records the audio selection and local-device use for the current source and
     * treats CALL_ME and CALL_IN as PSTN. It then joins unless the end-to-end encryption dialog is
     * needed.
     */
    private fun joinCall(isAudioOnly: Boolean) {
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            return
        }
        setAudioSelectionIfNeed()
        setUsingLocalDeviceIfNeed()

        val isCallViaPstn = (selectedCallSource == CallSource.CALL_ME || selectedCallSource == CallSource.CALL_IN)
        if (callingInterstitialViewModel.needShowNotSupportE2EEDialog()) {
            showNotSupportE2EEDialog()
        } else {
            callId = callingInterstitialViewModel.joinCall(isAudioOnly, isCallViaPstn, callOrigin)
            navigate(selectedCallSource)
        }
    }

    /**
     * Offers only disconnecting the room device and does not join on its own afterwards.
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

    private fun navigate(selectedCallSource: CallSource?) {
        // A call id that is not a valid UUID keeps the user on this page. CALL_ME goes through
        // navigateToPstnCallMeUI, which opens the same in-call screen as the other sources.
        if (!isValidUuid(callId)) {
            return
        }
        when (selectedCallSource) {
            CallSource.CALL_ME -> {
                navigateToPstnCallMeUI()
            }
            else -> {
                navigateToInCallUI()
            }
        }
    }

    private fun setUsingLocalDeviceIfNeed() {
        // PHONE and PHONE_VIDEO_ONLY use the local device; CALL_ME, CALL_IN, ROOM_SYSTEM and null
        // do not.
        if (selectedCallSource == CallSource.PHONE_VIDEO_ONLY || selectedCallSource == CallSource.PHONE) {
            callingInterstitialViewModel.setCallUsingLocalDevice()
        }
    }

    private fun setAudioSelectionIfNeed() {
        // Same source-to-option mapping that joinCall(CallSource?) applies. Sources with no menu
        // option, such as ROOM_SYSTEM, leave the selection unchanged.
        val choice = when(selectedCallSource) {
            CallSource.PHONE_VIDEO_ONLY -> InterstitialAudioMenuOption.DontConnectAudio
            CallSource.PHONE -> InterstitialAudioMenuOption.UseComputerForAudio
            CallSource.CALL_IN -> InterstitialAudioMenuOption.CallIn
            CallSource.CALL_ME -> InterstitialAudioMenuOption.CallMe
            else -> null
        }
        choice?.run { callingInterstitialViewModel.setInterstitialAudioSelectionType(this) }
    }


    private fun navigateToInCallUI() {
        val callId = callId
        TeamsLogger.info("Calling", "CallingInterstitialPageViewModel navigateToInCallUI, callId = $callId")
        // Marked before leaving so onStop does not mute video during the hand-off. The activity
        // then finishes, and for guests the whole task is removed as well.
        isJoinMeeting = true
        InCallActivity.start(requireContext(), callId)
        if (TeamsApplication.get().isGuest) {
            TeamsLogger.info("Calling", "remove previous activity task for guest")
            activity?.finishAndRemoveTask()
        } else {
            activity?.finish()
        }
    }

    private fun navigateToPstnCallMeUI() {
        navigateToInCallUI()
    }


    private fun showExistingCallDialog() {
        val dialog = WebexAlertDialog.Builder(requireContext())
                .setMessage(R.string.already_on_active_call)
                .setPositiveButton(R.string.ok, null)
                .create()
        dialog.show()
    }

    private fun isAudioButtonMuted(): Boolean {
        // Reads the first ToggleAudio control: On counts as muted, and no data or no such control
        // counts as not muted.
        val buttonData = callingInterstitialData?.interstitialCallControlButtons?.firstOrNull { button ->
            button.buttonControlType == InterstitialCallControlOption.ToggleAudio
        }
        return (buttonData as Button?)?.buttonState == ButtonState.On
    }

    private fun isVideoButtonMuted(): Boolean {
        // Video counterpart, read by the Android Auto auto join and by the camera permission
        // result.
        val buttonData = callingInterstitialData?.interstitialCallControlButtons?.firstOrNull { button ->
            button.buttonControlType == InterstitialCallControlOption.ToggleVideo
        }
        return (buttonData as Button?)?.buttonState == ButtonState.On
    }
}
