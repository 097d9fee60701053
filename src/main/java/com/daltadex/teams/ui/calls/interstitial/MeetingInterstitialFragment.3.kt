package com.daltadex.teams.ui.calls.interstitial

import android.os.Handler
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import com.daltadex.scf.commonhead.models.GuestLoginErrorAlert
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.OrientationListener
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.views.TooltipPopupWindow
import com.daltadex.teams.util.hide
import java.util.UUID

class MeetingInterstitialFragment : BaseFragment() {

    private var isCrossLaunch: Boolean = false
    private var isJoinMeeting: Boolean = false

    private lateinit var conversationId: UUID
    private lateinit var callId: String
    private lateinit var correlationId: String

    private var popupMenu: WebexPopupMenu? = null
    private var prevSoftInputMode: Int = 0

    private lateinit var hideControlToastHandler: Handler

    private var isWebexLoginHost = false

    private var needToShowSelfPreview: Boolean = false

    private var interpretationPop: TooltipPopupWindow? = null

    private lateinit var orientationListener: OrientationListener

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private fun showGuestLoginFailedDialog(alert: GuestLoginErrorAlert) {
        val builder = WebexAlertDialog.Builder(requireContext())

        builder.setTitle(alert.errorTitle)
        builder.setMessage(alert.errorMessage)
        // Retry calls joinMeeting again. Otherwise only a dismiss button is shown.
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

    override fun onResume() {
        // Registered on each resume and removed in onPause, so back handling applies only while
        // resumed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // A guest whose call is already active skips the interstitial and goes straight to the
        // in-call UI.
        if (callingInterstitialViewModel.isGuestMode() && callManager.isCallActive(callId)) {
            navigateToInCallUI()
        }
        super.onResume()
    }

    override fun onDestroyView() {
        TeamsLogger.info(FRAGMENT_LIFECYCLE, "onDestroyView")
        showSelfPreviewForNewInterstitialPage(false)
        // Restores the soft input mode saved before this page changed it.
        activity?.window?.softInputMode = prevSoftInputMode
        popupMenu?.close()
        hide(interpretationPop)
        // A null token clears every pending callback and message, so no toast task runs after the
        // view is gone.
        hideControlToastHandler.removeCallbacksAndMessages(null)
        onBackPressedCallback.remove()
        // A configuration change recreates the view, so pairing ultrasound keeps running across
        // rotation.
        if (callingInterstitialViewModel.shouldEndUltrasound && !requireActivity().isChangingConfigurations) {
            pairingManager.stopProximityUltrasonic()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeBrowserService()
        orientationListener.disable()
    }

    override fun onStart() {
        // Undoes the mute applied in onStop when the page returns to the foreground.
        if (needToShowSelfPreview) {
            TeamsLogger.debug(FRAGMENT_LIFECYCLE, "unmute local video")
            callManager.muteVideo(callId, false)
        }
        super.onStart()
    }

    override fun onStop() {
        // Mute only when the activity itself has stopped, not during rotation or while this
        // fragment stops alone. Skip it once joining, so the camera stays on into the call.
        if (activity?.isChangingConfigurations == false && activity?.lifecycle?.currentState == Lifecycle.State.CREATED) {
            if (!isJoinMeeting) {
                callManager.muteVideo(callId, true)
            }
        }
        super.onStop()
    }

    private fun initialiseViewModel() {
        if (isWebexLoginHost) {
            callingInterstitialViewModel.setSkipPreview(true)
        }
        callingInterstitialViewModel.initialize(conversationId.toString(), callId, isCrossLaunch, correlationId)
    }

    companion object {
        private const val FRAGMENT_LIFECYCLE = "Meetings"
    }
}
