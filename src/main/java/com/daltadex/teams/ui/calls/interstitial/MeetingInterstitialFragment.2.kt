package com.daltadex.teams.ui.calls.interstitial

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.wrapper.R
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class MeetingInterstitialFragment : BaseFragment() {
    private lateinit var binding: FragmentMeetingInterstitialBinding

    private var isGoogleAssistant:Boolean = false
    private var isCrossLaunch: Boolean = false
    var callId: String? = null
    private var conversationId: UUID? = null
    private var callOrigin: String? = null

    private var callMeNumberSet: Boolean = false
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private var callingInterstitialData: CallingInterstitialData? = null
    private var meetingJoinSuggestion: MeetingJoinSuggestion? = null

    private var shouldOpenUltrasound: Boolean = false
    private var audioErrorAlert: AlertDialog? = null

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }


    /**
     * Finishes the host activity on each request that passes the filter. If the fragment is
     * already detached, it only logs and leaves the activity open.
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
                // Only the last passed id is remembered, so the sequence A, B, A lets the second A
                // through, while A, A passes one A. The state lives for as long as the view's
                // collection, so an id the upstream re-emits after a STOP/START is dropped.
                previousRequest = requestId
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back finishes the whole activity instead of popping this fragment. The callback is tied
        // to the view lifecycle, so it is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.selfViewContainer.let {
            ViewUtils.clipToRoundRect(it, getDp(12))
        }
        isCrossLaunch = getArgs().isCrossLaunch

        TeamsLogger.debug("Calling", "callId: $callId conversationId: $conversationId callOrigin: $callOrigin")

        callingInterstitialViewModel.callInterstitialData.observe(viewLifecycleOwner, Observer {
            subscribeNewUi(it)
            // The flag is kept on the view model, so recreating the view does not show the join
            // suggestion again.
            if (callingInterstitialViewModel.isFirstTimeCreate) {
                meetingJoinSuggestion(it)
                callingInterstitialViewModel.isFirstTimeCreate = false
            }
        })

        callingInterstitialViewModel.announcementMeetingForAccessibility.observe(viewLifecycleOwner, Observer {
            if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                val accessibilityText = getString(R.string.LS_PreviewMeetingTitle) + " " + it + ", " +
                        getString(com.daltadex.teams.R.string.accessibility_role_heading)
                AccessibilityUtil.announceForAccessibilityCompat(context, accessibilityText)
            }
        })

        callingInterstitialViewModel.videoBackgroundAvailable.observe(viewLifecycleOwner, Observer {
            val videoControlButton = callingInterstitialData?.interstitialCallControlButtons?.find { it.buttonControlType == InterstitialCallControlOption.ToggleVideo }
            // The virtual background option needs a toggle-video button that exists, is shown and
            // enabled, and is not On. Only then does the availability value decide.
            if (videoControlButton == null || videoControlButton.isHidden || !videoControlButton.isEnabled || videoControlButton.buttonState == ButtonState.On) {
                binding.virtualBackground.visibility = View.GONE
            } else {
                binding.virtualBackground.visibility = if (it) View.VISIBLE else View.GONE
            }
        })

        callingInterstitialViewModel.interpretationToastData.observe(viewLifecycleOwner, Observer {
            showToast(it)
        })

        callingInterstitialViewModel.audioTooltipEvent.observe(viewLifecycleOwner, Observer {
            showAudioPop(it, binding.newJoinButtons.audioMuteOptionButton)
        })

        callingInterstitialViewModel.toggleUltrasoundEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                if(!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    requireProximityPermission()
                    // The flag records that ultrasound was requested while RECORD_AUDIO was
                    // missing. Pairing starts directly only when the permission is already held.
                    shouldOpenUltrasound = true
                } else {
                    pairingManager.startProximityPairing()
                }
            } else {
                pairingManager.stopProximityUltrasonic()
            }
        })

        callingInterstitialViewModel.liveBanner.observe(viewLifecycleOwner, Observer {
            binding.banners.customizedNameBanner.visibility = if (it.customizedName.isNotEmptyOrBlank()) View.VISIBLE else View.GONE
            binding.banners.customizedNameBanner.text = HtmlUtils.fromHtml(it.customizedName)
            binding.banners.crossEnvBanner.visibility = if (it.crossEnv.isNotEmptyOrBlank()) View.VISIBLE else View.GONE
            binding.banners.crossEnvBanner.text = HtmlUtils.fromHtml(it.crossEnv)
        })

        callingInterstitialViewModel.shouldShowSelfPreview.observe(viewLifecycleOwner, Observer<Boolean?> {
            TeamsLogger.debug("Meetings", "should show self preview:$it")
            // The value must be non-null; a null posted here throws.
            showSelfPreviewForNewInterstitialPage(it!!)
        })

        callingInterstitialViewModel.guestLoginState.observe(viewLifecycleOwner, Observer {
            TeamsLogger.info("JoinMeeting", "Guest login state: $it")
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

        callingInterstitialViewModel.audioErrorAlertEvent.observe(viewLifecycleOwner, Observer {
            // Only one audio error alert is shown at a time. An event that arrives while one is
            // up, or that has an empty title or message, dismisses the current alert instead.
            if (audioErrorAlert == null && it.alertInfo.alertTitle.isNotEmpty() && it.alertInfo.alertMessage.isNotEmpty()) {
                audioErrorAlert = AlertDialog.Builder(requireContext(), com.daltadex.teams.R.style.WebexAlertDialog)
                    .setTitle(it.alertInfo.alertTitle)
                    .setMessage(it.alertInfo.alertMessage)
                    .setPositiveButton(it.alertInfo.okButtonTitle) {dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        // Clearing the reference lets the next qualifying event build a new alert.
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

        initialiseViewModel()

        if (isGoogleAssistant) {
            joinCall(false)
        }

        handleWebexLoginHostCall()

        // The same "saved_number" result is handled from both the parent and child fragment
        // managers, so a picker hosted by either one updates this screen.
        parentFragmentManager.setFragmentResultListener(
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
            // Throws if the bundle holds no CallMePhoneNumber under "saved_number".
            callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
            callMeNumberSet = true
            // The number is stored and flagged before the UI refresh, so the refresh and the
            // CallMe warning see it.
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

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // flowWithLifecycle collects only while the view is at least STARTED and cancels
                // when the view is destroyed.
                callingInterstitialViewModel
                    .interstitialPageCloseRequestId
                    .flowWithLifecycle(lifecycle)
                    .let(interstitialPageCloseFilter)
                    .collect(interstitialPageCloseCollector(this@MeetingInterstitialFragment))
            }
        }
    }


}
