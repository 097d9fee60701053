/*
 * Shows a cancelable "connecting" dialog while a meeting join is requested, and makes that request
 * once. onCreateDialog reads join parameters, retry info and ids from the arguments and builds the
 * dialog; onStart then starts either a fresh join or a retry. handleJoinMeeting offers the request
 * to JoinMeetingHelper with the call id, then the meeting id, then tries WebEx cross launch, and
 * finally opens the meeting interstitial activity. The dialog dismisses itself on every path
 * except a request the helper reports as handled. The helper is initialized when the dialog is
 * created and torn down in onDestroyView.
 */
package com.daltadex.teams.ui.calls

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.JoinMeetingFailureRetryInfo
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingResult
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import org.koin.android.ext.android.inject

class IncomingMeetingDialogFragment : TeamsDialogFragment() {
    /**
     * Set after the first join attempt and restored from saved state, so a recreated or restarted
     * dialog does not request the join again.
     */
    private var alreadyRequestJoinMeeting = false

    /**
     * When present, onStart retries with it instead of starting a fresh join.
     */
    private var retryInfo: JoinMeetingFailureRetryInfo? = null

    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by inject()

    /**
     * Lazy, so it is first built when onCreateDialog initializes it.
     */
    private val joinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }

    /**
     * These ids start empty and are filled in onCreateDialog; a cross-launch request sets only
     * callId, so the others stay empty.
     */
    private var callId = ""
    private var meetingId = ""
    private var eventId = ""
    private var conversationId = ""
    private var callOrigin = ""

    /**
     * Replaced from the arguments in onCreateDialog, then changed in place by the join methods
     * before it is passed to the helper.
     */
    private var requestJoinMeetingParams: RequestJoinMeetingParams = RequestJoinMeetingParams()

    /**
     * Assigned in onCreateDialog; calling updateConnectingText before that throws because the
     * property is not initialized.
     */
    private lateinit var dialog: AlertDialog

    companion object {
        const val TAG = "RequestJoin"
        const val KEY_WEBEX_JOIN_PARAMS = "WebexJoinParams"
        const val KEY_ALREADY_REQUESTED_MEETING = "key_already_requested_meeting"
        private const val KEY_RETRY_JOIN_MEETING_INFO = "key_retry_join_meeting_info"

        /**
         * Uses the caller's bundle as the arguments unchanged, and stops the interstitial timing
         * event before the dialog exists.
         */
        fun newInstance(bundle: Bundle): IncomingMeetingDialogFragment {
            TeamsLogger.info(TAG, "")
            TTITelemetryUtils.stopTimeTillEvent("ttMeetingInterstitial")
            TTITelemetryUtils.updateSession()

            val fragment = IncomingMeetingDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The arguments hold only the retry info, so updateRequestJoinMeetingParams falls back to
         * default parameters.
         */
        fun newInstance(retryInfo: JoinMeetingFailureRetryInfo): IncomingMeetingDialogFragment {
            val fragment = IncomingMeetingDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_RETRY_JOIN_MEETING_INFO, retryInfo)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(bundle: Bundle, requestJoinMeetingParams: RequestJoinMeetingParams): IncomingMeetingDialogFragment {
            val fragment = IncomingMeetingDialogFragment()
            // A non-empty callOrigin in the params wins; otherwise the bundle's value is used. For
            // example, params "" and bundle "toast" give "toast". This writes into the caller's
            // bundle.
            val callOrigin = requestJoinMeetingParams.callOrigin.ifEmpty { bundle.getString("callOrigin", requestJoinMeetingParams.callOrigin) }
            bundle.putString("callOrigin", callOrigin)
            bundle.putParcelable(KEY_WEBEX_JOIN_PARAMS, requestJoinMeetingParams)
            TeamsLogger.info(TAG, "create dialog with callOrigin: ${requestJoinMeetingParams.callOrigin}")
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        TeamsLogger.info(TAG, "")
        // Restored before onStart reads the flag, so rotation does not trigger a second join.
        if (savedInstanceState != null) {
            alreadyRequestJoinMeeting = savedInstanceState.getBoolean(KEY_ALREADY_REQUESTED_MEETING)
        }

        // Both values come from the arguments, and retryInfo stays null unless the retry factory
        // was used.
        updateRequestJoinMeetingParams()
        updateRetryInfo()

        // For cross launch, the params' value is taken as the call id, and the generated argument
        // class is not read.
        if (requestJoinMeetingParams.isCrossLaunch) {
            callId = requestJoinMeetingParams.value
        } else {
            callId = IncomingMeetingDialogFragmentArgs.fromBundle(requireArguments()).callId
            conversationId = IncomingMeetingDialogFragmentArgs.fromBundle(requireArguments()).conversationId
            meetingId = arguments?.getString("meetingId") ?: ""
            eventId = arguments?.getString("eventId") ?: ""
            callOrigin = arguments?.getString("callOrigin") ?: ""
        }

        dialog = WebexAlertDialog.Builder(requireContext())
            .setView(R.layout.fragment_incoming_meeting_dialog)
            .create()
        // The user can cancel with the back key or by touching outside the dialog, which ends the
        // fragment and tears down the helper.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // Paired with teardown in onDestroyView.
        joinMeetingHelper.initialize(this)

        return dialog
    }

    private fun updateRequestJoinMeetingParams() {
        // Android 13 and later use the typed lookup; older versions use an untyped lookup with a
        // safe cast. A missing or wrong-typed value gives default params.
        requestJoinMeetingParams = arguments
            ?.let { bundle ->
                if (hasAndroid13()) {
                    bundle.getParcelable(KEY_WEBEX_JOIN_PARAMS, RequestJoinMeetingParams::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(KEY_WEBEX_JOIN_PARAMS) as? RequestJoinMeetingParams
                }
            }
            ?: RequestJoinMeetingParams()
    }

    private fun updateRetryInfo() {
        retryInfo =
            arguments?.let { bundle ->
                if (hasAndroid13()) {
                    bundle.getParcelable(KEY_RETRY_JOIN_MEETING_INFO, JoinMeetingFailureRetryInfo::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(KEY_RETRY_JOIN_MEETING_INFO) as? JoinMeetingFailureRetryInfo
                }
            }
    }

    /**
     * onStart can run many times, so the flag below limits the request to the first start.
     */
    override fun onStart() {
        super.onStart()
        TeamsLogger.info(TAG, "callOrigin: $callOrigin, requestJoinMeetingParams.callOrigin: ${requestJoinMeetingParams.callOrigin}")

        if (alreadyRequestJoinMeeting) {
            TeamsLogger.info(TAG, "already requested join meeting before, ignore this time")
            return
        }

        if (retryInfo == null) {
            tryJoinMeeting()
        } else {
            retryJoinMeeting(retryInfo)
        }

        // Set only after an attempt has been made, so a start skipped by the early return leaves
        // it unchanged.
        alreadyRequestJoinMeeting = true
    }

    fun updateConnectingText(messageId: Int) {
        // The view is looked up each time and may be null, for example before the layout is
        // inflated; setText is then skipped.
        val textView: TextView? = dialog.findViewById(R.id.textView)
        textView?.setText(messageId)
    }

    private fun tryJoinMeeting() {
        TeamsLogger.info(TAG, "try to join meeting, callOrigin: $callOrigin")
        // A non-blank origin from the arguments overrides the one carried in the params.
        if (callOrigin.isNotEmptyOrBlank()) {
            requestJoinMeetingParams.callOrigin = callOrigin
        }

        // An empty origin or "meeting_url" is replaced. A non-cross-launch request with a
        // conversation becomes "toast"; anything else, such as a cross launch from "meeting_url",
        // becomes "protocol".
        if (requestJoinMeetingParams.callOrigin.isEmpty() || requestJoinMeetingParams.callOrigin == "meeting_url") {
            requestJoinMeetingParams.callOrigin = if (!requestJoinMeetingParams.isCrossLaunch && conversationId.isNotEmpty()) {
                TeamsLogger.info(TAG, "override callOrigin to Toast")
                "toast"
            } else {
                TeamsLogger.info(TAG, "override callOrigin to PROTOCOL")
                "protocol"
            }
        }

        // Always overwritten, even with an empty eventId.
        requestJoinMeetingParams.eventId = eventId
        TeamsLogger.info(TAG, "requestJoinMeetingParams.callOrigin: ${requestJoinMeetingParams.callOrigin}")
        handleJoinMeeting(callId, meetingId, requestJoinMeetingParams)
    }

    private fun retryJoinMeeting(retryInfo: JoinMeetingFailureRetryInfo?) {
        if (retryInfo == null) return
        TeamsLogger.info(TAG, "retry with cr=${retryInfo.correlationId}, retryCount= ${retryInfo.retryCount}, isAiNotesMeeting: ${retryInfo.isAiNotesMeeting}")

        // A retry carries the earlier session, correlation id and count but skips the origin
        // normalization done in tryJoinMeeting. AI-notes meetings also skip the interstitial.
        requestJoinMeetingParams.joinSessionId = retryInfo.joinSessionId
        requestJoinMeetingParams.correlationID = retryInfo.correlationId
        requestJoinMeetingParams.retryCount = retryInfo.retryCount
        if (retryInfo.isAiNotesMeeting) {
            requestJoinMeetingParams.skipInterstitial = true
            requestJoinMeetingParams.isAINote = true
        }
        handleJoinMeeting(callId, meetingId, requestJoinMeetingParams)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        TeamsLogger.info(TAG, "save alreadyRequestJoinMeeting=$alreadyRequestJoinMeeting")
        outState.putBoolean(KEY_ALREADY_REQUESTED_MEETING, alreadyRequestJoinMeeting)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TeamsLogger.debug(TAG, "IncomingMeetingDialogFragment is dismissed.")
        joinMeetingHelper.teardown(this)
    }

    /**
     * Returns true when the helper handled or blocked the request; a blocked request also
     * dismisses the dialog. Any other result returns false, so the caller moves to its next
     * fallback.
     */
    private fun tryRequestJoinMeeting(requestJoinMeetingParams: RequestJoinMeetingParams): Boolean =
        when (joinMeetingHelper.handleJoinMeeting(requestJoinMeetingParams)) {
            RequestJoinMeetingResult.RequestHandled -> true
            RequestJoinMeetingResult.RequestBlocked -> {
                TeamsLogger.info(TAG, "request is blocked, dismiss this dialog")
                dismiss()
                true
            }
            else -> {
                false
            }
        }

    private fun handleJoinMeeting(callId: String, meetingId: String, requestJoinMeetingParams: RequestJoinMeetingParams) {
        TeamsLogger.info(TAG, "enter... callId:$callId, meetingId:$meetingId")

        // A blank callId leaves the params' existing value in place for the first attempt.
        if (callId.isNotEmptyOrBlank()) {
            TeamsLogger.info(TAG, "try callId first... callId:$callId, meetingId:$meetingId")
            requestJoinMeetingParams.value = callId
        }

        if (tryRequestJoinMeeting(requestJoinMeetingParams)) {
            TeamsLogger.debug(TAG, "requested with callId: $callId, meetingId: $meetingId, eventId: $eventId,  origin: ${requestJoinMeetingParams.callOrigin}")
            return
        }

        // The second attempt always uses meetingId, even an empty one.
        requestJoinMeetingParams.value = meetingId
        if (tryRequestJoinMeeting(requestJoinMeetingParams)) {
            TeamsLogger.debug(TAG, "requested with meetingId: $meetingId,  eventId: $eventId, origin: ${requestJoinMeetingParams.callOrigin}")
            return
        }

        // Cross launch is used only when the feature is on, the call id is non-empty and the view
        // model supports that id.
        if (coreFramework.isWebExCrossLaunchEnabled() && callId.isNotEmpty() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(callId)) {
            TeamsLogger.debug(TAG, "handle meeting by cross launch.")
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(callId, WebexMeetingEntryPoint.Notification)
            dismiss()
            return
        }

        TeamsLogger.debug(TAG, "Go to IS page.")
        // For cross launch, the stored call id is turned into a call handle with the origin.
        // Otherwise the id is passed as it is.
        val callHandle = if (requestJoinMeetingParams.isCrossLaunch) {
            requestJoinMeetingViewModel.makeCallWithHandle(this.callId, requestJoinMeetingParams.callOrigin)
        } else {
            this.callId
        }
        // The conversation id is empty for cross launch, because onCreateDialog never sets it on
        // that path.
        val args = MeetingInterstitialFragmentArgs.Builder(conversationId, callHandle)
            .setCallOrigin(requestJoinMeetingParams.callOrigin)
            .setIsCrossLaunch(requestJoinMeetingParams.isCrossLaunch)
            .setIsWebexLoginHost(requestJoinMeetingParams.isWebexLoginHost)
            .build()
        MeetingInterstitialActivity.start(requireContext(), args)
        dismiss()
    }
}
