/*
 * Connects the join-meeting UI to a shared request view model. requestMeeting converts the UI
 * parameters into a RequestJoinMeetingStruct, drops joins the shared model reports as recent, and
 * forwards the rest. The shared model answers through the callback methods, and each one posts a
 * LiveData or SingleLiveEvent for the screen to observe. The object registers as the callback in
 * init and starts both request-state streams at Idle. Success events wait until the media engine
 * is initialized, and a success event still pending when a newer one arrives is reported to
 * diagnostics as an aborted join.
 */
package com.daltadex.teams.ui.joinmeeting

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.FeatureUsageType
import com.daltadex.scf.commonhead.models.JoinConfirmDialogInfo
import com.daltadex.scf.commonhead.models.MeetingDisclaimerFileType
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo
import com.daltadex.scf.commonhead.models.MeetingDisclaimerState
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.MeetingRequestErrorInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.RequestActionButton
import com.daltadex.scf.commonhead.models.RequestJoinMeetingFailureEnum
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct
import com.daltadex.scf.commonhead.models.RequestMeetingForceUpgradeInfo
import com.daltadex.scf.commonhead.models.RequestStateEnum
import com.daltadex.scf.commonhead.models.WebinarRegistrationInfo
import com.daltadex.scf.commonhead.viewmodels.IDiagnosticsViewModel
import com.daltadex.scf.commonhead.viewmodels.IRequestJoinMeetingViewModel
import com.daltadex.scf.commonhead.viewmodels.IRequestJoinMeetingViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CrossLaunchUtils

/**
 * Used for most log lines here; callOnProtocolProcessedIfNeeded logs under its own tag.
 */
private const val TAG = "JoinMeeting"

open class RequestJoinMeetingViewModel(
    private val chRequestJoinMeetingViewModel: IRequestJoinMeetingViewModel,
    private val chDiagnosticsViewModel: IDiagnosticsViewModel
) : IRequestJoinMeetingViewModelCallback {

    /**
     * Carries states for ordinary join requests. AI-notes requests go to aiNotesRequestState
     * instead; see onMeetingRequestStateChange.
     */
    open val meetingRequestState = MutableLiveData<RequestStateEnum>()
    open val aiNotesRequestState = MutableLiveData<RequestStateEnum>()
    /**
     * Filled through the post extension below, so an unconsumed earlier success is reported as
     * aborted before it is replaced.
     */
    open val meetingRequestSuccessEvent = SingleLiveEvent<MeetingRequestSuccessEvent>()
    open val meetingRequestFailureEvent = SingleLiveEvent<MeetingRequestFailureEvent>()
    open val meetingCaptchaRequiredEvent = SingleLiveEvent<PasswordCaptchaData>()
    open val activeCurrentCallEvent = SingleLiveEvent<String>()
    /**
     * The first value is the call id and the second is the request's isAINote flag.
     */
    open val joinMeetingDirectlyEvent = SingleLiveEvent<Pair<String,Boolean>>()
    open val moveMeetingAlertEvent = SingleLiveEvent<MoveMeetingAlert>()
    open val confirmationAlertEvent = SingleLiveEvent<MessageBoxAlert>()
    /**
     * Two callbacks feed this stream: onDisclaimerInfoRetrieved builds the info, and
     * onMeetingDisclaimerInfoUpdated passes it on unchanged.
     */
    open val disclaimerInfoEvent = SingleLiveEvent<MeetingDisclaimerInfo>()
    open val forceUpgradeInfoEvent = SingleLiveEvent<RequestMeetingForceUpgradeInfo>()
    open val joinConfirmDialogEvent = SingleLiveEvent<JoinConfirmDialogInfo>()
    open val webinarRegistrationInfoEvent = SingleLiveEvent<WebinarRegistrationInfo>()
    open val webinarRegistrationStatusCheckEvent = SingleLiveEvent<WebinarRegistrationInfo>()

    /**
     * Holds a default instance until onMeetingRequestSuccess copies in the suggestion from the
     * succeeding request.
     */
    var meetingJoinSuggestion: MeetingJoinSuggestion = MeetingJoinSuggestion()
        private set

    init {
        chRequestJoinMeetingViewModel.register(this)
        // Both streams start at Idle through postValue, so observers receive Idle on a later
        // main-thread pass, not during construction.
        initializeRequestState()
    }

    /**
     * Also callable from outside to reset both the meeting and AI-notes streams to Idle after a
     * flow ends.
     */
    fun initializeRequestState() {
        meetingRequestState.postValue(RequestStateEnum.Idle)
        aiNotesRequestState.postValue(RequestStateEnum.Idle)
    }

    open fun isWebexMeetingCall(callId: String): Boolean {
        return chRequestJoinMeetingViewModel.isWebexMeetingCall(callId)
    }

    open fun isWebexMeetingID(
        meetingId: String, eventId: String
    ): Boolean = chRequestJoinMeetingViewModel.isWebexMeetingID(meetingId, eventId)

    open fun getWebexMeetingLink(
        meetingId: String, eventId: String
    ): String = chRequestJoinMeetingViewModel.getWebexMeetingLink(meetingId, eventId)

    open fun isWebexMeetingLink(url: String): Boolean =
        chRequestJoinMeetingViewModel.isWebexMeetingLink(url)

    open fun isWebexSipAddress(sipAddress: String): Boolean =
        chRequestJoinMeetingViewModel.isWebexSipAddress(sipAddress)

    open fun isWebexMeetingSpace(conversationId: String): Boolean =
        chRequestJoinMeetingViewModel.isWebexMeetingSpace(conversationId)

    open fun isWebexMeetingNumber(meetingNumber: String): Boolean =
        chRequestJoinMeetingViewModel.isWebexMeetingNumber(meetingNumber)

    /**
     * Reports to the shared model that a redundant join was ignored, for the given correlation id
     * and origin.
     */
    open fun sendMultiJoinRequestIgnoredCAEvent(correlationId: String, callOrigin: String) {
        chRequestJoinMeetingViewModel.onMobileRedundantMeetingJoinIgnored(correlationId, callOrigin)
    }

    /**
     * Returns false when the join is blocked as a repeat; it also logs a join abort with the
     * reason "deeplink is clicked too frequently". Returns true once the request is forwarded, and
     * the outcome then arrives through the callbacks below.
     */
    open fun requestMeeting(requestParams: RequestJoinMeetingParams): Boolean {
        val joinStruct = convertToCHRequestJoinStruct(requestParams)
        // The struct is built first because the repeat check needs the converted request, not the
        // UI parameters.
        if (chRequestJoinMeetingViewModel.isRecentMeetingJoin(joinStruct)) {
            TeamsLogger.info(TAG,"block join meeting, type: ${joinStruct.requestType}, correlationId: ${joinStruct.correlationID}, origin: ${joinStruct.origin}")
            chDiagnosticsViewModel.onJoinAborted(
                joinStruct.correlationID.toUuid(),
                "deeplink is clicked too frequently",
                "deeplink is clicked too frequently",
                ""
            )
            return false
        }

        TeamsLogger.info(TAG, "request join meeting, type: ${joinStruct.requestType}, correlationId: ${joinStruct.correlationID}, origin: ${joinStruct.origin}")
        // a non-empty result is a correlation id to use when the request has none
        val skipDialog: String = callOnProtocolProcessedIfNeeded(requestParams)
        // A correlation id already on the request wins. If the request had none and the protocol
        // step returned one, that id is used. If the request already had one, the returned value
        // is ignored, although the protocol call has still run.
        if (skipDialog.isNotEmpty() && joinStruct.correlationID.isEmptyOrBlank()) {
            TeamsLogger.info(TAG, "set correlationId to join param: cr=$skipDialog")
            joinStruct.correlationID = skipDialog
        }

        // No result comes back here; the shared model reports progress through the callback
        // methods.
        chRequestJoinMeetingViewModel.requestMeeting(joinStruct)
        return true
    }

    open fun getErrorInfo(reason: RequestJoinMeetingFailureEnum, isWebinar:Boolean = false): MeetingRequestErrorInfo {
        return chRequestJoinMeetingViewModel.getErrorInfo(reason, isWebinar)
    }

    private fun callOnProtocolProcessedIfNeeded(requestParams: RequestJoinMeetingParams): String {
        // Applies only to signed-in users and only to the three origins "protocol",
        // "mc-crosslaunch" and "deep_link". Every other case returns an empty string, so
        // requestMeeting keeps the request's own correlation id.
        if (!TeamsApplication.get().isGuest && (requestParams.callOrigin == "protocol" || requestParams.callOrigin == "mc-crosslaunch" || requestParams.callOrigin == "deep_link")) {
            // Passes the request's original value so the protocol is worked out from what was
            // actually received.
            val mProtocol = CrossLaunchUtils.getCrossLaunchProtocol(requestParams, null, requestParams.originalRequestValue)
            TeamsLogger.info("TeamUtils", "RequestMeeting onProtocolUriProcessed: $mProtocol, correlationId: ${requestParams.correlationID}")
            // The shared model's result is returned as is, and requestMeeting treats a non-empty
            // result as a fallback correlation id.
            return  chRequestJoinMeetingViewModel.onProtocolUriProcessed(mProtocol)
        }

        return ""
    }

    /**
     * Builds a new struct for each request, so the caller's RequestJoinMeetingParams is never
     * written to.
     */
    private fun convertToCHRequestJoinStruct(requestParams: RequestJoinMeetingParams) =
        RequestJoinMeetingStruct().apply {
            requestType = requestParams.type
            requestValue = requestParams.value
            origin = requestParams.callOrigin
            // A supplied suggestion replaces the struct's default one; with null, the default
            // stays in place.
            requestParams.meetingJoinSuggestion?.let {
                extraInfo.meetingJoinSuggestion = it
            }
            correlationID = requestParams.correlationID
            // Runs after the suggestion is set, so it overwrites skipInterstitial on whichever
            // suggestion object ended up in extraInfo, including one supplied by the caller. It is
            // stored as the value's string form.
            extraInfo.meetingJoinSuggestion.skipInterstitial = requestParams.skipInterstitial.toString()
            extraInfo.joinTXId = requestParams.joinTXId
            extraInfo.needMoveMedia = requestParams.needMoveMeeting
            extraInfo.meetingEnvironment = requestParams.meetingEnvironment
            extraInfo.convergedArch = requestParams.convergedArch
            extraInfo.customizedName = requestParams.decodedCustomizedName
            extraInfo.customizedEmail = requestParams.email
            extraInfo.mtid = requestParams.mtid
            extraInfo.guestUserInfo = requestParams.guestUserInfo
            // Each pass counts one more attempt: a retryCount of 2 becomes 3, and null leaves
            // extraInfo's default untouched.
            requestParams.retryCount?.let {
                extraInfo.retryCount = it + 1
            }
            extraInfo.joinSessionId = requestParams.joinSessionId
            extraInfo.isAINote = requestParams.isAINote
        }

    /**
     * continue the usual procedure of joining a meeting with the input
     * entered by the user.
     *
     * @param inputParam
     * the parameter containing the user's input
     */
    fun continueRequest(inputParam: MeetingInfoInputParam) {
        chRequestJoinMeetingViewModel.continueRequest(inputParam)
    }

    fun makeCallWithHandle(handle: String, callOrigin: String): String {
        return chRequestJoinMeetingViewModel.makeCallWithHandle(handle, callOrigin)
    }

    fun checkMoveMeetingCapability(callId: String, callOrigin: String): Boolean =
        chRequestJoinMeetingViewModel.checkMoveMeetingCapability(callId, callOrigin)

    fun checkWebinarRegistrationStatus(
        joinSessionId: String, displayName: String, email: String
    ) = chRequestJoinMeetingViewModel.checkWebinarRegistrationStatus(
        joinSessionId, displayName, email
    )

    fun isValidGuestEmail(email: String) =
        chRequestJoinMeetingViewModel.isValidGuestEmail(email)

    fun handleFeatureUsage(callId: String, type: FeatureUsageType){
        chRequestJoinMeetingViewModel.handleFeatureUsage(callId, type)
    }

    fun handleActionButtonClicked(button: RequestActionButton){
        chRequestJoinMeetingViewModel.handleActionButtonClicked(button)
    }

    fun onJoinMeetingDisclaimerDeclineClicked(downloadId: String){
        chRequestJoinMeetingViewModel.onJoinMeetingDisclaimerDeclineClicked(downloadId)
    }
    fun onJoinMeetingDisclaimerAcceptClicked(downloadId: String){
        chRequestJoinMeetingViewModel.onJoinMeetingDisclaimerAcceptClicked(downloadId)
    }

    /**
     * Only the correlation id is passed; the shared model is expected to find the earlier request
     * from it.
     */
    open fun retryJoinMeeting(correlationId: String){
        TeamsLogger.info(TAG, "correlationId: $correlationId")
        chRequestJoinMeetingViewModel.retryJoinMeeting(correlationId)
    }

    override fun onWebinarRegistrationStatusCheckCompleted(info: WebinarRegistrationInfo) {
        webinarRegistrationStatusCheckEvent.postValue(info)
    }

    override fun onMeetingRequestStateChange(
        requestParam: RequestJoinMeetingStruct,
        state: RequestStateEnum
    ) {
        // isAINote in the request's extraInfo picks the stream, so the AI-notes flow and the
        // ordinary join flow never overwrite each other's state.
        TeamsLogger.info(TAG, "isAiNotes: ${requestParam.extraInfo.isAINote}, state=$state")
        if (requestParam.extraInfo.isAINote){
            aiNotesRequestState.postValue(state)
        } else {
            meetingRequestState.postValue(state)
        }
    }

    override fun onMeetingRequestSuccess(
        requestParam: RequestJoinMeetingStruct,
        callId: String,
        isCallAlreadyExist: Boolean
    ) {
        // Stored at once, before the deferred step, so meetingJoinSuggestion is current even while
        // the success event is still waiting.
        meetingJoinSuggestion = requestParam.extraInfo.meetingJoinSuggestion
        TeamsLogger.info(TAG, "correlationId: ${requestParam.correlationID}, callId: $callId, isCallAlreadyExist: $isCallAlreadyExist")
        // The event is built and posted only when the deferred action for MEDIA_ENGINE_INITIALIZED
        // runs, so the screen never gets a success event before that trigger.
        TeamsApplication.get().deferredActions.enqueue(Trigger.MEDIA_ENGINE_INITIALIZED) {
            TeamsLogger.debug(TAG, "meeting request success after media engine init")
            val event = MeetingRequestSuccessEvent(callId, requestParam.origin, isCallAlreadyExist, requestParam.correlationID.toUuid())
            // If an earlier success event has not been consumed yet, its correlation id is
            // reported as a "duplicated join" abort before the new event replaces it.
            meetingRequestSuccessEvent.post(event) {
                if (it != null) {
                    TeamsLogger.info(TAG, "send abort this join attempt due to new show IS page event, new cr=${event.correlationId}")
                    chDiagnosticsViewModel.onJoinAborted(
                        it.correlationId,
                        "duplicated join",
                        "abort this join attempt due to new show IS page event, new cr=${event.correlationId}",
                        ""
                    )
                }
            }
        }
    }

    override fun onMeetingRequestFailed(
        requestParam: RequestJoinMeetingStruct,
        failReason: RequestJoinMeetingFailureEnum,
        errorInfo: MeetingRequestErrorInfo
    ) {
        TeamsLogger.info(TAG, "correlationId: ${requestParam.correlationID}, failReason: $failReason")
        // The failing request, the reason and the error info travel together, so observers can
        // tell which request failed.
        meetingRequestFailureEvent.postValue(
            MeetingRequestFailureEvent(
                requestParam, failReason, errorInfo
            )
        )
    }

    override fun onActiveCurrentCall(
        requestParam: RequestJoinMeetingStruct,
        callId: String
    ) {
        // Only the call id reaches observers; the request struct is not passed on.
        activeCurrentCallEvent.postValue(callId)
    }

    override fun onPasswordCaptchaRequired(
        requestParam: RequestJoinMeetingStruct,
        initialType: MeetingInfoInitialType,
        param: MeetingInfoInputParam,
        captchaInfo: MeetingInfoCaptchaInfo
    ) {
        val data =
            PasswordCaptchaData(requestParam, initialType, param, captchaInfo)
        meetingCaptchaRequiredEvent.postValue(data)
    }

    override fun onJoinMeetingDirectly(requestParam: RequestJoinMeetingStruct, callId: String) {
        // Keeps the AI-notes flag next to the call id so the observer can tell the two join paths
        // apart.
        joinMeetingDirectlyEvent.postValue(Pair(callId, requestParam.extraInfo.isAINote))
    }

    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        confirmationAlertEvent.postValue(messageAlert)
    }

    override fun onDisclaimerInfoRetrieved(
        type: MeetingDisclaimerFileType,
        content: String,
        topic: String,
        id: String,
        isDuplicateDisclaimer: Boolean
    ) {
        TeamsLogger.info(TAG, "downloadId: $id")
        // The id becomes downloadId, the key that the accept, decline and refresh calls send back
        // to the shared model.
        val info = MeetingDisclaimerInfo().apply {
            this.downloadId = id
            this.topic = topic
            this.content = content
            fileType = type
        }
        disclaimerInfoEvent.postValue(info)
    }

    override fun onForceUpgradeRequested(upgradeInfo: RequestMeetingForceUpgradeInfo) {
        // Logs the hint and the minimum version before passing the info on to the force-upgrade
        // flow.
        TeamsLogger.info(TAG, "upgradeHint: ${upgradeInfo.upgradeHint}, minimumClientVersion: ${upgradeInfo.minimumClientVersion}")
        forceUpgradeInfoEvent.postValue(upgradeInfo)
    }


    open fun onJoinMeetingDisclaimerRefreshClicked(disclaimerInfo: MeetingDisclaimerInfo) {
        chRequestJoinMeetingViewModel.onJoinMeetingDisclaimerRefreshClicked(disclaimerInfo)
    }

    /**
     * Turns an expired event into a join abort for diagnostics, using the event's own expiredDesc
     * and expiredMessage. A MeetingRequestSuccessEvent, for example, reports "show interstitial
     * page event expired after 180s".
     */
    open fun sendMeetingEventExpiredMetrics(event: MeetingRequestEvent){
        TeamsLogger.info(TAG, "correlationId=${event.correlationId}, event: $event")
        chDiagnosticsViewModel.onJoinAborted(
            event.correlationId,
            event.expiredDesc,
            event.expiredMessage,
            ""
        )
    }

    override fun onApphubMeetingJoinFailed(alert: MessageAlert) {

    }

    override fun onMeetingDisclaimerInfoUpdated(
        state: MeetingDisclaimerState,
        disclaimerInfo: MeetingDisclaimerInfo
    ) {
        TeamsLogger.info(TAG, "state: $state, disclaimerInfo = $disclaimerInfo, actions = ${disclaimerInfo.actions}")
        // Logs the state but posts only the info, on the same stream that
        // onDisclaimerInfoRetrieved uses.
        disclaimerInfoEvent.postValue(disclaimerInfo)
    }

    override fun onMoveMeetingCofirmAlertRequested(messageAlert: MessageBoxAlert, callId: String, origin: String) {
        // The call id and origin travel with the alert so the confirm step can act on the right
        // call.
        moveMeetingAlertEvent.postValue(MoveMeetingAlert(messageAlert, callId, origin))
    }

    override fun onShowWebinarRegistrationPage(info: WebinarRegistrationInfo) {
        webinarRegistrationInfoEvent.postValue(info)
    }

    /**
     * Payload for moveMeetingAlertEvent.
     */
    data class MoveMeetingAlert(val messageAlert: MessageBoxAlert, val callId: String, val origin: String)
}

/**
 * Posts t, but first passes the current value to withPrevious when hasPending reports an
 * undelivered one. The cast is unchecked, so withPrevious may receive null. The success handler
 * above checks for null before it uses the value.
 */
internal fun <T> SingleLiveEvent<T>.post(t: T, withPrevious: (T) -> Unit) {
    if (this.hasPending()) {
        withPrevious(this.getValue() as T)
    }
    this.postValue(t);
}
