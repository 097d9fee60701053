/*
 * Runs a guest meeting join. On create it checks that core services are ready and whether a call
 * is already active, then reads either a retry record or join parameters from the launching
 * intent. It classifies the join value and hands it to the injected view model. The view model's
 * request state drives one reused connecting dialog, and its success event swaps the navigation
 * graph for the call interstitial graph. A failure event, a back press, or missing or unrecognised
 * input all end in sign-out: the activity starts OnboardingSignOutActivity and then finishes.
 */
package com.daltadex.teams

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.JoinMeetingFailureRetryInfo
import com.daltadex.scf.commonhead.models.RequestJoinMeetingType
import com.daltadex.scf.commonhead.models.RequestStateEnum
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.OrientationListener
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.wseclient.WseEngine
import org.koin.android.ext.android.inject

class GuestJoinActivity : BaseActivity() {

    companion object {
        private const val KEY_RETRY_INFO = "JoinMeetingFailureRetryInfo"
        private const val KEY_REQUEST_JOIN_MEETING_PARAMS = "RequestJoinMeetingParams"

        /**
         * Launches a retry of a failed join. requestMeeting checks this extra before the
         * join-parameters extra, so a retry record always wins.
         */
        fun start(context: Context, retryInfo: JoinMeetingFailureRetryInfo) {
            TeamsLogger.info("JoinMeetingGuest", "starting GuestJoinActivity with retryInfo:$retryInfo")
            val intent = Intent(context, GuestJoinActivity::class.java)
            intent.putExtra(KEY_RETRY_INFO, retryInfo)
            context.startActivitySafely(intent)
        }

        /**
         * With the default null, no extra is attached, and requestMeeting finds no parameters and
         * signs out straight away.
         */
        fun start(context: Context, requestJoinParams: RequestJoinMeetingParams? = null) {
            TeamsLogger.info("JoinMeetingGuest", "starting GuestJoinActivity with requestJoinParams:$requestJoinParams")
            val intent = Intent(context, GuestJoinActivity::class.java)
            requestJoinParams?.let { intent.putExtra(KEY_REQUEST_JOIN_MEETING_PARAMS, it) }
            context.startActivitySafely(intent)
        }
    }

    private val coreFramework: CoreFramework by inject()
    private val callManager: CallManager by inject()
    private val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by inject()
    private var orientationListener: OrientationListener? = null
    private var connectingDialog: Dialog? = null

    /**
     * Enabled from construction, so every back press on this screen signs out instead of returning
     * to a previous screen.
     */
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            TeamsLogger.info("JoinMeetingGuest", "Handling back pressed from GuestJoinActivity: closing the app")
            initiateSignOut()
        }
    }

    /**
     * The new intent is not passed to setIntent, so requestMeeting and getIntent keep the original
     * launch data. A second join request is never started here. It is only reported as ignored
     * when it carries a non-blank correlation id, and otherwise only logged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        TeamsLogger.info("JoinMeetingGuest", "intent: ${IntentUtils.dumpIntent(intent)}")
        // multi guest join requests
        val requestJoinMeetingParams = IntentUtils.getJoinMeetingParams(intent, "onboarding-page")
        if (requestJoinMeetingParams.correlationID.isNotBlank()) {
            TeamsLogger.warn(
                "JoinMeetingGuest",
                "multi meeting request, send end ca event of correlationId: " +
                    requestJoinMeetingParams.correlationID
            )
            requestJoinMeetingViewModel.sendMultiJoinRequestIgnoredCAEvent(
                requestJoinMeetingParams.correlationID, requestJoinMeetingParams.callOrigin
            )
        } else {
            TeamsLogger.warn("JoinMeetingGuest", "No correlationId information available to join meeting as guest.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Checked before super.onCreate, so nothing is set up when services are not ready.
        // Instrumentation runs skip the check.
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            TeamsLogger.info("JoinMeetingGuest", "CoreFramework services not ready, redirecting to launcher")
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)

        // An existing call takes priority. The activity forwards to InCallActivity and removes its
        // task before any observers, layout or back callback are registered.
        val activeCallId = callManager.getActiveCallId()
        if (activeCallId.isNotEmptyOrBlank()) {
            TeamsLogger.info(
                "JoinMeetingGuest",
                "there is already an active guest call: $activeCallId, " +
                    "launch InCallActivity directly"
            )
            InCallActivity.start(this, activeCallId)
            finishAndRemoveTask()
            return
        }

        // Observers are registered before the request is made. The layout is set before
        // requestMeeting because the success observer looks up the nav host fragment in it.
        initialize()
        setContentView(R.layout.activity_guest_join)
        UIUtils.applyWindowInsets(findViewById(R.id.nav_host_guest_join_fragment))
        requestMeeting()
        onBackPressedDispatcher.addCallback(backPressHandler)
        orientationListener = OrientationListener(this).apply {
            enable()
        }
        // Pushes the current display rotation to WseEngine once. If display is null, nothing is
        // set.
        updateDeviceRotation()
        UIUtils.updateStatusBarColor(this, this, com.daltadex.teams.palette.R.color.transparent)
        window.decorView.setBackgroundResource(R.drawable.onboarding_background)
    }

    fun initialize() {
        // Resets the view model's request state before observing it, so this screen starts from
        // that reset state.
        requestJoinMeetingViewModel.initializeRequestState()
        requestJoinMeetingViewModel.meetingRequestState.observe(this) { state -> updateSpinner(state) }
        // On success, the nav host's graph is replaced by the interstitial graph. The call id,
        // correlation id and origin come from the event, the conversation id is always empty,
        // isCrossLaunch is always true, and the view model's join suggestion is passed along as a
        // parcelable.
        requestJoinMeetingViewModel.meetingRequestSuccessEvent.observe(this) { meetingRequestSuccessEvent ->

            // Navigate to the call progress interstitial
            val hostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_guest_join_fragment) as NavHostFragment
            val navController = hostFragment.navController
            val navGraph = navController.navInflater.inflate(R.navigation.nav_call_interstitial)
            val args = Bundle()
            args.putString("callId", meetingRequestSuccessEvent.callId)
            args.putString("conversationId", "")
            args.putString("correlationId", meetingRequestSuccessEvent.correlationId.toString())
            args.putString("callOrigin", meetingRequestSuccessEvent.callOrigin)
            args.putBoolean("isCrossLaunch", true)
            args.putParcelable(
                "MeetingJoinSuggestion",
                requestJoinMeetingViewModel.meetingJoinSuggestion
            )
            // setGraph with arguments makes them the start destination's arguments, so the
            // interstitial screen receives them on entry.
            navController.setGraph(navGraph, args)
        }

        // The dialog is dismissed before signing out so it is not left attached to a finishing
        // window.
        requestJoinMeetingViewModel.meetingRequestFailureEvent.observe(this) {
            connectingDialog?.dismiss()
            // sign out
            TeamsLogger.info("JoinMeetingGuest", "request Meeting failed")
            initiateSignOut()
        }
    }

    fun requestMeeting() {
        var joinMeetingFailureRetryInfo: JoinMeetingFailureRetryInfo? = null
        val intent = intent
        if (intent != null) {
            joinMeetingFailureRetryInfo =
                if (hasAndroid13()) {
                    intent.getParcelableExtra(KEY_RETRY_INFO, JoinMeetingFailureRetryInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(KEY_RETRY_INFO) as? JoinMeetingFailureRetryInfo
                }
        }
        if (joinMeetingFailureRetryInfo != null) {
            // A retry copies only the session id, correlation id and retry count into fresh
            // parameters. No value classification is done on this path.
            val requestJoinMeetingParams = RequestJoinMeetingParams()
            TeamsLogger.info(
                "JoinMeetingGuest",
                "retry with cr=" + joinMeetingFailureRetryInfo.correlationId +
                    ", retryCount= " + joinMeetingFailureRetryInfo.retryCount
            )
            requestJoinMeetingParams.joinSessionId = joinMeetingFailureRetryInfo.joinSessionId
            requestJoinMeetingParams.correlationID = joinMeetingFailureRetryInfo.correlationId
            requestJoinMeetingParams.retryCount = joinMeetingFailureRetryInfo.retryCount
            requestJoinMeetingViewModel.requestMeeting(requestJoinMeetingParams)
        } else {
            var requestJoinMeetingParams: RequestJoinMeetingParams? = null
            val intent = intent
            if (intent != null) {
                requestJoinMeetingParams =
                    if (hasAndroid13()) {
                        // Read the same way as the retry extra. A missing or mistyped extra leaves
                        // the parameters null.
                        intent.getParcelableExtra(KEY_REQUEST_JOIN_MEETING_PARAMS, RequestJoinMeetingParams::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>(KEY_REQUEST_JOIN_MEETING_PARAMS) as? RequestJoinMeetingParams
                    }
            }
            TeamsLogger.info(
                "JoinMeetingGuest",
                "correlationId: " + requestJoinMeetingParams?.correlationID + ", origin=" + requestJoinMeetingParams?.callOrigin
            )

            // Null parameters or a blank value mean there is nothing to join. For example,
            // start(context) with no parameters ends here in sign-out.
            if (requestJoinMeetingParams == null || requestJoinMeetingParams.value.isBlank()) {
                TeamsLogger.warn(
                    "JoinMeetingGuest",
                    "requestJoinParams is null or requestJoinParams.value is empty"
                )
                initiateSignOut()
                return
            }

            // The type starts as Unknown and the checks run in order, so the first match wins. A
            // value accepted by both the SIP and link checks becomes SipUrl.
            requestJoinMeetingParams.type = RequestJoinMeetingType.Unknown
            if (requestJoinMeetingViewModel.isWebexSipAddress(requestJoinMeetingParams.value)) {
                requestJoinMeetingParams.type = RequestJoinMeetingType.SipUrl
            } else if (requestJoinMeetingViewModel.isWebexMeetingLink(requestJoinMeetingParams.value)) {
                requestJoinMeetingParams.type = RequestJoinMeetingType.MeetingUrl
            } else if (requestJoinMeetingViewModel.isWebexMeetingNumber(requestJoinMeetingParams.value)) {
                requestJoinMeetingParams.type = RequestJoinMeetingType.MeetingKey
            } else if (requestJoinMeetingViewModel.isWebexMeetingCall(requestJoinMeetingParams.value)) {
                requestJoinMeetingParams.type = RequestJoinMeetingType.CallId
            } else if (requestJoinMeetingViewModel.isWebexMeetingID(requestJoinMeetingParams.value, "")) {
                // A bare meeting ID is turned into a meeting link, and the value is replaced by
                // that link with type MeetingUrl. Both calls pass an empty second argument.
                val meetingID: String =
                    requestJoinMeetingViewModel.getWebexMeetingLink(requestJoinMeetingParams.value, "")
                requestJoinMeetingParams.type = RequestJoinMeetingType.MeetingUrl
                requestJoinMeetingParams.value = meetingID
            } else if (requestJoinMeetingViewModel.isWebexMeetingSpace(requestJoinMeetingParams.value)) {
                requestJoinMeetingParams.type = RequestJoinMeetingType.ConversationId
            } else {
                // No check matched, so the type stays Unknown and the code below signs out.
                TeamsLogger.info( "JoinMeetingGuest", "will not handled by requestJoinMeetingViewModel")
            }

            TeamsLogger.info(
                "JoinMeetingGuest",
                "request join meeting via [type: " + requestJoinMeetingParams.type +
                    "] with [value= " + requestJoinMeetingParams.value +
                    "] and [callOrigin: " + requestJoinMeetingParams.callOrigin + "]"
            )

            // Conditionally call the join meeting request if a valid meetingID has been identified
            if (requestJoinMeetingParams.type != RequestJoinMeetingType.Unknown) requestJoinMeetingViewModel.requestMeeting(
                requestJoinMeetingParams
            ) else {
                // sign out
                initiateSignOut()
            }
        }
    }

    /**
     * Stops orientation updates so the listener does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        orientationListener?.disable()
    }

    override fun onStop() {
        super.onStop()
        TeamsLogger.debug(
            "JoinMeetingGuest",
            "onStop scfLifecycleState: ${coreFramework.getAppLifecycleState()}, isServiceReady: ${coreFramework.servicesReady()}"
        )
    }

    override fun onStart() {
        super.onStart()
        TeamsLogger.debug(
            "JoinMeetingGuest",
            "onStart scfLifecycleState: ${coreFramework.getAppLifecycleState()}, isServiceReady: ${coreFramework.servicesReady()}"
        )
    }

    /**
     * Sends the hardware back key through the same handler, so it also signs out.
     */
    override fun handleBackKeyEvent() {
        backPressHandler.handleOnBackPressed()
    }

    /**
     * Initiate onboarding/account signout from Webex Guest Join page.
     */
    private fun initiateSignOut() {
        TeamsLogger.info("JoinMeetingGuest", "starting to sign out")
        // The sign-out screen is started from the activity returned by ViewUtils.requireActivity,
        // and this screen then finishes so the join flow cannot be returned to.
        startActivitySafely(
            Intent(
                ViewUtils.requireActivity(this),
                OnboardingSignOutActivity::class.java
            )
        )
        finish()
    }

    private fun updateDeviceRotation() {
        display?.let {
            WseEngine.setDisplayRotation(it.rotation)
        }
    }

    /**
     * The first call builds the dialog and shows it once. It cannot be cancelled by touch or by
     * back, so only updateSpinner or the failure observer close it.
     */
    private fun showConnectDialog(messageID: Int) {
        // Create the connecting dialog only once
        if (connectingDialog == null) {
            // Built once and reused; later Busy or Slow states change its text and show it again if hidden.
            connectingDialog = AlertDialog.Builder(this)
                .setView(R.layout.meeting_connecting_dialog_view)
                .create().apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                }
        }
        // After a dismiss the instance is kept, so a later Busy or Slow state shows it again.
        if (connectingDialog?.isShowing == false) connectingDialog?.show()
        // The text is set after show, because the custom view is only inflated once the dialog has
        // been shown. For example, Busy and then Slow leaves one dialog whose text switches from
        // connecting to the slow message.
        connectingDialog?.findViewById<TextView>(R.id.textView)?.setText(messageID)
    }

    /**
     * Busy and Slow show the dialog with different text. Idle, Failure and Success all dismiss it
     * but keep the instance for reuse.
     */
    private fun updateSpinner(state: RequestStateEnum) {
        // Show/dismiss the progress dialog
        TeamsLogger.debug("JoinMeetingGuest", "show meetingRequestState: $state")
        when (state) {
            RequestStateEnum.Busy -> {
                TeamsLogger.info("JoinMeetingGuest", "show connecting spinner $state")
                showConnectDialog(com.daltadex.teams.wrapper.R.string.LS_Connecting)
            }
            RequestStateEnum.Slow -> {
                TeamsLogger.info("JoinMeetingGuest", "show connecting spinner state=$state")
                showConnectDialog(com.daltadex.teams.wrapper.R.string.LS_MeetingInfoSlow)
            }
            RequestStateEnum.Idle, RequestStateEnum.Failure, RequestStateEnum.Success -> {
                TeamsLogger.info("JoinMeetingGuest", "hide connecting spinner $state")
                connectingDialog?.dismiss()
            }
        }
    }
}
