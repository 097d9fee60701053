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

class CallingInterstitialFragment : BaseSpaceballFragment() {

    private lateinit var binding: FragmentCallInterstitialBinding
    private val callingInterstitialViewModel: CallingInterstitialViewModel by viewModel()
    private var callingInterstitialData: CallingInterstitialData? = null
    private var isGoogleAssistant = false
    private var isSelfViewSet = false
    private var needShowVideoMuteToast = false
    private var needShowAudioMuteToast = false
    private var needToShowSelfPreview = false
    private val pairingManager: PairingManager by inject()
    private val settings: Settings by inject()
    private val deviceRouter: DevicePairRouter by inject()
    private var popupMenu: WebexPopupMenu? = null
    private var isWebexLoginHost = false
    private var isCrossLaunch = false
    private val pstnCallMeInfoViewModel: PstnCallMeInfoViewModel by activityViewModel()
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private var moreOptionsDialog: CallingInterstitialBottomSheetDialog? = null
    private var isNewInterstitialPageEnabled = true

    private val args: CallingInterstitialFragmentArgs by navArgs()
    private var morePhonesDialog: BottomActionSheetDialog? = null
    private var prevSoftInputMode = 0

    private var isJoinCall = false
    private var selectedCallingNumber: PhoneNumber? = null
    private var selectedCallSource: CallSource? = null
    private var callingNumberData = mutableListOf<PhoneNumber>()
    private var userProvidedPstnCallMeNumber = ""
    private var userProvidedPstnCallMeCountryCode = ""
    private var userProvidedPstnCallMeContryIdentifier = ""
    private var callOrigin = ""
    private var hideControlToastHandler = Handler(Looper.getMainLooper())
    private var countryInfo: List<PstnCallMeInfo>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clear the calling cross-launch data from the activity intent so it is not picked up
        // again.
        if (IntentUtils.isIntentCallingContent(activity?.intent)) {
            TeamsLogger.info("Calling", "Remove Calling cross launch intent data")
            UIUtils.clearCrossLaunchIntent(activity as Activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Keep the activity's current soft input mode so onDestroyView can restore it after this
        // screen forces ADJUST_PAN.
        prevSoftInputMode = getSoftInputMode(activity?.window)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        UIUtils.hideSoftKeyboard(requireActivity())
        binding = FragmentCallInterstitialBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        conversationId = args.conversationId.toUuid()
        callId = args.callId
        isGoogleAssistant = args.isGoogleAssistant
        isWebexLoginHost = args.isWebexLoginHost
        callOrigin = args.callOrigin
        setShowSpaceballMenu(false)
        val view = binding.root
        injectToolbar(inflater, view)
        // Without all video-call permissions, request them and clear isJoinCall so no join is
        // pending.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            isJoinCall = false
            requestPermissions(PermissionRequest.VIDEO_CALL)
        }
        // Returns the toolbar-wrapping view rather than binding.root.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCrossLaunch = args.isCrossLaunch
        setShowSpaceballMenu(false)
        TeamsLogger.debug("Calling", "callId: $callId conversationId: $conversationId callOrigin: $callOrigin")
        val callInterstitialData = callingInterstitialViewModel.callInterstitialData
        callInterstitialData.observe(viewLifecycleOwner) {
            isNewInterstitialPageEnabled = !it.useDefaultInterstitialType
            TeamsLogger.info("Calling", "CallingInterstitialFragment IsNewInterstitialPageEnabled= $isNewInterstitialPageEnabled")
            if (isNewInterstitialPageEnabled) {
                subscribeNewUi(it)
            } else {
                // Only fill in callId from the data when navigation args left it empty; an id
                // passed in args is kept.
                if (callId.isEmpty()) {
                    callId = it.callId
                }
                subscribeUi()
                handleCallInterstitialDataForUI(it)
                // The not-connected state shows only for a cross launch that is not yet ready to
                // make a call.
                updateConnectionState4CrossLaunch(it.isCrossLaunch && !it.isReadyToMakeCall, it.showNotConnectedLabel)
            }
            // Country info is saved on every emission, whichever interstitial type is in use.
            saveCountryInfo(it)
        }
        // The view model is initialized before either automatic join below, so joinCall runs
        // against an initialized view model.
        initialiseViewModel()
        // A Google Assistant launch joins immediately without user input.
        if (isGoogleAssistant) {
            joinCall(false)
        }
        handleWebexLoginHostCall()
        // The same "saved_number" result is listened for on both the parent and child fragment
        // managers, so a number saved through either path updates this screen.
        parentFragmentManager.setFragmentResultListener(
            "saved_number",
            viewLifecycleOwner,
        ) { _, bundle ->
            pstnCallMeNumber =
                if (hasAndroid13()) {
                    // On Android 13 and up the typed getParcelable is used. Below that, the
                    // untyped read is safe-cast, so a missing or mismatched value yields null.
                    bundle.getParcelable("saved_number", CallMePhoneNumber::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("saved_number") as? CallMePhoneNumber
                }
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
            // Only a close request carrying this fragment's callId pops the back stack; requests
            // for other calls are dropped. flowWithLifecycle pauses collection while the view is
            // below STARTED.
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
        removeSelfVideoView()
        // Restore the mode saved in onCreateView, since the window is shared with the rest of the
        // activity.
        activity?.window?.setSoftInputMode(prevSoftInputMode)
        isSelfViewSet = false
        popupMenu?.close()
        // Drop pending toast-hide callbacks so none run against a destroyed view.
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

    private fun handleWebexLoginHostCall() {
        if (isWebexLoginHost) {
            joinCall(isWebexLoginHost)
        }
    }

    /**
     * Hides the older layout's sections and shows the new pairing options and join buttons.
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
        /**
         * Delay in milliseconds before a control toast is hidden (3000 ms = 3 s).
         */
        const val TOAST_HIDE_DELAY = 3000L
    }
}
