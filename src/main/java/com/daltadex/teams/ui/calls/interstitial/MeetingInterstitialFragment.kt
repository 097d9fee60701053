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

class MeetingInterstitialFragment : BaseFragment() {
    
    private val callManager : CallManager by inject()
    internal val callingInterstitialViewModel: CallingInterstitialViewModel by activityViewModel()
    private val videoBackgroundViewModel: VideoBackgroundViewModel by activityViewModel()
    private val pairingManager : PairingManager by inject()
    private val settings : Settings by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    private val deviceRouter: DevicePairRouter by inject()
    private lateinit var binding: FragmentMeetingInterstitialBinding
    private var selectedCallSource: CallSource? = null
    private var isWebexLoginHost = false
    private var isVideoAllowed = false
    private var callOrigin: String = ""
    private var correlationId: String = ""
    internal var callId: String = ""
    private var conversationId: UUID = NULL_UUID

    private val args: MeetingInterstitialFragmentArgs by navArgs()
    private var callingInterstitialData: CallingInterstitialData? = null
    private var browserService: BrowserService? = null
    private var meetingJoinSuggestion :MeetingJoinSuggestion? = null
    private var isJoinMeeting = false

    private var callMeNumberSet = false
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private var shouldOpenUltrasound = false
    private var isGoogleAssistant = false
    private var connectingDialog: AlertDialog? = null
    private var audioErrorAlert: AlertDialog? = null
    private var isJoinCall = false
    private var isCrossLaunch = false
    private var prevSoftInputMode = 0
    private var needToShowSelfPreview = false
    private var needShowAudioMuteToast = false
    private var needShowVideoMuteToast = false
    private var bluetoothDialog: AlertDialog? = null
    private var popupMenu: WebexPopupMenu? = null

    private var orientationListener: OrientationListener? = null

    /**
     * Callback that is invoked when the system back action is triggered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    private var audioPop: TooltipPopupWindow? = null
    private var interpretationPop: TooltipPopupWindow? = null

    /**
     * The handlers are bound to the main looper, so delayed runnables that hide popups and toasts
     * run on the UI thread.
     */
    private var hideControlToastHandler = Handler(Looper.getMainLooper())
    private var hideInterpreterNoteHandler = Handler(Looper.getMainLooper())
    private var hideAudioPopHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // remove the cross-launch calling intent data
        if (IntentUtils.isIntentCallingContent(activity?.intent)) {
            TeamsLogger.info("Calling", "Remove Calling cross launch intent data")
            // The calling content is removed from the host activity's intent, so a later check of
            // that intent no longer sees it.
            IntentUtils.clearCrossLaunchIntent(activity as Activity?)
        }

        // Listen for screen orientation changes
        orientationListener = OrientationListener(requireContext()).apply {
            enable()
        }

        // Called in onCreate with the nav argument's call id, before any view exists.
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
        // Bound LiveData then updates only while the fragment's view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        conversationId = args.conversationId.toUuid()
        correlationId = args.correlationId
        callId = args.callId
        isGoogleAssistant = args.isGoogleAssistant
        isWebexLoginHost = args.isWebexLoginHost
        isVideoAllowed = args.isVideoAllowed
        callOrigin = args.callOrigin

        // apply the suggested mute state on first creation
        if (callingInterstitialViewModel.isFirstTimeCreate()) {
            meetingJoinSuggestion = args.meetingJoinSuggestion
            // The suggested mute state is applied only when both flags are non-empty. "1" means
            // muted, and any other non-empty value means unmuted.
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

    private fun isOptimizeMyVoiceMode(): Boolean {
        // The optimize icon needs both the user's speech enhancement toggle and a selected
        // MyVoiceOnly option. If either is missing, the standard icon is shown.
        return settingsViewModel.isSpeechEnhanceMentEnabledByUser() &&
                getMobileSettingsViewModel().speechEnhancementOptions.any {
                    it.isSelected && it.type == SpeechEnhancementType.MyVoiceOnly
                }
    }

    private fun handleWebexLoginHostCall() {
        if (isWebexLoginHost) {
            // The argument is the video mute flag, so a login host without video permission joins
            // with video muted. Non-login-host calls do nothing here.
            joinCall(!isVideoAllowed)
        }
    }

    companion object {
        /**
         * Milliseconds, so 5000 means 5 seconds.
         */
        const val TOAST_HIDE_DELAY: Long = 5000
    }

}
