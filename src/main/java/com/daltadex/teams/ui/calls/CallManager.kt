/*
 * Keeps the app's view of its current calls for the UI: it registers with the call-list and
 * call-window view models at construction, copies each call's latest SingleCallInfo into local
 * maps, and republishes changes through the LiveData, SingleLiveEvent and LiveObservable fields
 * that screens observe. Adding or removing a call sets off the work around it: telecom connection
 * events when telecom is started, audio device routing, the proximity sensor, the call-controls
 * foreground service, and reference-counted per-call view models. Native phone state (ring,
 * off-hook, idle) decides whether the current call is held, stepped away or ended. Several
 * callbacks post their work to a main-looper Handler, so their list and map updates run on that
 * thread in posting order.
 */
package com.daltadex.teams.ui.calls

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.CallFailureInfo
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.CallListData
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.scf.commonhead.models.CallRemovalReason
import com.daltadex.scf.commonhead.models.CardState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.NativeCallState
import com.daltadex.scf.commonhead.models.NotificationActionButton
import com.daltadex.scf.commonhead.models.ParticipantListSortActionType
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewInfo
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewType
import com.daltadex.scf.commonhead.models.SingleCallInfo
import com.daltadex.scf.commonhead.models.SingleCallState
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallListViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallListViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ICallViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallWindowViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallWindowViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ICallingShareViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.telecom.WebexTelecomCallInfo
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.telemetry.CallSuspendHandler
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.interfaces.IAppState
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.CallControlsForegroundService
import com.daltadex.teams.notifications.CallPushNotificationManager
import com.daltadex.teams.notifications.WakeUpUtils
import com.daltadex.teams.screenproximity.ScreenProximityManager
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionNotificationListener
import com.daltadex.teams.ui.calls.utils.NativeCallStateUtils
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.getCoreFramework
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.openLinkWithBrowser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements the call-list, call-window and notification-changed callback interfaces, so all three
 * sources report into this one object. The two dispatchers default to Default and IO. Because they
 * are constructor parameters, a caller can supply other dispatchers.
 */
open class CallManager(
    internal val scfCallListViewModel: ICallListViewModel,
    internal val context: Context,
    internal val settingViewModel: SettingsViewModel,
    internal val audioDeviceConnectionManager: AudioDeviceConnectionManager,
    private val screenProximityManager: ScreenProximityManager,
    private val callWindowViewModel: ICallWindowViewModel,
    private val deferredActions: DeferredActions,
    private val avatarViewModel: AvatarViewModel,
    internal val nativeCallStateUtils: NativeCallStateUtils,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ICallListViewModelCallback, ICallWindowViewModelCallback, CallNotificationChangedCallback {

    /**
     * One CallingViewModel per call id. getCallViewModel creates it on first use;
     * clearCallViewModel and clearCallViewModels release it only while its count in
     * callViewModelRefCount is zero or below.
     */
    internal val callViewModelMap = ConcurrentHashMap<String, CallingViewModel>()
    /**
     * Ids of the tracked calls, in the order they were added. addCall never grows it past two
     * entries and removeCall deletes from it. Index 0 is the fallback in getCallId4Pip, and it is
     * the call whose notification is refreshed when another call is removed.
     */
    val callIdList = mutableListOf<String>()
    /**
     * Copy of callIdList.size as a flow. Every add or remove writes it through a compareAndSet
     * loop.
     */
    internal val callListSize = MutableStateFlow(0)
    /**
     * Latest SingleCallInfo per tracked id. The update callbacks write here only while the id is
     * still in callIdList, so a late callback for a removed call does not bring its entry back.
     */
    private val callInfoMap = hashMapOf<String, SingleCallInfo>()
    /**
     * Set by onNativePhoneRing. onNativePhoneOffHook copies it into isIncoming and clears it, and
     * idle also clears it.
     */
    var isNativeCallRinged = false
    /**
     * True between native off-hook and idle. removeCall also resets it. onNativePhoneOffHook reads
     * the old value to let a repeated off-hook through for step-away-capable PSTN calls, and
     * canResumeCall reads it too.
     */
    var isNativeCallConnected = false
    val pendingExternalCallInfo = MutableLiveData<SingleCallInfo>()
    val overlayPermissionGranted = SingleLiveEvent<Boolean>()
    /**
     * Per call, the last result of selfJoinedWithDeviceType that handleMeetingHandOff stored. A
     * hand-off starts only when a stored false is followed by true.
     */
    private val callHandOffInfo = ConcurrentHashMap<String, Boolean>()
    val externalCallMode = MutableLiveData(0)
    val callIdsLiveData = MutableLiveData<List<String>>()
    val callListDataLiveData = MutableLiveData<CallListData>()
    val nativeCallEndedLiveData = MutableLiveData<String>()
    val imOnlyShareData = MutableLiveData<Boolean>()
    /**
     * The pending end-meeting prompt, or null when there is none. It is reset to null when its
     * call is removed, or when another call is added while its own call is no longer tracked.
     */
    val endMeetingOnOneParticipantLiveEvent = MutableLiveData<EndMeetingOnOneParticipant?>()
    val dismissEndMeetingOnOneParticipant = SingleLiveEvent<Boolean>()
    /**
     * The pending host prompt for an attendee's assistant request, or null. It is kept in the same
     * way as endMeetingOnOneParticipantLiveEvent.
     */
    val attendeeStartAssistantRequestLiveEvent = MutableLiveData<AttendeeStartAssistantRequest?>()
    val dismissAttendeeStartAssistantRequest = SingleLiveEvent<Boolean>()
    val showSwitchAudioMenu = SingleLiveEvent<Boolean>()
    val showPstnCallInView = SingleLiveEvent<Boolean>()
    val callMessageAlert = SingleLiveEvent<MessageBoxAlert>()
    open val joinThirdPartyMeetingURL = SingleLiveEvent<String>()
    open val callMaxDurationLiveEvent = SingleLiveEvent<CallNotification>()
    open val callFailureInfoEvent = SingleLiveEvent<CallFailureInfo>()
    var thirdPartyMeetingName: String = ""
        private set
    val openLobbyParticipant = SingleLiveEvent<Boolean>()
    val backToCallViewEvent = SingleLiveEvent<String>()
    val nativeCallListenerRequestLiveData =
        MutableLiveData<Boolean>()
    val siHandoffActionEvent = LiveObservable<Boolean>()
    /**
     * Posted by removeCall when the last call goes away. The first value is always true and the
     * second tells whether that call was an AI-notes meeting. While it has observers,
     * clearCallViewModel keeps every view model.
     */
    val allCallEndEvent = LiveObservable<Pair<Boolean, Boolean>>()
    val startSharingEvent = LiveObservable<Boolean>()
    val toastEvent = SingleLiveEvent<String>()
    val speechEnhancementEvent = SingleLiveEvent<String>()
    val moveMeetingEvent = SingleLiveEvent<Boolean>()
    val shareFloatingWindowVisibleLiveData = MutableLiveData(true)

    /**
     * Created on first use by getHandler and bound to the main looper.
     */
    private var handler: Handler? = null
    /**
     * Holders per call id, kept through increase/decreaseCallViewModelRefCount. No floor is
     * applied, so a decrement without a matching increment leaves a negative value, which clearing
     * treats the same as zero.
     */
    private val callViewModelRefCount = ConcurrentHashMap<String, Int>()
    /**
     * Calls marked by setAiNotesMeeting. isAiNotesMeeting also accepts the flag carried in
     * callInfoMap.
     */
    private val aiNotesMeetingSet = ConcurrentHashMap.newKeySet<String>()

    val sortActionTypeMap = HashMap<String, ParticipantListSortActionType>()

    /**
     * The sharing state last posted on startSharingEvent. It is used to post only on a change.
     */
    private var isSharingStarted = false
    /**
     * True during the two-second wait of a hand-off. While it is set,
     * handleMeetingHandOffWhenDeviceChanged does not start another check.
     */
    private var startedHandOff = false

    enum class CallForegroundServiceState { Stopped, Started }

    /**
     * In this file, only the stop runnable writes it (to Stopped).
     * startCallControlsForegroundService reads it to decide whether a start is needed.
     */
    internal var callForegroundServiceState = CallForegroundServiceState.Stopped
    private var interpreterActionDialog: AlertDialog? = null

    var isIncoming = false
    var requestedNativeCallListener = false
        private set
    /**
     * Per call, the video mute state last requested through requestMuteVideo. It is cleared when
     * the mute callback reports that same state.
     */
    private val callIdMuteVideoRequestedOperationMap = HashMap<String, Boolean>()
    /**
     * True while a mute or unmute sent by requestMuteVideo has not yet been confirmed by
     * onLocalVideoMuteStateChanged.
     */
    private var muteVideoPending = false
    /**
     * Holds one request that arrived while another was in flight. A newer request overwrites an
     * older one.
     */
    private var muteVideoPendingOperation: MuteVideoOperation? = null
    /**
     * True when requestMuteVideo turned video off itself. An unmute request does something only in
     * that case, so video the user muted by other means is not turned back on.
     */
    private var needRestoreVideo = false
    internal var isInitAudioDevice = false
    /**
     * Makes onMainWindowReady forward the signal at most once, even if several threads call it.
     */
    private val mainWindowReadyCalled = AtomicBoolean(false)

    /**
     * Whenever the observed audio device changes, it pushes the device to the list view model.
     */
    internal val audioDeviceChangeObserver = Observer<AudioDeviceConnectionManager.AudioDevice> {
        updateAudioDevice()
    }
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the collectors or the
     * other jobs in this scope.
     */
    private val supervisorJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(supervisorJob + defaultDispatcher)

    /**
     * Runs after the delay set by stopCallControlsForegroundService. It stops the service only if
     * the state says Started, but always leaves the state Stopped.
     */
    private var stopCallForegroundServiceRunnable = Runnable {
        TeamsLogger.info(
            tag = "Calling",
            message = "stop teams call controls foreground service in runnable"
        )
        if (callForegroundServiceState == CallForegroundServiceState.Started) {
            Intent(context, CallControlsForegroundService::class.java).let {
                context.stopService(it)
            }
        }
        callForegroundServiceState = CallForegroundServiceState.Stopped
    }

    /**
     * Resolved from Koin's global container on first access, so Koin must be started before this
     * property is first read.
     */
    internal val appState: IAppState by lazy { GlobalContext.get().get() }
    internal val webexTelecomHelper: WebexTelecomHelper by lazy { GlobalContext.get().get() }

    /**
     * Ids of calls put on hold through telecom. This class removes an id when its call is removed
     * or when the native phone goes idle. onCallUpdated skips audio re-initialisation for ids in
     * this set.
     */
    val callOnHoldByTelecom = mutableSetOf<String>()

    /**
     * Registers with both view models first, so callbacks can arrive as soon as construction ends.
     * It then starts two long-running collectors on the IO dispatcher, and queues two start-ups
     * that run only when services report initialised.
     */
    init {
        scfCallListViewModel.register(this)
        callWindowViewModel.register(this)

        // Feeds every telecom state emission to CallManagerTelecomCollector for the lifetime of
        // coroutineScope.
        coroutineScope.launch(ioDispatcher) {
            webexTelecomHelper.telecomState.collect(CallManagerTelecomCollector(this@CallManager))
        }

        // Feeds native call state emissions to NativeCallStateCollector for the lifetime of
        // coroutineScope.
        coroutineScope.launch(ioDispatcher) {
            nativeCallStateUtils.nativeCallState.collect(
                NativeCallStateCollector(
                    this@CallManager
                )
            )
        }

        // Deferred until Trigger.SERVICES_INITIALIZED. The audio route starter runs on Main, while
        // the foreground service starter below runs on IO.
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            coroutineScope.launch(Dispatchers.Main) { AudioRouteObserverStarter(this@CallManager).start() }
        }
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            coroutineScope.launch(Dispatchers.IO) { CallForegroundServiceStarter(this@CallManager).start() }
        }
    }

    fun hasCallOnHoldByTelecom(): Boolean {
        return callOnHoldByTelecom.isNotEmpty()
    }

    /**
     * The observer posts backToCallViewEvent only when its own call is the active one, or, when no
     * call is active, the first meeting. Callbacks for background calls are dropped.
     */
    private fun createBackToCallViewObserver(callId: String) = Observer<CallInfo> {
        val activeCallId = getActiveCallIdOrMeetingId()
        TeamsLogger.debug(
            tag = "Calling",
            message = "activeCallId:$activeCallId, callback callId:$callId"
        )
        if (activeCallId == callId) {
            backToCallViewEvent.postValue(callId)
        }
    }

    /**
     * Builds the view model on first request from three Koin instances and this manager, then
     * stores it. Callers such as muteAudio and the notification handlers therefore create it as a
     * side effect.
     */
    open fun getCallViewModel(callId: String): CallingViewModel {
        if (!callViewModelMap.containsKey(callId)) {
            val cvm: ICallViewModel = GlobalContext.get().get()
            val bvm: IBreakoutSessionViewModel = GlobalContext.get().get()
            val svm: ICallingShareViewModel = GlobalContext.get().get()
            val callViewModel = CallingViewModel(cvm, bvm, this, svm)
            callViewModel.callId = callId
            callViewModel.backToCallViewObserver = createBackToCallViewObserver(callId)
            callViewModelMap[callId] = callViewModel
        }
        // The entry is present here, because it either existed or was inserted just above.
        return callViewModelMap[callId]!!
    }

    fun increaseCallViewModelRefCount(callId: String) {
        val currentRef = callViewModelRefCount.getOrDefault(callId, 0) + 1
        callViewModelRefCount[callId] = currentRef
    }

    fun decreaseCallViewModelRefCount(callId: String) {
        val currentRef = callViewModelRefCount.getOrDefault(callId, 0) - 1
        callViewModelRefCount[callId] = currentRef
    }

    /**
     * Returns without clearing while anyone observes allCallEndEvent or the call still has
     * holders. When it does clear, it drops the count entry and the view model together.
     */
    fun clearCallViewModel(callId: String) {
        if (allCallEndEvent.hasObservers() ||
            callViewModelRefCount.getOrDefault(callId, 0) > 0
        ) {
            return
        }

        callViewModelRefCount.remove(callId)
        val callViewModel = callViewModelMap.remove(callId)
        if (callViewModel != null) {
            TeamsLogger.debug(tag = "Calling", message = "clearCallViewModel, callId:$callId")
            callViewModel.clear()
        }
    }

    /**
     * Drops the count entry of every view model with count zero or below, even if that view model
     * is kept. A view model is cleared and removed only if its call is also no longer in
     * callIdList.
     */
    fun clearCallViewModels() {
        callViewModelMap.entries.removeIf { entry ->
            val callId = entry.key
            val callViewModel = entry.value
            if (callViewModelRefCount.getOrDefault(callId, 0) <= 0) {
                TeamsLogger.debug(
                    tag = "Calling",
                    message = "remove ref count for callId: $callId"
                )
                callViewModelRefCount.remove(callId)
                if (!callIdList.contains(callId)) {
                    callViewModel.clear()
                    return@removeIf true
                }
            }
            return@removeIf false
        }
    }

    /**
     * Synchronized so that two threads asking at the same time share a single Handler.
     */
    @Synchronized
    open fun getHandler(): Handler {
        return handler ?: Handler(Looper.getMainLooper()).also { handler = it }
    }

    /**
     * Returns null for ids not tracked, including the empty id that getActiveCallId returns when
     * no call is active.
     */
    open fun getCallInfo(callId: String): SingleCallInfo? = callInfoMap[callId]

    private fun getActiveCallInfo(): SingleCallInfo? = getCallInfo(getActiveCallId())

    /**
     * For AI-notes meetings, mute and unmute become pauseAINote and resumeAINote on that call's
     * view model, which is created if missing. All other calls go to the list view model's
     * muteAudio.
     */
    open fun muteAudio(callId: String, mute: Boolean) =
        if (isAiNotesMeeting(callId)) {
            val callViewModel = getCallViewModel(callId)
            if (mute) callViewModel.pauseAINote() else callViewModel.resumeAINote()
        } else
            scfCallListViewModel.muteAudio(callId, mute)

    open fun muteVideo(callId: String, mute: Boolean) = scfCallListViewModel.muteVideo(callId, mute)

    open fun shouldBlockActionForExplicitConsentWithAlert(callId: String) =
        scfCallListViewModel.shouldBlockActionForExplicitConsentWithAlert(callId)

    /**
     * Forwards setOn5GSlicing for every tracked call, in list order.
     */
    open fun setBoundToPreferredNetwork() {
        TeamsLogger.debug(tag = "Calling", message = "bound to preferred network")
        for (id in callIdList) {
            scfCallListViewModel.setOn5GSlicing(id)
        }
    }

    /**
     * Applies to the active call only, and does nothing when there is none. Example: video on,
     * mute(true) sends a mute and sets pending. A mute(false) that arrives before the callback is
     * queued in muteVideoPendingOperation. The callback then sees muted=true, unlike the queued
     * false, and sends the unmute.
     */
    fun requestMuteVideo(mute: Boolean) {
        getActiveCallInfo()?.let { callInfo ->
            if (callInfo.isAudioOnly || callInfo.shouldMutePairedDevice) {
                TeamsLogger.debug(
                    tag = "Calling",
                    message = "Ignore requestMuteVideo, reason: isAudioOnly: ${callInfo.isAudioOnly}, shouldMutePairedDevice: ${callInfo.shouldMutePairedDevice}"
                )
                return
            }
            // Only one mute operation is in flight at a time. Later requests wait in the single
            // pending slot until the mute callback arrives.
            if (muteVideoPending) {
                TeamsLogger.debug(
                    tag = "Calling",
                    message = "In pending operation: requestMuteVideo, with callId: ${callInfo.callId}, action: $mute"
                )
                muteVideoPendingOperation =
                    MuteVideoOperation(pendingCallId = callInfo.callId, pendingMute = mute)
                return
            }
            if (mute) {
                if (!callInfo.isVideoMuted) {
                    muteVideoPending = true
                    needRestoreVideo = true
                    TeamsLogger.debug(
                        tag = "Calling",
                        message = "requestMuteVideo, mute operation begin"
                    )
                    callIdMuteVideoRequestedOperationMap.put(callInfo.callId, true)
                    muteVideo(callInfo.callId, mute)
                } else {
                    TeamsLogger.debug(
                        tag = "Calling",
                        message = "requestMuteVideo, already in muted state, do nothing"
                    )
                }
            } else {
                // Unmute goes through only if this path muted the video. needRestoreVideo is
                // cleared here, so a second unmute request does nothing.
                if (needRestoreVideo) {
                    muteVideoPending = true
                    needRestoreVideo = false
                    TeamsLogger.debug(
                        tag = "Calling",
                        message = "requestMuteVideo, unmute operation begin"
                    )
                    callIdMuteVideoRequestedOperationMap.put(callInfo.callId, false)
                    muteVideo(callInfo.callId, mute)
                } else {
                    TeamsLogger.debug(
                        tag = "Calling",
                        message = "requestMuteVideo, no need to restore video, do nothing"
                    )
                }
            }
        }
    }

    open fun endCall(callId: String) = scfCallListViewModel.endCall(
        callId,
        EndCallButtonOptions.EndCall
    )

    open fun declineCall(callId: String, userInitiated: Boolean = true) =
        scfCallListViewModel.declineCall(
            callId,
            userInitiated
        )

    open fun resumeCall(callId: String) = scfCallListViewModel.resumeCall(callId)

    open fun retrieveCall(callId: String) = scfCallListViewModel.retrieveCall(callId)

    open fun holdCall(callId: String) = scfCallListViewModel.holdCall(callId)

    /**
     * The UUID check runs first, so malformed ids never reach the list view model.
     */
    open fun isCallValid(callId: String): Boolean =
        isValidUuid(callId) && scfCallListViewModel.isCallValid(callId)

    open fun confirmAndStepAwayOff(callId: String) =
        scfCallListViewModel.doStepAway(callId, false)

    fun hasCall(callId: String): Boolean {
        return callIdList.contains(callId)
    }

    /**
     * Non-guest users get the URL opened on the main thread. Guests only have it stored for later,
     * and only while some activity exists; otherwise the URL is dropped.
     */
    override fun onLaunchPostSurveyOrLandingPage(url: String) {
        TeamsLogger.debug(
            tag = "Calling", message = "launch webinar post survey or landing page"
        )
        if (!TeamsApplication.get().isGuest) {
            getHandler().post {
                var activity: Activity? = null
                // The also block stores any current activity, whatever its type. Custom tabs are
                // therefore used whenever some activity exists, not only an InCallActivity.
                if (TeamsApplication.getCurrentActivity()?.also { activity = it } is InCallActivity) {
                    val inCallActivity = TeamsApplication.getCurrentActivity() as? InCallActivity
                    if (inCallActivity != null) {
                        // Marks the call screen as left by the app itself before the browser takes
                        // over.
                        inCallActivity.outByInternal = true
                    }
                }
                val config = BrowserUtils.buildBrowserConfig(url)
                if (activity != null && config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                    BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                        url, config, context
                    )
                } else {
                    context.openLinkWithBrowser(url)
                }
            }
        } else if (TeamsApplication.getCurrentActivity() != null) {
            TeamsApplication.get()
                .setPostWebinarUrl(url)
        }
    }

    override fun onCallConnected(callId: String) {
        TeamsLogger.info(tag = "Calling", message = "callId: $callId")
        updateAudioDevice()
    }

    /**
     * Handled on the main handler. Only a list of exactly one call removes that call; lists of
     * other sizes are only logged.
     */
    override fun onCallRemoved(removed: List<SingleCallInfo>, reason: CallRemovalReason) {
        getHandler().post {
            TeamsLogger.info(
                tag = "Calling",
                message = "call removed, remove count is ${removed.size}"
            )
            if (removed.size == 1) {
                removeCall(removed[0].callId)
            }
        }
    }

    /**
     * Stores the new info only for calls still tracked, after earlier posted work has run.
     */
    override fun onCallCapabilityChanged(singleCallInfo: SingleCallInfo) {
        getHandler().post {
            TeamsLogger.info(
                tag = "Calling", message = "onCallCapabilityChanged"
            )
            if (callIdList.contains(singleCallInfo.callId)) {
                callInfoMap[singleCallInfo.callId] = singleCallInfo
            }
        }
    }

    /**
     * Compares the reported mute state with the pending request. If a queued request differs from
     * the new state, it is sent and the operation stays pending. If the state matches what was
     * requested, the pending state ends. Otherwise nothing changes.
     */
    override fun onLocalVideoMuteStateChanged(singleCallInfo: SingleCallInfo) {
        getHandler().post {
            TeamsLogger.info(
                tag = "Calling",
                message = "mute state changed: is muted: ${singleCallInfo.isVideoMuted}, is mute pending: $muteVideoPending"
            )
            if (callIdList.contains(singleCallInfo.callId)) {
                callInfoMap[singleCallInfo.callId] = singleCallInfo
            }

            if (muteVideoPending) {
                val pendingOperation = muteVideoPendingOperation
                if (pendingOperation != null && singleCallInfo.callId == pendingOperation.pendingCallId
                    && singleCallInfo.isVideoMuted != pendingOperation.pendingMute
                ) {
                    // Still pending, because the queued request has just been sent and waits for
                    // its own callback.
                    muteVideoPending = true
                    needRestoreVideo = pendingOperation.pendingMute
                    callIdMuteVideoRequestedOperationMap[singleCallInfo.callId] =
                        pendingOperation.pendingMute
                    muteVideo(singleCallInfo.callId, pendingOperation.pendingMute)
                    muteVideoPendingOperation = null
                    TeamsLogger.info(
                        tag = "Calling",
                        message = "process mute operation in video state change callback, with action: ${pendingOperation.pendingMute}"
                    )
                } else if (callIdMuteVideoRequestedOperationMap[singleCallInfo.callId] == singleCallInfo.isVideoMuted) {
                    callIdMuteVideoRequestedOperationMap.remove(singleCallInfo.callId)
                    needRestoreVideo = singleCallInfo.isVideoMuted
                    muteVideoPendingOperation = null
                    muteVideoPending = false
                    TeamsLogger.info(tag = "Calling", message = "no pending operation now")
                } else {
                    TeamsLogger.info(
                        tag = "Calling",
                        message = "video state changed, but no requested operation"
                    )
                }
            }
        }
    }

    /**
     * Skipped during or after sign-out. A true request starts native call listening twice (right
     * away and again on the main handler) and reports the current ongoing-native-call state. A
     * false request reports false only when no calls are tracked, telecom is started and no native
     * call is ongoing.
     */
    override fun onRequestNativeCallListener(requested: Boolean) {
        if (isUserSigningOrSignedOut()) {
            TeamsLogger.warn(
                tag = "Calling",
                message = "user is signing out or signed out, do nothing"
            )
            return
        }
        TeamsLogger.debug(tag = "Calling", message = "hasPendingCall: $requestedNativeCallListener")
        requestedNativeCallListener = requested
        if (requestedNativeCallListener) {
            nativeCallListenerRequestLiveData.postValue(true)
            getHandler().post {
                startListenNativeCallState()
                TeamsLogger.debug(tag = "Calling", message = "startListenNativeCallState")
            }
            nativeCallStateUtils.initialize()
            TeamsLogger.debug(
                tag = "Calling",
                message = "Native call state changed. hasOngoingNativeCall: true "
            )
            scfCallListViewModel.nativeCallStateChanged(nativeCallStateUtils.hasOngoingNativeCall)
        } else if (
            callIdList.isEmpty() &&
            settingViewModel.isTelecomStarted &&
            nativeCallStateUtils.hasOngoingNativeCall.not()
        ) {
            TeamsLogger.debug(
                tag = "Calling",
                message = "Native call state changed. hasOngoingNativeCall: false "
            )
            scfCallListViewModel.nativeCallStateChanged(false)
        }
    }

    private fun revertCallMeToComputerAudio(callId: String) {
        getCallViewModel(callId).revertCallMeToComputerAudio()
    }

    /**
     * Ignores invalid ids, ids already tracked, and any add once two calls are tracked. On the
     * accepted path, the list, the flow size and the info map are updated before audio, events,
     * the foreground service and prompt resets run, because those steps read the new entry.
     */
    fun addCall(callId: String) {
        TeamsLogger.info(tag = "Calling", message = "Adding callId: $callId")
        if (!isCallValid(callId)) {
            TeamsLogger.debug(tag = "Calling", message = "Added invalid call id")
            return
        }
        if (!callIdList.contains(callId) && callIdList.size < 2) {
            TeamsLogger.info(tag = "Calling", message = "$callId added to call list")
            val callInfo = scfCallListViewModel.getCallInfo(callId)
            TeamsLogger.info(
                tag = "Calling",
                message = "Check call.$callId if is ucm call back and the meeting need switching to computer."
            )
            val activeCallId = getActiveCallId()
            // Example: the active meeting is in call-me with CallMe selected, and the new call has
            // isEccCall set. The new call is ended, the meeting's audio is reverted, and the new
            // call is never added to the list.
            if (getCallInfo(activeCallId)?.isMeeting == true && getCallInfo(activeCallId)?.isCallMeInProgress == true) {
                if (getCallInfo(activeCallId)?.selectedAudioOption == AudioConnectionType.CallMe && callInfo.isEccCall) {
                    TeamsLogger.info(tag = "Calling", message = "Switching audio back to computer.")
                    endCall(callId)
                    revertCallMeToComputerAudio(activeCallId)
                    return
                }
            }

            // XSI, PSTN, DVO and callback calls get no telecom connection; any connection for them
            // is ended. All other calls are announced to telecom with supportHold true if any of
            // hold, step-away or step-away-back is allowed.
            if (!callInfo.isBroadWorksXsiCall && !callInfo.isPSTNCall && !callInfo.isDVOCall && !callInfo.isCallback) {
                if (settingViewModel.isTelecomStarted) {
                    webexTelecomHelper.setTelecomState(
                        WebexTelecomManager.TelecomEvent.AddCall(
                            WebexTelecomCallInfo(
                                callId = callId,
                                isIncomingCall = callInfo.isIncomingCall,
                                title = callInfo.title,
                                subtitle = callInfo.subTitle,
                                supportHold = callInfo.capability.canHold || callInfo.capability.canStepAway || callInfo.capability.canStepAwayBack
                            )
                        )
                    )
                } else {
                    TeamsLogger.info(
                        tag = "Telecom",
                        message = "Telecom is not started for call:$callId. "
                    )
                }
            } else {
                if (settingViewModel.isTelecomStarted) {
                    webexTelecomHelper.setTelecomState(
                        WebexTelecomManager.TelecomEvent.EndTelecomConnection(callId)
                    )
                }
                TeamsLogger.info(
                    tag = "Telecom",
                    message = "Telecom is disabled for call:$callId. " +
                        "isTelecomStarted:${settingViewModel.isTelecomStarted} " +
                        "isBroadWorksXsiCall:${callInfo.isBroadWorksXsiCall} " +
                        "isPSTNCall:${callInfo.isPSTNCall} " +
                        "isDVOCall:${callInfo.isDVOCall}"
                )
            }

            // When either the tracked call or the new one is an XSI call, the tracked call is
            // dropped first. shouldUpdateCallList=false skips the id-list post and the
            // all-calls-ended event, while the other clean-up of an emptied list still runs.
            if (callIdList.isNotEmpty()) {
                val oldCallInfo = scfCallListViewModel.getCallInfo(callIdList[0])
                if (oldCallInfo.isBroadWorksXsiCall || callInfo.isBroadWorksXsiCall) {
                    removeCall(callIdList[0], shouldUpdateCallList = false)
                }
            }
            // Keep the foreground state in line with the card state of the added call.
            if (callInfo.cardState == CardState.Expended) {
                scfCallListViewModel.setIsOnForegroundAndExpanded(callId)
            }
            callIdList.add(callId)
            // The loop retries compareAndSet until it succeeds. The value it writes is always the
            // current list size, e.g. 2 after a second call is added.
            callListSize.apply {
                while (true) {
                    val current = value
                    val newSize = callIdList.size
                    if (compareAndSet(current, newSize)) break
                }
            }
            startListenNativeCallState()
            callInfoMap[callId] = callInfo
            // Runs after the new info is stored. Every other stored card marked Expended is set to
            // Collapsed, so at most one card stays expanded.
            collapseOtherCardsIfNeeded(callInfo)
            initAudioDeviceForCall(callInfo)
            updateAudioDevice()
            postCallIdsChangeEvent()
            postStartSharingEventIfNeed()
            // Cancels any pending delayed stop, so a call added within the stop delay keeps the
            // service running.
            startCallControlsForegroundService()

            // Runs after callIdList.add, so the prompt checks treat the new call as tracked.
            initEndMeetingOnOneParticipant(callId)
            initAttendeeStartAssistantRequest(callId)

            // Dispatched to Main because the sensor start is done there.
            coroutineScope.launch(Dispatchers.Main) { screenProximityManager.startProximitySensor() }

            CallSuspendHandler.onCallAdded(callId)
        }
    }

    /**
     * Does nothing when audio is disabled or under tests. Example: a one-to-one incoming call with
     * answer-from-speaker off goes to PHONE. The same call with answer-from-speaker on goes to
     * SPEAKER. An outgoing one-to-one audio-only call goes to PHONE, and every group or outgoing
     * video call goes to SPEAKER.
     */
    private fun initAudioDeviceForCall(callInfo: SingleCallInfo) {
        TeamsLogger.info(
            tag = "Calling",
            message = "init audio device, isOne2One = ${callInfo.isOne2One}, isInComingCall= ${callInfo.isIncomingCall}, isAudioOnly = ${callInfo.isAudioOnly}, isAudioEnabled = ${callInfo.isAudioEnabled}"
        )
        if (callInfo.isAudioEnabled && !TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            if (callInfo.isOne2One &&
                (callInfo.isIncomingCall || callInfo.isAudioOnly) &&
                (!callInfo.isIncomingCall || !settingViewModel.isAnswerCallFromSpeaker)
            ) {
                audioDeviceConnectionManager.initAudioDeviceForCall(AudioDeviceConnectionManager.AudioDevice.PHONE)
            } else {
                audioDeviceConnectionManager.initAudioDeviceForCall(AudioDeviceConnectionManager.AudioDevice.SPEAKER)
            }

            // When telecom is started, audio state from telecom is also monitored within
            // coroutineScope.
            if (settingViewModel.isTelecomStarted) {
                audioDeviceConnectionManager.startTelecomAudioStateMonitor(
                    coroutineScope, webexTelecomHelper
                )
            }
        }
    }

    private fun clearAudioDeviceForCall() {
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            audioDeviceConnectionManager.clearAudioDeviceForCall()
        }
    }

    open fun startListenNativeCallState() {
        // start listen native call state changed event whenever teams call made or received
        nativeCallStateUtils.initialize()
    }

    /**
     * The list-related clean-up runs only if the id was tracked. The per-call clean-up after that
     * block always runs, so it also clears leftovers for ids never added.
     */
    fun removeCall(callId: String, shouldUpdateCallList: Boolean = true) {
        if (callIdList.remove(callId)) {
            callListSize.apply {
                while (true) {
                    val current = value
                    val newSize = callIdList.size
                    if (compareAndSet(current, newSize)) break
                }
            }
            callOnHoldByTelecom.remove(callId)
            TeamsLogger.info(tag = "Calling", message = "Removed callId: $callId")
            // Read before callInfoMap.remove, because isAiNotesMeeting also consults callInfoMap.
            val isAiNotesMeeting = isAiNotesMeeting(callId)
            callInfoMap.remove(callId)
            if (shouldUpdateCallList) {
                postCallIdsChangeEvent()
            }
            postStartSharingEventIfNeed()
            // The last call is gone: audio routing is cleared, the service stop is scheduled, the
            // sensor is stopped and wake locks are taken. The end event is posted only for a
            // normal removal.
            if (callIdList.isEmpty()) {
                clearAudioDeviceForCall()
                stopCallControlsForegroundService()
                coroutineScope.launch(Dispatchers.Main) {
                    screenProximityManager.stopProximitySensor()
                }
                acquireBackgroundLocks()
                if (shouldUpdateCallList) {
                    allCallEndEvent.postValue(Pair(true, isAiNotesMeeting))
                }
            } else {
                // Refresh the foreground notification for the remaining call.
                updateCallNotification(callIdList[0])
            }
            callHandOffInfo.remove(callId)
            if (settingViewModel.isTelecomStarted) {
                webexTelecomHelper.setTelecomState(
                    WebexTelecomManager.TelecomEvent.EndTelecomConnection(callId)
                )
            }
        }
        // These steps run even when the id was not in the list. isNativeCallConnected is reset for
        // any removal.
        callIdMuteVideoRequestedOperationMap.remove(callId)
        isNativeCallConnected = false
        aiNotesMeetingSet.remove(callId)
        // Runs after the removal above. It is still skipped while allCallEndEvent has observers or
        // the call has holders.
        clearCallViewModel(callId)
        sortActionTypeMap.remove(callId)
        avatarViewModel.clearInCallAvatar(callId)
        resetEndMeetingOnOneParticipantIfNeeded(callId)
        resetAttendeeStartAssistantRequestIfNeeded(callId)
        dismissLocalNotificationsWhenCallRemoved(callId)
    }

    /**
     * Skipped in tests. Otherwise it asks WakeUpUtils for background locks with the argument
     * 40000.
     */
    private fun acquireBackgroundLocks() {
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            TeamsLogger.info(tag = "Calling", message = "acquired background wake up lock for no calls")
            WakeUpUtils.acquireLocksInBackground(40000)
        }
    }

    /**
     * Iterates over a copy, because removeCall changes callIdList during the loop.
     */
    fun endAllCalls() {
        TeamsLogger.info(tag = "Calling Telecom", message = "Ending all calls")

        // end each call and remove it from the list right away
        for (call in callIdList.toMutableList()) {
            endCall(call)
            removeCall(call)
        }
    }

    /**
     * Falls back to the first tracked non-one-to-one call when no call is active. It is empty when
     * neither exists.
     */
    fun getActiveCallIdOrMeetingId(): String = getActiveCallId().ifEmpty { getMeetingCallId() }

    /**
     * The first call in list order that is active by isCallActive, or "" when none is.
     */
    fun getActiveCallId(): String {
        for (callId in callIdList) {
            if (isCallActive(callId)) return callId
        }
        return ""
    }

    fun getMeetingCallId(): String {
        for (callId in callIdList) {
            if (!isOne2OneCall(callId)) return callId
        }
        return ""
    }

    /**
     * True if any tracked call's stored state is Active or Hold. Ids without stored info count as
     * false.
     */
    open fun hasActiveOrHoldCall(): Boolean {
        callIdList.forEach {
            if (isActiveOrHoldCall(getCallInfo(it))) {
                return true
            }
        }
        return false
    }

    open fun isAnyBroadWorksCallExists(): Boolean {
        callIdList.forEach {
            val callInfo = getCallInfo(it)
            if (callInfo?.isBroadWorksCall == true) {
                return true
            }
        }
        return false
    }

    private fun isActiveOrHoldCall(callInfo: SingleCallInfo?): Boolean =
        callInfo?.callState == SingleCallState.Active ||
            callInfo?.callState == SingleCallState.Hold

    /**
     * A call counts as active if its card is Expended or its state is Active. A collapsed call
     * that is Active still counts.
     */
    fun isCallActive(id: String): Boolean {
        val callInfo = getCallInfo(id)
        return callInfo?.cardState == CardState.Expended ||
            callInfo?.callState == SingleCallState.Active
    }

    /**
     * Uses the stored info when present. Otherwise it asks the list view model, so this also works
     * for ids not yet added.
     */
    open fun isOne2OneCall(callId: String): Boolean = callInfoMap[callId]?.isOne2One
        ?: scfCallListViewModel.getCallInfo(callId).isOne2One

    open fun isAiNotesMeeting(callId: String): Boolean =
        aiNotesMeetingSet.contains(callId) || callInfoMap[callId]?.isAiNotesMeeting == true

    fun setAiNotesMeeting(callId: String, isAiNotesMeeting: Boolean) {
        if (isAiNotesMeeting) aiNotesMeetingSet.add(callId) else aiNotesMeetingSet.remove(callId)
    }

    /**
     * Remote hold, local hold, park and remote park all count. Untracked ids give false.
     */
    fun isCallHeldOrParked(callId: String): Boolean =
        callInfoMap[callId]?.callState?.let {
            it == SingleCallState.RemoteHold ||
                it == SingleCallState.Hold ||
                it == SingleCallState.Park ||
                it == SingleCallState.RemoteParked
        } ?: false

    fun isSecureCall(callId: String) = callInfoMap[callId]?.isSecure ?: false

    fun onNativePhoneRing() {
        isNativeCallRinged = true
        TeamsLogger.debug(
            tag = "Calling",
            message = "Handle native phone ring. isNativeCallRinged = $isNativeCallRinged"
        )
    }

    /**
     * Skipped during sign-out. Otherwise it reports that no native call is ongoing and clears both
     * native flags. If a call is active or held, audio is restored, and the telecom hold mark is
     * removed from the active or meeting call.
     */
    fun onNativePhoneIdle() {
        if (isUserSigningOrSignedOut()) {
            TeamsLogger.warn(
                tag = "Calling",
                message = "user is signing out or signed out, do nothing"
            )
            return
        }
        scfCallListViewModel.nativeCallStateChanged(false)
        isNativeCallConnected = false
        isNativeCallRinged = false
        TeamsLogger.debug(
            tag = "Calling",
            message = "Handle native phone idle. isNativeCallRinged = $isNativeCallRinged"
        )
        if (hasActiveOrHoldCall()) {
            audioDeviceConnectionManager.restoreAudioAfterNativeCallIdle()
            val activeCallId = getActiveCallIdOrMeetingId()
            TeamsLogger.info(
                tag = "Calling", message = "on native phone Idle, activeCallId: $activeCallId"
            )
            if (isValidUuid(activeCallId)) {
                callOnHoldByTelecom.remove(activeCallId)
                val callInfo = getCallInfo(activeCallId)
                callInfo?.let {
                    // PSTN calls without step-away-back, DVO, callback and XSI calls are left
                    // alone when the native call ends.
                    if (callInfo.isPSTNCall && !callInfo.capability.canStepAwayBack ||
                        callInfo.isDVOCall ||
                        callInfo.isCallback ||
                        callInfo.isBroadWorksXsiCall
                    ) {
                        TeamsLogger.info(
                            tag = "Calling",
                            message = "native call triggered by isPSTNCall, DVO, Call Back call or BroadWorksXsiCall , " +
                                "do noting to avoid conflicting with teams calling. " +
                                "isPSTNCall: ${callInfo.isPSTNCall}, isDVOCall: ${callInfo.isDVOCall}, isCallBackCall: ${callInfo.isCallback}, isBroadWorksXsiCall: ${callInfo.isBroadWorksXsiCall}"
                        )
                        return
                    }
                    TeamsLogger.info(tag = "Calling", message = "NativeCallState: ${NativeCallState.Disconnected}")
                    // Only step-away-back calls are told that the native call disconnected,
                    // together with whether that native call was incoming. Other calls get no
                    // further handling.
                    if (callInfo.capability.canStepAwayBack) {
                        getCallViewModel(activeCallId).setNativeCallState(
                            NativeCallState.Disconnected,
                            isIncoming
                        )
                        return
                    }
                }
            } else {
                TeamsLogger.info(tag = "Calling", message = "idle, no active call")
            }
        } else {
            TeamsLogger.info(tag = "Calling", message = "idle, no active or hold call")
        }
    }

    /**
     * Skipped during sign-out. Two tracked calls are all ended. With a single call, it takes the
     * first matching action: step-away, step-away-back (log only), hold (or end when still
     * None/Connecting), switch to PSTN (log only), end, or an error log.
     */
    fun onNativePhoneOffHook() {
        if (isUserSigningOrSignedOut()) {
            TeamsLogger.warn(
                tag = "Calling",
                message = "user is signing out or signed out, do nothing"
            )
            return
        }
        scfCallListViewModel.nativeCallStateChanged(true)
        // Captured before the flag is set, so a second off-hook without an idle in between can be
        // told apart from the first.
        val hadConnectedBefore = isNativeCallConnected
        isNativeCallConnected = true
        // A ring seen before this off-hook marks the native call as incoming. The ring flag is
        // then consumed.
        isIncoming = isNativeCallRinged
        isNativeCallRinged = false
        TeamsLogger.debug(
            tag = "Calling",
            message = "callIdList size = ${callIdList.size}. isNativeCallRinged = $isNativeCallRinged, isIncoming = $isIncoming"
        )
        if (callIdList.size > 1) {
            TeamsLogger.debug(
                tag = "Calling",
                message = "on native phone off hook, there are 2 or more calls, should end them all."
            )
            endAllCalls()
        } else {
            val activeCallId = getActiveCallIdOrMeetingId()
            TeamsLogger.info(
                tag = "Calling", message = "on native phone off hook, activeCallId: $activeCallId"
            )
            if (isValidUuid(activeCallId)) {
                val callInfo = getCallInfo(activeCallId)
                callInfo?.let {
                    TeamsLogger.info(
                        tag = "Calling",
                        message = "NativeCallState: ${NativeCallState.Connected}, once connected?($isNativeCallConnected)"
                    )
                    val callCapability = callInfo.capability
                    TeamsLogger.info(
                        tag = "Calling",
                        message = "call cap, can hold: ${callCapability.canHold} " +
                            "can resume:${callCapability.canResume} " +
                            "can stepaway:${callCapability.canStepAway}, " +
                            "can stepawayback:${callCapability.canStepAwayBack}"
                    )
                    val isBwCalling = callCapability.canStepAway || callCapability.canStepAwayBack
                    // Example: a PSTN call with canStepAway is left alone on the first off-hook,
                    // since hadConnectedBefore is false. On a second off-hook with no idle in
                    // between it goes on to the step-away branch. PSTN calls without step-away
                    // capability are always left alone.
                    if ((callInfo.isPSTNCall && !(isBwCalling && hadConnectedBefore)) ||
                        callInfo.isDVOCall
                        || callInfo.isCallback || callInfo.isBroadWorksXsiCall
                    ) {
                        TeamsLogger.info(
                            tag = "Calling",
                            message = "native call triggered by isPSTNCall, DVO, Call Back call or BroadWorksXsiCall , " +
                                "do noting to avoid conflicting with teams calling. " +
                                "isPSTNCall: ${callInfo.isPSTNCall}, isDVOCall: ${callInfo.isDVOCall}, isCallBackCall: ${callInfo.isCallback}, isBroadWorksXsiCall: ${callInfo.isBroadWorksXsiCall}"
                        )
                        return
                    }

                    if (callCapability.canStepAway) {
                        TeamsLogger.info(tag = "Calling", message = "step away call")
                        getCallViewModel(activeCallId).setNativeCallState(
                            NativeCallState.Connected,
                            isIncoming
                        )
                    } else if (callCapability.canStepAwayBack) {
                        TeamsLogger.info(tag = "Calling", message = "meeting enter step away")
                    } else if (callCapability.canHold) {
                        TeamsLogger.info(
                            tag = "Calling", message = "hold call in ${callInfo.callState}"
                        )
                        // A call still None or Connecting is ended instead of held. Every other
                        // state is put on hold.
                        when (callInfo.callState) {
                            SingleCallState.None, SingleCallState.Connecting -> {
                                TeamsLogger.info(
                                    tag = "Calling", message = "can't hold call, ending it"
                                )
                                endCall(activeCallId)
                            }
                            else -> holdCall(activeCallId)
                        }
                    } else if (callCapability.canSwitchToPSTN) {
                        TeamsLogger.info(tag = "Calling", message = "audio switch to PSTN")
                    } else if (callCapability.canEnd) {
                        TeamsLogger.info(tag = "Calling", message = "end call")
                        endCall(activeCallId)
                    } else {
                        TeamsLogger.error(
                            tag = "Calling",
                            throwable = null,
                            message = "do nothing for this call: $activeCallId"
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on the main handler. For each update of a tracked call it sends telecom the change,
     * syncs the expanded card and the audio, stores the info, refreshes the notification and sets
     * the proximity sensor. The id list and sharing state are re-posted even when no update
     * matched.
     */
    override fun onCallUpdated(updated: List<SingleCallInfo>) {
        getHandler().post {
            for (callInfo in updated) {
                if (callIdList.contains(callInfo.callId)) {
                    if (settingViewModel.isTelecomStarted) {
                        // Read before callInfoMap is overwritten below, since the transition is
                        // found by comparing the stored and new states. Example: stored Hold and
                        // new Active gives isResumed; stored Active and new Hold gives isHeld; no
                        // stored info and new Active gives isResumed.
                        val previousCallState = callInfoMap[callInfo.callId]?.callState
                        val isCallStateMoveToActive =
                            callInfo.callState == SingleCallState.Active && previousCallState != SingleCallState.Active
                        val isCallStateMovedToHeld =
                            !isCallStateMoveToActive &&
                                previousCallState != SingleCallState.Hold &&
                                callInfo.callState == SingleCallState.Hold
                        val isCallStateDisconnected =
                            callInfo.callState == SingleCallState.Disconnected
                        webexTelecomHelper.setTelecomState(
                            WebexTelecomManager.TelecomEvent.CallInfoChanged(
                                callId = callInfo.callId,
                                muted = callInfo.isAudioMuted,
                                callTitle = callInfo.title,
                                supportHold = callInfo.capability.canHold || callInfo.capability.canStepAway || callInfo.capability.canStepAwayBack,
                                isHeld = isCallStateMovedToHeld,
                                isResumed = isCallStateMoveToActive,
                                isDisconnected = isCallStateDisconnected
                            )
                        )
                    }
                    if (callInfo.cardState == CardState.Expended) {
                        scfCallListViewModel.setIsOnForegroundAndExpanded(callInfo.callId)
                    }
                    collapseOtherCardsIfNeeded(callInfo)

                    if (settingViewModel.isTelecomStarted) {
                        // With telecom, audio is re-initialised only for Active calls that telecom
                        // has not put on hold. Without telecom, it happens on every update.
                        if (callInfo.callState == SingleCallState.Active &&
                            !callOnHoldByTelecom.contains(callInfo.callId)
                        ) {
                            initAudioDeviceForCall(callInfo)
                        }
                    } else {
                        initAudioDeviceForCall(callInfo)
                    }

                    callInfoMap[callInfo.callId] = callInfo
                    TeamsLogger.debug(
                        tag = "Calling",
                        message = "updated callInfo for callId: ${callInfo.callId}, isAudioMuted: ${callInfo.isAudioMuted}"
                    )
                    updateCallNotification(callInfo.callId)
                    if (callInfo.isAudioEnabled) {
                        screenProximityManager.startProximitySensor()
                    } else {
                        screenProximityManager.stopProximitySensor()
                    }
                }
            }
            postCallIdsChangeEvent()
            postStartSharingEventIfNeed()
            TeamsLogger.debug(
                tag = "Calling", message = "onCallUpdated:" + callIdList.joinToString(", ")
            )
        }
    }

    /**
     * Does nothing; this class ignores the request.
     */
    override fun onShowCallWindowsRequested(topCallId: String) {
    }

    private fun collapseOtherCardsIfNeeded(newCallInfo: SingleCallInfo) {
        if (newCallInfo.cardState == CardState.Expended) {
            callInfoMap.entries.forEach {
                if (it.value.callId != newCallInfo.callId &&
                    it.value.cardState == CardState.Expended
                ) {
                    // Changes the stored SingleCallInfo object in place. No new info object is
                    // stored.
                    it.value.cardState = CardState.Collapsed
                }
            }
        }
    }

    /**
     * Posts only on a change of the active call's sharing state. Example: false to true posts true
     * and also sets imOnlyShareData; true to false posts false only.
     */
    private fun postStartSharingEventIfNeed() {
        val isSharing = getActiveCallInfo()?.isSharing == true

        TeamsLogger.debug(
            tag = "Calling",
            message = "postStartSharingEventIfNeed: sharing state is $isSharing, previous state is $isSharingStarted"
        )

        if (isSharingStarted != isSharing) {
            isSharingStarted = isSharing
            startSharingEvent.postValue(isSharing)
            if (isSharing) {
                imOnlyShareData.postValue(true)
            }
        }
    }

    private fun postCallIdsChangeEvent() {
        TeamsLogger.debug(
            tag = "Calling", message = "call list updated, call count is ${callIdList.size}"
        )
        // Posts the live list object itself, so observers see whatever the list holds when they
        // read it.
        callIdsLiveData.postValue(callIdList)
    }

    /**
     * Compares with the current LiveData value, which does not yet include any postValue still
     * pending. If the stored prompt belongs to another call or is absent, a dismiss is posted. If
     * its call is no longer tracked, or the value is null, the prompt is cleared.
     */
    private fun initEndMeetingOnOneParticipant(callId: String) {
        if (endMeetingOnOneParticipantLiveEvent.value?.callId != callId) {
            dismissEndMeetingOnOneParticipant.postValue(true)
        }

        if (!callIdList.contains(endMeetingOnOneParticipantLiveEvent.value?.callId)) {
            endMeetingOnOneParticipantLiveEvent.postValue(null)
        }
    }

    private fun initAttendeeStartAssistantRequest(callId: String) {
        if (attendeeStartAssistantRequestLiveEvent.value?.callId != callId) {
            dismissAttendeeStartAssistantRequest.postValue(true)
        }

        if (!callIdList.contains(attendeeStartAssistantRequestLiveEvent.value?.callId)) {
            attendeeStartAssistantRequestLiveEvent.postValue(null)
        }
    }

    /**
     * Clears the prompt only when it belongs to the given call. Prompts of other calls stay.
     */
    fun resetEndMeetingOnOneParticipantIfNeeded(callId: String) {
        if (endMeetingOnOneParticipantLiveEvent.value?.callId == callId) {
            TeamsLogger.debug(tag = "Calling", message = "callId = $callId")
            endMeetingOnOneParticipantLiveEvent.postValue(null)
        }
    }

    fun resetAttendeeStartAssistantRequestIfNeeded(callId: String) {
        if (attendeeStartAssistantRequestLiveEvent.value?.callId == callId) {
            TeamsLogger.debug(tag = "Calling", message = "callId = $callId")
            attendeeStartAssistantRequestLiveEvent.postValue(null)
        }
    }

    /**
     * Clears all three kinds of per-call system notifications for the call: end-meeting, assistant
     * request and breakout session.
     */
    fun dismissLocalNotificationsWhenCallRemoved(callId: String) {
        dismissEndMeetingOnOneParticipantNotification(context, callId)
        CallPushNotificationManager.sendDismissAttendeeStartAssistantRequestNotification(
            context,
            callId
        )
        CallPushNotificationManager.sendDismissBreakoutSessionNotification(context, callId)
    }

    fun dismissEndMeetingOnOneParticipantNotification(context: Context, tag: String) {
        CallPushNotificationManager.sendDismissOnEndOneParticipantNotification(context, tag)
    }

    fun dismissAttendeeStartAssistantRequestNotification(context: Context, tag: String) {
        CallPushNotificationManager.sendDismissAttendeeStartAssistantRequestNotification(
            context,
            tag
        )
    }

    /**
     * Ignored for empty or untracked ids. Otherwise it forwards the host's choice, then clears the
     * system notification, the in-app prompt and the stored request.
     */
    fun handleAttendeeStartAssistantNotificationAccept(callId: String) {
        if (callId.isEmpty() || !callIdList.contains(callId)) {
            return
        }
        getCallViewModel(callId).hostStartAiAssistant()
        dismissAttendeeStartAssistantRequestAfterNotificationAction(callId)
    }

    fun handleAttendeeStartAssistantNotificationDecline(callId: String, declineAll: Boolean) {
        if (callId.isEmpty() || !callIdList.contains(callId)) {
            return
        }
        getCallViewModel(callId).hostDeclinedAiAssistant(declineAll)
        dismissAttendeeStartAssistantRequestAfterNotificationAction(callId)
    }

    private fun dismissAttendeeStartAssistantRequestAfterNotificationAction(callId: String) {
        dismissAttendeeStartAssistantRequestNotification(context, callId)
        dismissAttendeeStartAssistantRequest.postValue(true)
        resetAttendeeStartAssistantRequestIfNeeded(callId)
    }

    /**
     * Skipped during the wait of a hand-off, so device changes in that window start no second
     * check.
     */
    fun handleMeetingHandOffWhenDeviceChanged(callId: String) {
        TeamsLogger.debug(tag = "Calling", message = "startedHandOff: $startedHandOff")
        if (!startedHandOff) {
            handleMeetingHandOff(callId)
        }
    }

    /**
     * compareAndSet lets exactly one caller through. Every later call only logs.
     */
    open fun onMainWindowReady() {
        // The ready signal is forwarded to the call windows only once.
        if (!mainWindowReadyCalled.compareAndSet(false, true)) {
            TeamsLogger.debug(tag = "Calling", message = "onMainWindowReady ignored (already called once)")
            return
        }
        callWindowViewModel.onMainWindowReady()
    }

    override fun onCallListDataUpdated(callListData: CallListData) {
        callListDataLiveData.postValue(callListData)
    }

    override fun onShowCallView(singleCallInfo: SingleCallInfo) {
        // An empty id opens no call screen.
        if (singleCallInfo.callId.isNotEmpty()) {
            InCallActivity.start(context, singleCallInfo.callId)
        }
    }

    override fun onMobileCallInfoRetrieved(singleCallInfo: SingleCallInfo) {
        pendingExternalCallInfo.postValue(singleCallInfo)
    }

    override fun onDVORFailedNotificationArrived(notification: CallNotification) {
        TeamsLogger.debug(
            tag = "Calling",
            message = "onDVORFailedNotificationArrived, message = ${notification.message}"
        )
        showFailedToast(notification)
    }

    override fun onParkCallFailedNotificationArrived(notification: CallNotification) {
        TeamsLogger.debug(
            tag = "Calling",
            message = "onParkCallFailedNotificationArrived, message = ${notification.message}"
        )
        showFailedToast(notification)
    }

    override fun onJoinThirdPartyMeetingFailed(meetingURL: String, meetingTitle: String) {
        // The title is stored before the URL is posted, so an observer of the URL reads the
        // matching name.
        thirdPartyMeetingName = meetingTitle
        joinThirdPartyMeetingURL.postValue(meetingURL)
    }

    override fun onNotificationArrived(notification: CallNotification) {
        val type = notification.notificationType
        val message = notification.message
        TeamsLogger.debug(
            tag = "Calling", message = "onNotificationArrived, type: $type, message: $message"
        )
        showFailedToast(notification)
    }

    override fun onJoinMeetingFailureRetry(callFailureInfo: CallFailureInfo) {
        TeamsLogger.info(
            tag = "JoinMeeting",
            message = "correlationId: ${callFailureInfo.retryInfo.correlationId}"
        )
        callFailureInfoEvent.postValue(callFailureInfo)
    }

    /**
     * Empty messages are dropped. Guests get the notification through callMaxDurationLiveEvent
     * right away. Everyone else gets FailedToastRunnable on the main handler after 1000 ms.
     */
    private fun showFailedToast(callNotification: CallNotification) {
        val message = callNotification.message
        if (message.isNotEmpty()) {
            if (TeamsApplication.get().isGuest) {
                TeamsLogger.info(
                    tag = "Calling",
                    message = "showFailedToast for guest"
                )
                callMaxDurationLiveEvent.postValue(callNotification)
            } else {
                // show the failed toast after a short delay
                getHandler().postDelayed(
                    FailedToastRunnable(callNotification, this), 1000
                )
            }
        }
    }

    /**
     * Prefers the active call when its id is a valid non-empty UUID. Otherwise it uses the first
     * tracked call, or returns "" when none is tracked.
     */
    fun getCallId4Pip(): String {
        getActiveCallId().apply {
            if (this.isInvalidUuid().not() && this.isNotEmpty()) return this
        }
        if (callIdList.isNotEmpty()) {
            return callIdList[0]
        }
        return ""
    }

    /**
     * Always false under tests. Otherwise it follows the device's picture-in-picture feature flag.
     */
    fun isSupportExternalPip(): Boolean {
        return !TestUtils.isUnitTest() && !TestUtils.isUITest() &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    /**
     * Always removes a pending stop first. Startup is then asked for only if the state is Stopped
     * and calls exist, through startCoreFramework with this label.
     */
    private fun startCallControlsForegroundService() {
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            getHandler().removeCallbacks(stopCallForegroundServiceRunnable)
            if (callForegroundServiceState == CallForegroundServiceState.Stopped && callIdList.isNotEmpty()) {
                TeamsApplication.get().startCoreFramework("StartCallControlsForegroundService")
            }
        }
    }

    /**
     * Replaces any pending stop with a new one after 500 ms, or 0 when immediate. A call added
     * before it runs cancels it through startCallControlsForegroundService.
     */
    private fun stopCallControlsForegroundService(immediate: Boolean = false) {
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            TeamsLogger.info(
                tag = "Calling",
                message = "stop teams call controls foreground service, is immediate: $immediate"
            )
            with(getHandler()) {
                removeCallbacks(
                    stopCallForegroundServiceRunnable
                )
                postDelayed(
                    stopCallForegroundServiceRunnable, if (immediate) 0 else 500
                )
            }
        }
    }

    /**
     * Sends an implicit broadcast with action "callUpdate" and the call id as an extra, and does
     * nothing under tests.
     */
    private fun updateCallNotification(callId: String) {
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            TeamsLogger.info(
                tag = "Calling",
                message = "updating teams call notification on foreground service, callId: $callId"
            )
            val intent = Intent("callUpdate")
            intent.putExtra("callId", callId)
            context.sendBroadcast(intent)
        }
    }

    /**
     * Speech-enhancement changes go to their own event. Self mute and unmute detection toasts are
     * shown only when accessibility is enabled; all other messages are always posted.
     */
    override fun postToast(callNotification: CallNotification) {
        if (callNotification.notificationType == CallNotificationType.SpeechEnhancementStateChanged) {
            speechEnhancementEvent.postValue(callNotification.message)
        } else {
            if (AccessibilityUtil.isAccessibilityEnabled(context) ||
                (
                    callNotification.notificationType != CallNotificationType.DetectedVideoMuteUnmuteBySelf &&
                        callNotification.notificationType != CallNotificationType.DetectedMuteUnmute
                    )
            ) {
                toastEvent.postValue(callNotification.message)
            }
        }
    }

    /**
     * Ignored for untracked ids, so no view model is created for them.
     */
    fun handleBreakoutSessionButton(
        callId: String,
        notificationActionButton: NotificationActionButton
    ) {
        if (callIdList.contains(callId)) {
            getCallViewModel(callId).handleBreakoutSessionAction(notificationActionButton)
        }
    }

    /**
     * Any earlier breakout notification is dismissed first. A visible listener activity outside
     * picture-in-picture gets the indication in-app; otherwise a system notification is sent.
     */
    override fun onBreakoutSessionIndicationChanged(breakoutSessionIndication: BreakoutSessionIndication) {
        CallPushNotificationManager.sendDismissBreakoutSessionNotification(
            context,
            breakoutSessionIndication.callId
        )
        val appActivity = TeamsApplication.getCurrentActivity() as? FragmentActivity
        if (appActivity is BreakoutSessionNotificationListener && !appActivity.isInPictureInPictureMode) {
            TeamsLogger.debug(tag = "Calling", message = " $appActivity")
            appActivity.onBreakoutSessionNotification(breakoutSessionIndication)
        } else {
            CallPushNotificationManager.sendBreakoutSessionNotification(
                context,
                breakoutSessionIndication.callId,
                breakoutSessionIndication
            )
        }
    }

    override fun onMeetingEndAlert(callNotification: CallNotification) {
        TeamsLogger.debug(
            tag = "Calling",
            message = "meeting end alert, title:${callNotification.title}, message:${callNotification.message}"
        )
        val appActivity = TeamsApplication.getCurrentActivity()
        // A max-duration notice always reaches callMaxDurationLiveEvent. A system notification is
        // added only when no activity exists or the app is in picture-in-picture.
        if (callNotification.notificationType == CallNotificationType.CallMaxDurationReached) {
            if (appActivity == null || appActivity.isInPictureInPictureMode) {
                CallPushNotificationManager.sendAlertNotification(
                    context,
                    MessageBoxAlert().apply {
                        title = callNotification.title
                        message = callNotification.message
                    }
                )
            }
            callMaxDurationLiveEvent.postValue(callNotification)
        } else {
            // Other alerts become a non-cancelable dialog on the UI thread when an activity is
            // visible outside picture-in-picture. Otherwise they become a system notification.
            if (appActivity != null && !appActivity.isInPictureInPictureMode) {
                appActivity.runOnUiThread {
                    val alertDialog = WebexAlertDialog.Builder(appActivity)
                        .setCancelable(false)
                        .setTitle(callNotification.title)
                        .setMessage(callNotification.message)
                        .setPositiveButton(R.string.ok, null)
                        .create()
                    alertDialog.show()
                }
            } else {
                CallPushNotificationManager.sendAlertNotification(
                    context,
                    MessageBoxAlert().apply {
                        title = callNotification.title
                        message = callNotification.message
                    }
                )
            }
        }
    }

    /**
     * The old notification is dismissed and the event posted in every case. A new notification is
     * sent only when the message should be shown and the call screen is not visible outside
     * picture-in-picture.
     */
    override fun onEndMeetingOnOneParticipant(endMeetingOnOneParticipant: EndMeetingOnOneParticipant) {
        dismissEndMeetingOnOneParticipantNotification(context, endMeetingOnOneParticipant.callId)
        endMeetingOnOneParticipantLiveEvent.postValue(endMeetingOnOneParticipant)
        if (!endMeetingOnOneParticipant.message.shouldShowMessage) {
            return
        }

        val appActivity = TeamsApplication.getCurrentActivity()
        if (appActivity != null && appActivity is InCallActivity && !appActivity.isInPictureInPictureMode) {
            // No need to send broadcast notification if in call activity is showing.
            return
        }

        CallPushNotificationManager.sendEndMeetingOnOneParticipantNotification(
            context,
            endMeetingOnOneParticipant
        )
    }

    /**
     * Follows the same pattern as onEndMeetingOnOneParticipant, with the request's shouldShow flag
     * deciding whether to notify.
     */
    override fun onAttendeeStartAssistantRequested(request: AttendeeStartAssistantRequest) {
        CallPushNotificationManager.sendDismissAttendeeStartAssistantRequestNotification(
            context,
            request.callId
        )
        attendeeStartAssistantRequestLiveEvent.postValue(request)
        if (!request.shouldShow) {
            return
        }

        val appActivity = TeamsApplication.getCurrentActivity()
        if (appActivity != null && appActivity is InCallActivity && !appActivity.isInPictureInPictureMode) {
            // No need to send broadcast notification if in call activity is showing.
            return
        }

        CallPushNotificationManager.sendAttendeeStartAssistantRequestNotification(
            context,
            request
        )
    }

    /**
     * Type None clears the notification and the dialog. Otherwise a visible activity gets a new
     * dialog that replaces the old one; with no visible activity, an open dialog is dismissed, or
     * a notification is sent when no dialog is open.
     */
    override fun onShowInterpreterHandOffView(info: SiInterpreterActionViewInfo) {
        TeamsLogger.debug(tag = "Calling", message = "onShowInterpreterHandOffView")
        val appActivity = TeamsApplication.getCurrentActivity()
        // Shared by the listeners of this one dialog. The positive button sets it before
        // dismissing, so the dismiss listener does not also report false.
        var isActionButtonClicked = false

        if (info.type != SiInterpreterActionViewType.None) {
            if (appActivity != null && !appActivity.isInPictureInPictureMode) {
                appActivity.runOnUiThread {
                    CallPushNotificationManager.sendDismissSimultaneousInterpretationNotification(
                        context
                    )
                    interpreterActionDialog?.dismiss()
                    interpreterActionDialog = WebexAlertDialog.Builder(appActivity)
                        .setTitle(info.contentTitleText)
                        .setMessage(info.contentText)
                        .setPositiveButton(
                            info.actionButtonText
                        ) { dialog, _ ->
                            clickInterpreterActionButton(true)
                            isActionButtonClicked = true
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                            info.cancelButtonText
                        ) { dialog, _ ->
                            clickInterpreterActionButton(false)
                            dialog.dismiss()
                        }
                        .setOnDismissListener {
                            // Reports false on any dismissal unless the action button set the flag
                            // first.
                            if (!isActionButtonClicked) {
                                clickInterpreterActionButton(false)
                            }
                        }
                        .create()
                    interpreterActionDialog?.show()
                }
            } else {
                // With no visible activity, a still-open dialog is closed and no notification is
                // sent for this update.
                if (interpreterActionDialog?.isShowing == true) {
                    interpreterActionDialog?.dismiss()
                    return
                }
                CallPushNotificationManager.sendSimultaneousInterpretationNotification(
                    context,
                    info
                )
            }
        } else {
            CallPushNotificationManager.sendDismissSimultaneousInterpretationNotification(context)
            interpreterActionDialog?.dismiss()
        }
    }

    override fun onUcmUnifiedCallHistoryConfigChanged(enabled: Boolean) {
        TeamsLogger.debug(
            tag = "Calling",
            message = "isUcmUnifiedCallHistoryEnabled:$enabled"
        )
        getMobileSettingsViewModel()
            .setIsUcmUnifiedCallHistoryEnabled(enabled)
    }

    /**
     * Posts the user's choice, true for the action button and false otherwise, on
     * siHandoffActionEvent.
     */
    fun clickInterpreterActionButton(isActionButtonClicked: Boolean) {
        TeamsLogger.debug(
            tag = "Calling",
            message = " clickInterpreterActionButton isActionButtonClicked = $isActionButtonClicked"
        )
        siHandoffActionEvent.postValue(isActionButtonClicked)
    }

    fun setExternalCallMode(widgetState: Int) {
        externalCallMode.postValue(widgetState)
    }

    /**
     * Runs on IO and checks whether the call is also joined from the automotive device type.
     * Example: first result false is stored. A later true, with false stored, starts the hand-off:
     * move event, mute, two seconds' wait, end. A stored true is simply replaced by the new
     * result.
     */
    private fun handleMeetingHandOff(callId: String) {
        coroutineScope.launch(ioDispatcher) {
            if (!scfCallListViewModel.isCallValid(callId)) {
                return@launch
            }

            val newCallState = scfCallListViewModel.selfJoinedWithDeviceType(
                callId,
                DEVICE_TYPE_AUTOMOTIVE_ANDROID
            )

            val previousCallState = callHandOffInfo[callId]

            TeamsLogger.info(
                tag = "Calling",
                message = "previousCallState: $previousCallState isCallOnOtherDevice: $newCallState"
            )

            // The first result, and any result after a stored true, is only recorded, so a
            // hand-off needs a false followed by a true.
            if (previousCallState == null) {
                callHandOffInfo[callId] = newCallState
            } else if (previousCallState == true) {
                callHandOffInfo[callId] = newCallState
            } else if (newCallState) {
                moveMeetingEvent.postValue(true)
                startedHandOff = true
                TeamsLogger.info(
                    tag = "Calling",
                    message = "Found the call:$callId is joined from a new device. Ending the call from current device. "
                )
                muteAudio(callId, true)
                // Audio is muted right away and the call is ended two seconds later.
                // startedHandOff stays true for that span.
                delay(2000)
                endCall(callId)
                startedHandOff = false
            }
        }
    }

    /**
     * The single queued request from requestMuteVideo: the call id and the requested mute state.
     */
    class MuteVideoOperation(
        var pendingCallId: String = "",
        var pendingMute: Boolean = false
    )

    /**
     * When no core framework is available the lifecycle state is null, and this returns false.
     */
    internal fun isUserSigningOrSignedOut(): Boolean {
        return when (getCoreFramework()?.getAppLifecycleState()) {
            AppLifecycleState.USER_SIGNING_OUT,
            AppLifecycleState.USER_SIGNED_OUT -> true

            else -> false
        }
    }

    /**
     * Resolves the current device to an id and name, then passes its chType, id and name to the
     * list view model.
     */
    private fun updateAudioDevice() {
        val currentDevice = audioDeviceConnectionManager.currentAudioDevice
        val currentAudioDevice =
            audioDeviceConnectionManager.getCurrentAudioDevice(currentDevice)
        TeamsLogger.info(
            tag = "Calling",
            message = "currentDevice: $currentDevice, id: $currentAudioDevice"
        )
        scfCallListViewModel.updateAudioDeviceWithName(
            currentDevice.chType,
            currentAudioDevice.deviceId,
            currentAudioDevice.deviceName
        )
    }

    /**
     * False only when the active call is a BroadWorks call, a native call is connected, telecom is
     * not started and the call is not XSI. Any one of those being otherwise allows resuming.
     */
    open fun canResumeCall(): Boolean {
        val callInfo = scfCallListViewModel.getCallInfo(getActiveCallId())
        return !callInfo.isBroadWorksCall || !isNativeCallConnected ||
            settingViewModel.isTelecomStarted || callInfo.isBroadWorksXsiCall
    }

    open fun updateCallWindowSize(width: Int, height: Int) {
        TeamsLogger.debug(tag = "Calling", message = "call window size:($width, $height)")
        // Sizes with a zero or negative side are ignored. Valid sizes are applied to every tracked
        // call.
        if (width > 0 && height > 0) {
            callIdList.forEach {
                scfCallListViewModel.setAppWindowSize(it, width, height)
            }
        }
    }

    companion object {
        /**
         * The device type that handleMeetingHandOff passes to selfJoinedWithDeviceType.
         */
        private const val DEVICE_TYPE_AUTOMOTIVE_ANDROID = "AUTOMOTIVE_ANDROID"

    }
}
