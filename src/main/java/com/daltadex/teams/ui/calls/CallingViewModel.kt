/*
 * Connects a call's core view models to the Android UI. It registers as callback with the core
 * call, breakout and share view models, turns each core callback into a LiveData or event post,
 * and passes user actions back to the core. Setting callId initializes every core and helper view
 * model for that call and seeds the call, PSTN, AI note and caption data, and clear() undoes those
 * registrations. Local file or camera sharing runs through a lazily created ShareContentService,
 * which reports back through ShareFileStateListener. getCurrentLayout reads the posted call info,
 * share state and layout state to choose which fragment class to show.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.PSTNDialInNumber
import com.daltadex.scf.commonhead.models.WatermarkInfo
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.util.Size
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.AdditionalCallControl
import com.daltadex.scf.commonhead.models.AutoPopTooltip
import com.daltadex.scf.commonhead.models.BreakoutSessionTimerBar
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallConfig
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.CallEndInfo
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.scf.commonhead.models.CallTimer
import com.daltadex.scf.commonhead.models.CallingShareControlBarInfo
import com.daltadex.scf.commonhead.models.CallingShareControlItemType
import com.daltadex.scf.commonhead.models.CallingShareSummaryLabel
import com.daltadex.scf.commonhead.models.E2EEKeyNegotiationInfo
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.EndMeetingMessage
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.LegacyWebexConversationInfo
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaInfo
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionControl
import com.daltadex.scf.commonhead.models.MeetingChatButton
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.MeetingTimeAddedResult
import com.daltadex.scf.commonhead.models.MessageAiAssistantAlert
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageExplicitConsentAlert
import com.daltadex.scf.commonhead.models.MoveDeviceInfo
import com.daltadex.scf.commonhead.models.NativeCallState
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.NotificationActionButton
import com.daltadex.scf.commonhead.models.NotificationActionButtonType
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.scf.commonhead.models.PSTNInfo
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.scf.commonhead.models.RemoteCameraAction
import com.daltadex.scf.commonhead.models.SelfSharingRole
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.StageInfo
import com.daltadex.scf.commonhead.models.StageState
import com.daltadex.scf.commonhead.models.SwitchOffVideoType
import com.daltadex.scf.commonhead.models.TransferData
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ICallViewModel
import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ICallingShareViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingShareViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ILayoutCalculationManager
import com.daltadex.scf.commonhead.viewmodels.IMediaLayoutViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingGlobalNotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.ISignLanguageInterpretationViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.CallControlsForegroundService
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.aiassistant.AiAssistantViewModel
import com.daltadex.teams.ui.calls.incall.CallVideoFragment
import com.daltadex.teams.ui.calls.incall.HoldCallFragment
import com.daltadex.teams.ui.calls.incall.LayoutCalculatorViewModel
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.ImSharingFragment
import com.daltadex.teams.ui.calls.incall.PairedDeviceFragment
import com.daltadex.teams.ui.calls.incall.RemoteSharingVideoFragment
import com.daltadex.teams.ui.calls.incall.SimplySharingFragment
import com.daltadex.teams.ui.calls.incall.annotation.RemoteShareAnnotationFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.DialogType
import com.daltadex.teams.ui.calls.incall.meetingglobalnotification.MeetingGlobalNotificationViewModel
import com.daltadex.teams.ui.calls.incall.practicesession.PracticeSessionFragment
import com.daltadex.teams.ui.calls.incall.practicesession.PracticeSessionWaitingViewModel
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SignLanguageInterpretationViewModel
import com.daltadex.teams.ui.calls.incall.startshare.ShareCameraFragment
import com.daltadex.teams.ui.calls.incall.startshare.ShareEcmFragment
import com.daltadex.teams.ui.calls.incall.startshare.ShareImageFragment
import com.daltadex.teams.ui.calls.incall.startshare.SharePdfRendererFragment
import com.daltadex.teams.ui.calls.incall.videolayout.CallVideoLayoutType
import com.daltadex.teams.ui.calls.incall.videolayout.CallingLobbyWaitingFragment
import com.daltadex.teams.ui.calls.incall.videolayout.PaginationPagesFragment
import com.daltadex.teams.ui.calls.incall.videolayout.PeopleFocusLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.ScrollableGridVideoFragment
import com.daltadex.teams.ui.calls.incall.videolayout.StagePhoneLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.StageVideoLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamsFetchInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoViewItem
import com.daltadex.teams.ui.calls.incall.whiteboard.InMeetingWhiteboardWebFragment
import com.daltadex.teams.ui.calls.legacywebexchat.LegacyWebexChatInfo
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.getRingerManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * True only when the watermark is visible, its opacity is above zero and its text is non-empty; if
 * any one of these fails, there is nothing to draw.
 */
val WatermarkInfo.needDraw: Boolean
    get() = (this.visible &&
                this.opacity > 0 && this.infoString.isNotEmpty())

/**
 * As a CoroutineScope delegated to MainScope, its launch blocks run on the main dispatcher. It
 * takes callbacks from the three core view models and from the share service through
 * ShareFileStateListener.
 */
class CallingViewModel(
    private val scfCallViewModel: ICallViewModel,
    private val scfBreakoutSessionViewModel: IBreakoutSessionViewModel,
    private val callNotificationChangedCallback: CallNotificationChangedCallback,
    private val scfCallingShareViewModel: ICallingShareViewModel
) : CoroutineScope by MainScope(), ICallViewModelCallback, IBreakoutSessionViewModelCallback,
    ShareFileStateListener,
    ICallingShareViewModelCallback {

    // Fully qualified name of the 3D-file share fragment. getShareContentLayout loads it by
    // reflection instead of referencing it as a class.
    private val share3dFragment =
        "com.daltadex.teams.share3d.Share3DFileFragment"

    // Invoked directly from onCallInfoUpdated when the call moves into a lobby state; clear() sets
    // it to null.
    var backToCallViewObserver: Observer<CallInfo>? = null
    // Setting an id starts the whole per-call setup. The field is stored first because
    // scfCallingShareViewModel.initialize reads callId back rather than using value.
    var callId: String = ""
        set(value) {
            field = value
            // The call config asks for the swap camera, advanced audio and mobile-client controls,
            // puts the share button in the more menu, allows up to maxSupportedCallCount (2) calls
            // and requests call control info.
            val config = CallConfig().also {
                it.additionalCallControls = mutableListOf<AdditionalCallControl>().apply {
                    add(AdditionalCallControl.SwapCamera)
                    add(AdditionalCallControl.AdvancedAudioControls)
                    add(AdditionalCallControl.IsMobileClient)
                }
                it.isShareButtonInMoreMenu = true
                it.maxSupportedCallCount = maxSupportedCallCount
                it.needCallControlInfo = true
            }
            // The core view model is initialized before callInfo is read below, so the seeded
            // values belong to the new call.
            scfCallViewModel.initialize(value, config)
            mediaLayoutViewModel.initialize(value)
            // Seeds call info and caption state from the core right away, instead of waiting for
            // the first onCallInfoUpdated.
            scfCallViewModel.callInfo.run {
                callInfoData.postValue(this)
                closedCaptionState.postValue(isClosedCaptionOn)
            }
            // PSTN and AI note data are seeded the same way, so their observers have a value
            // before any core callback arrives.
            pstnInfoData.postValue(scfCallViewModel.callInfo.pstnInfo)
            aiNoteInfoData.postValue(scfCallViewModel.getAINoteInfo())
            scfBreakoutSessionViewModel.initialize(value)
            scfCallingShareViewModel.initialize(callId.toUuid())

            // The health checker is pointed at the same call id as the core view models.
            callingHealthCheckerViewModel.initialize(value)

            // LiveData.observeForever must be called on the main thread; launching on this
            // MainScope moves the registration there even when the setter runs on another thread.
            launch {
                mediaLayoutViewModel.noMediaItemTypeLiveData.observeForever { noMediaItemType ->
                    if (noMediaItemType == NoMediaItemType.PracticeSessionWaiting) {
                        // The practice session waiting view model is created once per waiting
                        // period. Any other media item type clears it and sets it to null, so the
                        // next waiting period starts with a new instance.
                        if (practiceSessionWaitingViewModel == null) {
                            practiceSessionWaitingViewModel = GlobalContext.get().scopeRegistry.rootScope.get<PracticeSessionWaitingViewModel>()
                            practiceSessionWaitingViewModel?.initialize(value)
                        }
                    } else {
                        practiceSessionWaitingViewModel?.clear()
                        practiceSessionWaitingViewModel = null
                    }
                }
            }

        }

    // Private mutable holders, exposed read-only further down. Writes in this class go through
    // postValue, so they may come from any thread and observers receive them on the main thread.
    private val callInfoData = MutableLiveData<CallInfo>()
    private val pstnInfoData = MutableLiveData<PSTNInfo>()
    private val mediaInfoData = MutableLiveData<MediaInfo>()
    private val mediaStreamsInfoData = MutableLiveData<List<MediaStream>>()
    private val aiNoteInfoData = MutableLiveData<AINoteInfo>()
    private val immersiveShareVideoPositionData = MutableLiveData<ImmersiveSharePositionRect>()
    private val callEndInfoData = MutableLiveData<CallEndInfo>()
    private val callNotificationEvent = SingleLiveEvent<CallNotification>()
    private val advancedLayoutNotificationEvent = SingleLiveEvent<CallNotification>()
    private val escalationInviteData = MutableLiveData<CallNotification>()
    private val callEditWhiteboardEnabled = MutableLiveData<Boolean>()
    private val voiceLevelData = MutableLiveData<Long>()
    // Holds AI note voice levels and the paused flag for the waveform. onVoiceLevelChanged and
    // onAINoteInfoUpdated feed it, pollNextWaveformAmplitude and getWaveformSnapshot read it, and
    // clear() clears it.
    private val aiNoteWaveformState = AINoteWaveformState()
    private val shareSnapshotEvent = SingleLiveEvent<Image>()
    private val deviceVolumeLevelLiveDate = MutableLiveData<Int>()
    private val reactionInfoLiveData = SingleLiveEvent<MeetingReactionInfo>()
    // Starts as visible (true) until updateCallControlBarVisibility posts another value.
    private val callControlBarVisible = MutableLiveData<Boolean>(true)
    private val accessibilityLiveData = MutableLiveData<String>()
    private val pstnCallFailedEvent = SingleLiveEvent<Boolean>()
    private val breakoutSessionIndicationData = MutableLiveData<BreakoutSessionIndication>()
    val presenterInfoLiveData = MutableLiveData<String>()
    val callMessageAlert = SingleLiveEvent<MessageBoxAlert>()
    val dismissMessageAlertEvent = SingleLiveEvent<MessageBoxAlert>()
    val meetingTimeAddedResult = SingleLiveEvent<EndMeetingOnOneParticipantResult>()
    val closedCaptionState = MutableLiveData<Boolean>()
    val e2eeKeyNegotiationInfo = SingleLiveEvent<E2EEKeyNegotiationInfo>()

    val breakoutSessionTimerBarData = MutableLiveData<BreakoutSessionTimerBar>()
    val breakoutSessionActionPopLiveData = MutableLiveData<AutoPopTooltip>()
    val mediaDebugInfoLiveData = MutableLiveData<List<MediaDebugInfo>>()
    val shareContentTypeLiveData = MutableLiveData<ShareContentType>()


    private val participantLobbyNotificationData = MutableLiveData<LobbyAlertNotification>()
    private val participantLobbyBadgeData = MutableLiveData<Boolean>()
    private val cameraLidOpenAlert = SingleLiveEvent<MessageAlert>()
    private val deviceAudioMuteAlert = SingleLiveEvent<MessageAlert>()
    val shareFileTimeOutLiveData = MutableLiveData<Boolean>()
    val legacyWebexNewChatBadge = SingleLiveEvent<LegacyWebexChatInfo>()
    val startCallTimeLiveData = MutableLiveData<Boolean>()

    val embeddedAppSharedAlert = SingleLiveEvent<EmbeddedAppSharedIndication>()
    val embeddedAppSharedStop = MutableLiveData<String>()
    val embeddedAppBadge = MutableLiveData<Boolean>()
    val closeInMeetingAppInstance = SingleLiveEvent<Boolean>()

    val remoteSharingStateLiveData = MutableLiveData<Boolean>()
    val annotationStateLiveData = MutableLiveData<AnnotationStateInfo>()
    val whiteboardStateLiveData = MutableLiveData<WhiteboardStateInfo>()
    val watermarkInfoLiveData = MutableLiveData<WatermarkInfo>()
    val enterAudioOnlyModeEventInDriveMode = SingleLiveEvent<Boolean>()
    private val explicitConsentAlert = SingleLiveEvent<ExplicitConsentAlertEvent>()
    val explicitConsentAcceptStatusData = SingleLiveEvent<Boolean>()
    val onChatMessagesArrived = MutableLiveData<Boolean>()

    // Non-null only while the media layout reports PracticeSessionWaiting; the observer registered
    // in the callId setter creates and clears it.
    var practiceSessionWaitingViewModel: PracticeSessionWaitingViewModel? = null

    // Created lazily in onCallInfoUpdated while the user is a sign-language user, and cleared when
    // that flag turns off.
    private var signLanguageInterpretationViewModel: SignLanguageInterpretationViewModel? = null

    // Last conference flag seen by updateConferenceAvatar. It starts false, so the first
    // conference update counts as a change.
    private var isConferenceCall: Boolean = false
    // Sources that currently ask for video to be switched off because of high temperature.
    // setHighTemperature switches video off when the set goes from empty to one entry, and back on
    // when its last entry leaves.
    var highTempSet: MutableSet<CallControlsForegroundService.VideoOffType> = mutableSetOf()
    // Latest share summary from the core. It restores the presenter text once local content
    // sharing ends.
    private var shareSummaryInfo: CallingShareSummaryLabel? = null
    // Whether the Annotate control is enabled and visible, as of the last
    // onShareControlBarInfoChanged; canAnnotate reads it.
    private var isAnnotationEnabled: Boolean = false

    // Passed into CallConfig in the callId setter as the number of calls supported at once.
    val maxSupportedCallCount = 2

    // Helper view models built from core objects resolved from the Koin root scope when this
    // object is constructed. The media layout one is initialized in the callId setter. The media
    // layout, global notification, AI assistant and layout calculator helpers are cleared in
    // clear().
    val mediaLayoutViewModel = MediaLayoutViewModel(GlobalContext.get().scopeRegistry.rootScope.get<IMediaLayoutViewModel>())
    val layoutCalculatorViewModel = LayoutCalculatorViewModel(GlobalContext.get().scopeRegistry.rootScope.get<ILayoutCalculationManager>())
    val meetingGlobalNotificationViewModel = MeetingGlobalNotificationViewModel(GlobalContext.get().scopeRegistry.rootScope.get<IMeetingGlobalNotificationViewModel>())
    // Last low-battery state sent to the core, so setBatteryLevelLow only calls the core when the
    // state changes.
    var lowBatteryLevelSet = false
    // Set by setAndroidAutoMeetingJoin and never set back to false in this class; while it is
    // true, switchAudioOnlyMode keeps video muted.
    private var androidAutoMeetingJoin = false
    val aiAssistantViewModel: AiAssistantViewModel = GlobalContext.get().scopeRegistry.rootScope.get()
    val callControlViewModel: CallControlViewModel = GlobalContext.get().scopeRegistry.rootScope.get()

    // Resolved from the root scope and initialized with the call id in the callId setter.
    val callingHealthCheckerViewModel: CallingHealthCheckerViewModel = GlobalContext.get().scopeRegistry.rootScope.get()


    // Created lazily by getShareContentService. Null means no local content share has started,
    // which getShareContentState treats as ENDED. The JVM getter name prevents a platform
    // signature clash with the getShareContentService() function.
    @get:JvmName("shareContentServiceValue")
    var shareContentService: ShareContentService? = null

    val callNotificationData: LiveData<CallNotification> = callNotificationEvent
    val advancedLayoutNotificationData: LiveData<CallNotification> = advancedLayoutNotificationEvent
    val escalationInviteLiveData: LiveData<CallNotification> = escalationInviteData
    val callEditWhiteboard: LiveData<Boolean> = callEditWhiteboardEnabled
    val voiceLevel: LiveData<Long> = voiceLevelData
    val mediaInfo: LiveData<MediaInfo> = mediaInfoData
    val mediaStreamsInfo: LiveData<List<MediaStream>> = mediaStreamsInfoData
    fun getAINoteWaveformPaused(): LiveData<Boolean> = aiNoteWaveformState.waveformPaused
    val shareSnapshot: LiveData<Image> = shareSnapshotEvent
    val deviceVolumeLevel: LiveData<Int> = deviceVolumeLevelLiveDate
    val reactionInfoData: SingleLiveEvent<MeetingReactionInfo> = reactionInfoLiveData
    val accessibilityData: MutableLiveData<String> = accessibilityLiveData
    val breakoutSessionIndication: LiveData<BreakoutSessionIndication> = breakoutSessionIndicationData
    // Read from the core's current callInfo on every access, not from the posted LiveData; the
    // query functions below work the same way.
    val chatButton: MeetingChatButton
        get() = scfCallViewModel.callInfo.chatButton
    fun getIsCallActive(): Boolean = scfCallViewModel.callInfo.isActiveCall
    fun isEccCall() = scfCallViewModel.callInfo.isEccCall
    fun isBroadWorksCall() = scfCallViewModel.callInfo.isBroadWorksCall
    fun isOne2One() = scfCallViewModel.callInfo.isOne2One
    fun isAudioOnlyMode() =
        scfCallViewModel.callInfo.isAudioOnlyMode
    fun isPairedDevice(): Boolean = scfCallViewModel.isPairedDevice
    fun shouldMutePairedDevice(): Boolean = scfCallViewModel.shouldMutePairedDevice()
    fun isRemoteShare(): Boolean = scfCallViewModel.isRemoteShare
    fun isMobileContentShareCaptureEnabled() = scfCallViewModel.isMobileContentShareCaptureEnabled
    fun isWhiteboardShareStarted() = scfCallViewModel.isWhiteboardShareStarted
    fun isCallControlBarVisible(): LiveData<Boolean> = callControlBarVisible
    fun isFirstUseCallMe() = scfCallViewModel.isFirstUseCallMe
    fun setSelfVideoMirroredConfig(mirrored: Boolean) = scfCallViewModel.setSelfVideoMirroredConfig(mirrored)
    fun shouldShowPeopleInsights(personId: String) = scfCallViewModel.shouldShowPeopleInsights(personId)
    /** A chat item for another participant, for a signed-in user (a guest has no spaces). */
    fun shouldShowSendMessage(contactId: String) = !scfCallViewModel.isGuestMode && contactId != scfCallViewModel.selfContactId
    /** The one-to-one space with the contact (made when there is none yet); returns its id. */
    fun sendMessage(contactId: String): String =
        GlobalContext.get().scopeRegistry.rootScope.get<ICreateSpaceViewModel>().createOneToOneWithContact(contactId)

    /** The video layout chosen in CallLayoutSwitcherPopupWindow: 1 the stage layout, 2 the full layout. */
    var callVideoLayoutType: Int = 1

    fun isSipCallingVideoEnabled() = scfCallViewModel.isSipCallingVideoEnabled

    // Aliases of the private lobby and alert holders; callers receive the mutable types.
    val participantLobbyNotification = participantLobbyNotificationData
    val participantLobbyBadge = participantLobbyBadgeData
    val cameraLidOpenHint = cameraLidOpenAlert
    val deviecAudioMuteAlert = deviceAudioMuteAlert

    fun getInMeetingChatId(): String = scfCallViewModel.inMeetingChatId

    fun getConversationId(): String = scfCallViewModel.conversationId

    fun isLegacyWebexChatAvailable() = scfCallViewModel.isLegacyWebexChatAvailable()

    fun isFullScreenSelfVideoEnabled(): Boolean {
        return getMobileSettingsViewModel().isFullScreenSelfVideoEnabled
    }

    fun isDisallowUnmuteVideo() = scfCallViewModel.callInfo.isDisallowUnmuteVideo

    fun isNewAnnotationEnabled() = scfCallingShareViewModel.isNewAnnotationEnabled()

    fun isAudioOnlyCall(): Boolean {
        return scfCallViewModel.isAudioOnlyCall()
    }

    fun isAiNotesMeeting(): Boolean {
        return scfCallViewModel.isAiNotesMeeting()
    }

    fun getExplicitConsentAlertData() = explicitConsentAlert

    // Registers this object as the callback of the three core view models; the matching unregister
    // calls are in clear(). The device volume is seeded so its observers get a value before the
    // first change callback.
    init {
        scfCallViewModel.register(this)
        scfBreakoutSessionViewModel.register(this)
        scfCallingShareViewModel.register(this)
        deviceVolumeLevelLiveDate.postValue(scfCallViewModel.deviceVolumeLevel)
        TeamsLogger.debug("Calling", "construct and register callViewModel")
    }

    // Tears down the per-call state: drops the lobby observer, unregisters from the three cores,
    // clears the helper view models, tells any share service that the call ended, and clears the
    // waveform state.
    fun clear() {
        TeamsLogger.debug("Calling", "unregister callViewModel, callId:$callId")
        backToCallViewObserver = null
        scfCallViewModel.unregister()
        scfBreakoutSessionViewModel.unregister()
        scfCallingShareViewModel.unregister()
        mediaLayoutViewModel.onCleared()
        meetingGlobalNotificationViewModel.onCleared()
        signLanguageInterpretationViewModel?.clear()
        shareContentService?.onCallEnd()
        practiceSessionWaitingViewModel?.clear()
        aiAssistantViewModel.clear()
        layoutCalculatorViewModel.clear()
        aiNoteWaveformState.clear()
    }

    fun pollNextWaveformAmplitude(): Float {
        return aiNoteWaveformState.pollNextWaveformAmplitude()
    }

    fun getWaveformSnapshot(): List<Float> {
        return aiNoteWaveformState.renderedWaveformBarsSnapshot
    }

    fun getCallInfo(): LiveData<CallInfo> = callInfoData

    // Re-posts the core's current call info so observers refresh without waiting for a core
    // callback.
    fun forceGetCallInfo() {
        scfCallViewModel.callInfo.run { callInfoData.postValue(this) }
    }

    fun getMoveDeviceInfo(): MoveDeviceInfo = scfCallViewModel.moveDeviceInfo

    fun getImmersiveShareVideoPosition(): LiveData<ImmersiveSharePositionRect> = immersiveShareVideoPositionData

    fun getPSTNInfo(): LiveData<PSTNInfo> = pstnInfoData

    fun getAINoteInfo(): LiveData<AINoteInfo> = aiNoteInfoData

    fun getPSTNCallFailedEvent(): SingleLiveEvent<Boolean> = pstnCallFailedEvent

    fun getCallEndInfo(): LiveData<CallEndInfo> = callEndInfoData

    // Marks the meeting as joined from Android Auto and forces audio-only mode at once. After
    // this, every switchAudioOnlyMode call keeps video muted, whatever its argument.
    fun setAndroidAutoMeetingJoin() {
        androidAutoMeetingJoin = true
        switchAudioOnlyMode(true)
    }

    fun switchAudioOnlyMode(isAudioOnlyMode: Boolean) {
        TeamsLogger.debug(
            "Calling",
            "isAudioOnlyMode = $isAudioOnlyMode, isAudioOnlyCall = ${scfCallViewModel.isAudioOnlyCall()}, androidAutoMeetingJoin = $androidAutoMeetingJoin"
        )
        // a meeting joined from Android Auto always stays audio only
        if (androidAutoMeetingJoin) {
            // In both branches the core video tracks and the layout's group collection are updated
            // together, so the layout matches the muted state.
            scfCallViewModel.muteVideoTracks(true)
            mediaLayoutViewModel.updateGroupCollection(true)
            return
        }
        scfCallViewModel.muteVideoTracks(isAudioOnlyMode)
        mediaLayoutViewModel.updateGroupCollection(isAudioOnlyMode)
    }

    /**
     * Asks the core to call the user back on this number for the call's audio.
     */
    fun connectPstnCall(countryIdentifier: String, countryCode: String, phoneNumber: String) {
        scfCallViewModel.connectPSTNAudio(PSTNDialInNumber().apply {
            this.countryIdentifier = countryIdentifier
            this.countryCodeNumber = countryCode
            this.number = phoneNumber
        })
    }

    fun revertCallMeToComputerAudio() {
        scfCallViewModel.revertCallMeToComputerAudio()
    }

    fun addGuests(contactIds: List<String>, emails: List<String>) {
        TeamsLogger.debug("Calling", "email = ${emails.size}")
        scfCallViewModel.addGuests(contactIds, emails)
    }

    fun supportRemindInvitee(): Boolean {
        return scfCallViewModel.supportRemindInvitee()
    }

    fun startAddPersonToConference(dialNumber: String, audioCall: Boolean = false): String {
        return scfCallViewModel.startAddPersonToConference("", dialNumber, audioCall)
    }

    fun startTransfer(dialNumber: String, audioCall: Boolean = false): String {
        return scfCallViewModel.startTransfer("", dialNumber, audioCall)
    }

    fun getJoinCallInfo(byPassPhoneDialerOption: Boolean = false): JoinCallInfo {
        return scfCallViewModel.getJoinCallInfo(byPassPhoneDialerOption)
    }

    fun completeTransfer(): Boolean {
        return scfCallViewModel.completeTransfer()
    }

    fun unmuteSelfAudio() {
        scfCallViewModel.unmuteSelfAudio()
    }

    fun startTransferNow(dialNumber: String) {
        scfCallViewModel.startTransferNow(dialNumber)
    }

    fun getTransferData(): TransferData = scfCallViewModel.transferData

    fun setPendingCallAssociation(toNumber: String) {
        scfCallViewModel.setPendingCallAssociation(toNumber)
    }

    fun completeMerge(): Boolean {
        return scfCallViewModel.mergeCalls()
    }

    fun mutePairedDeviceAudioWithoutAlert() {
        scfCallViewModel.mutePairedDeviceAudioWithoutAlert()
    }

    fun pauseAINote() {
        scfCallViewModel.pauseAINote()
    }

    fun resumeAINote() {
        scfCallViewModel.resumeAINote()
    }

    // Logs the participant count and proportion on each read; the stage getters below derive their
    // values from this call.
    fun getStageInfo(): StageInfo = mediaLayoutViewModel.getStageInfo().also {
        TeamsLogger.debug("Calling", "size:${it.plist.size}, proportion:${it.proportion}")
    }

    fun updateScrollBeginTimeStamp(groupArea: MediaGroupArea) {
        TeamsLogger.debug("Calling", "groupArea:$groupArea")
        mediaLayoutViewModel.updateScrollBeginTimeStamp(groupArea)
    }

    fun setProportionInStage(proportion: Double) {
        mediaLayoutViewModel.setProportionInStage(proportion)
    }

    fun updateGroupCollapseForShare(isCollapse: Boolean) {
        mediaLayoutViewModel.updateGroupCollapseForShare(isCollapse)
    }

    // Returns the rest of the stage's proportion: a stage proportion of 0.3 gives 0.7.
    fun getProportionInStage(): Double {
        return 1 - getStageInfo().proportion.value
    }

    // The stage counts as resized when the left stage can no longer auto-fit.
    fun getIsResizedInStage(): Boolean {
        return !getStageInfo().capability.canLeftStageAutoFit
    }

    fun moveMeetingToComputer() {
        TeamsLogger.debug("Calling", "moveMeetingToComputer")
        scfCallViewModel.moveMeetingToComputer()
    }

    // runCatching catches any exception thrown by the core lookup and turns it into null.
    fun getLegacyWebexConversationInfo(callId: String): LegacyWebexConversationInfo? = runCatching {
        scfCallViewModel.getLegacyWebexConversationInfo(callId)
    }.getOrNull()

    fun markLegacyWebexConversationAsRead(
        callId: String,
        legacyWebexMessageGroupType: LegacyWebexMessageGroupType,
        privateChatParticipantId: String
    ) {
        scfCallViewModel.markLegacyWebexConversationAsRead(
            callId,
            legacyWebexMessageGroupType,
            privateChatParticipantId
        )
    }

    fun setNativeCallState(nativeCallState: NativeCallState, isInComingPstnCall: Boolean) {
        // The core gets the state plus a numeric flag: 1 for Connected and 0 for every other
        // state.
        val newNativeState = if (nativeCallState == NativeCallState.Connected) 1 else 0
        scfCallViewModel.setNativeCallState(nativeCallState, newNativeState, isInComingPstnCall)
    }

    fun fetchVideoStreams(info: VideoStreamsFetchInfo) {
        TeamsLogger.debug("Calling", info.toString())
        // An invalid fetch window is logged and dropped without reaching the layout view model.
        if (info.isFetchInfoValid()) {
            mediaLayoutViewModel.fetchVideoStreams(info)
        }
    }

    /** Asks the core for [count] videos of the film strip from position [from]. */
    fun adjustStreamCountInFilmStrip(count: Int, from: Int) = fetchVideoStreams(VideoStreamsFetchInfo().apply {
        mediaGroupArea = MediaGroupArea.Filmstrip
        completelyVisibleFrom = from
        // The visible range is inclusive: count 4 from position 2 gives completelyVisibleTo 5,
        // which covers positions 2 through 5.
        completelyVisibleTo = from + count - 1
    })

    fun mergeCall() {
        // Uses the first merge option of the last posted call info. With no call info yet, or an
        // empty option list, it logs a warning and does nothing.
        val mergeOption = callInfoData.value?.mergeCallControlOptions?.firstOrNull()
        if (mergeOption == null) {
            TeamsLogger.warn(
                "Calling",
                "When try to merge call, merge option should never be null!"
            )
            return
        }
        scfCallViewModel.mergeCall(mergeOption)
    }

    fun getCelluarNumber(): String = scfCallViewModel.celluarNumber

    fun updateCallControlBarVisibility(value: Boolean) {
        callControlBarVisible.postValue(value)
    }

    fun endCall(endCallButtonOptions: EndCallButtonOptions) {
        TeamsLogger.debug("Calling", "endCallButtonOptions:$endCallButtonOptions")
        scfCallViewModel.endCallAction(endCallButtonOptions)
    }

    // Stops sharing in the core and, if a local share service exists, stops its content share too.
    fun stopShare() {
        scfCallViewModel.stopShare()
        shareContentService?.stopContentShare()
    }

    fun requestShareSnapshot() {
        scfCallViewModel.requestShareSnapshot()
    }

    fun callControlAction(buttonControlType: ButtonControlType) {
        scfCallViewModel.callControlAction(buttonControlType, false)
    }

    fun setUnclaimedMeetingUserTheHostNative(isHost: Boolean) {
        scfCallViewModel.setHostForUnclaimedMeeting(isHost)
    }

    fun resetUnClaimedHostDisplayState() {
        scfCallViewModel.resetHostForUnclaimedMeeting()
    }

    override fun onLobbyListItemsArrived(notification: LobbyAlertNotification) {
        // A new lobby list shows the notification and raises the badge.
        participantLobbyNotification.postValue(notification)
        participantLobbyBadge.postValue(true)
    }

    override fun onLobbyListItemsDismissed() {
        // A notification flagged isEmpty tells observers to hide the lobby alert; the badge is
        // cleared along with it.
        participantLobbyNotification.postValue(LobbyAlertNotification().also {
            it.isEmpty = true
        })
        participantLobbyBadge.postValue(false)
    }

    override fun onCameraLidOpenHint(messageAlert: MessageAlert) {
        cameraLidOpenHint.postValue(messageAlert)
    }

    override fun onDeviceAudioMuteAlert(messageAlert: MessageAlert) {
        deviecAudioMuteAlert.postValue(messageAlert)
    }

    override fun onVideoStatsDebugInfoUpdate(infos: List<MediaDebugInfo>) {
        mediaDebugInfoLiveData.postValue(infos)
    }

    fun clearLobbyNotificationData() {
        // Hides the lobby alert but, unlike onLobbyListItemsDismissed, leaves the badge as it is.
        participantLobbyNotification.postValue(LobbyAlertNotification().also {
            it.isEmpty = true
        })
    }

    fun admitParticipant(participantIds: List<String>) {
        scfCallViewModel.admitWaitingParticipants(participantIds)
    }

    fun removeParticipant(participantIds: List<String>) {
        scfCallViewModel.removeWaitingParticipants(participantIds)
    }

    fun setDeviceVolumeLevel(volume: Int) {
        scfCallViewModel.setDeviceVolumeLevel(volume)
    }

    fun updateAnnotationState(isPresenter: Boolean, isStarted: Boolean) {
        // getCurrentLayout reads this state: started and not presenter selects
        // RemoteShareAnnotationFragment.
        val annotationInfo = AnnotationStateInfo(isPresenter, isStarted)
        annotationStateLiveData.postValue(annotationInfo)
    }

    fun updateWhiteboardState(isMaximize: Boolean) {
        // getCurrentLayout reads the maximize flag to decide whether to show the whiteboard
        // fragment.
        val whiteboardInfo = WhiteboardStateInfo(isMaximize)
        whiteboardStateLiveData.postValue(whiteboardInfo)
    }

    fun getMeetingContainerId(): String = scfCallViewModel.meetingContainerId

    /**
     * SCFICallViewModelCallback
     */
    override fun onRemoteShareStateChanged(isActive: Boolean) {
        TeamsLogger.debug("Calling", "isActive:$isActive")
        remoteSharingStateLiveData.postValue(isActive)
    }

    private fun updateConferenceAvatar(newIsConferenceValue: Boolean) {
        // Posts to primaryStageVideoItemLiveData only when the call turns from non-conference into
        // conference. A change back only records the new flag.
        if (newIsConferenceValue != isConferenceCall) {
            if (!isConferenceCall) {
                mediaLayoutViewModel.primaryStageVideoItemLiveData.postValue(true)
            }
            isConferenceCall = newIsConferenceValue
        }
    }

    // True only on entry into a lobby state: the new state is WaitingInLobby or
    // PairedDeviceWaitingInLobby and the old one is not. A null old call info also counts as not
    // in a lobby, so the first update can trigger it.
    private fun shouldBackToCallView(oldCallInf: CallInfo?, newCallInfo: CallInfo): Boolean {
        val backToCallViewStateList =
            listOf(CallDisplayState.PairedDeviceWaitingInLobby, CallDisplayState.WaitingInLobby)
        return backToCallViewStateList.contains(newCallInfo.displayState) && !backToCallViewStateList.contains(
            oldCallInf?.displayState
        )
    }

    override fun onCallInfoUpdated(callInfo: CallInfo) {
        // The check runs against the value held before this update is posted. The observer is
        // called directly, not through LiveData, so it runs on the callback's thread.
        if (shouldBackToCallView(callInfoData.value, callInfo)) {
            backToCallViewObserver?.onChanged(callInfo)
        }
        callInfoData.postValue(callInfo)
        updateConferenceAvatar(callInfo.isConference)
        // The sign-language view model is created, initialized and shown once while the flag
        // holds. When the flag clears, the view is hidden, and the model is cleared and set to
        // null.
        if (callInfo.isSignLanguageUser) {
            if (signLanguageInterpretationViewModel == null) {
                signLanguageInterpretationViewModel =
                    SignLanguageInterpretationViewModel(GlobalContext.get().scopeRegistry.rootScope.get<ISignLanguageInterpretationViewModel>())
                signLanguageInterpretationViewModel?.initialize(callId)
                signLanguageInterpretationViewModel?.showSignLanguageInterpretationView(true)
            }
        } else {
            signLanguageInterpretationViewModel?.showSignLanguageInterpretationView(false)
            signLanguageInterpretationViewModel?.clear()
            signLanguageInterpretationViewModel = null
        }
    }

    override fun onVisibleWatermarkChanged(watermarkInfo: WatermarkInfo) {
        TeamsLogger.debug(
            "Calling",
            "watermarkInfo status: visible = ${watermarkInfo.visible}, opacity = ${watermarkInfo.opacity}, text length = ${watermarkInfo.infoString.length}"
        )
        watermarkInfoLiveData.postValue(watermarkInfo)
    }

    override fun onNotifyAudioMuteStateChanged(muted: Boolean) {
        TeamsLogger.debug("Calling", "play mute tone: muted = $muted")
        // Plays the mute or unmute tone through the ringer manager each time the core reports a
        // change.
        getRingerManager().playMuteTone(muted)
    }

    fun canAnnotate(): Boolean {
        val stageInfo = getStageInfo()
        // Annotation is allowed only when the control is enabled and the stage is not in host
        // sync, whether that sync is modified or not.
        return isAnnotationEnabled && stageInfo.state != StageState.SyncFromHost && stageInfo.state != StageState.SyncFromHostModified
    }

    override fun onImmersiveSharingVideoOverlapPosUpdated(
        left: Int,
        top: Int,
        width: Int,
        height: Int,
        isMask: Int,
        shareW: Int,
        shareH: Int
    ) {
        // Converts width and height into Rect's right and bottom: left 10, top 20, width 100,
        // height 50 gives Rect(10, 20, 110, 70). The share size travels alongside as a Size.
        val rect =
            Rect(
                left,
                top,
                left + width,
                top + height
            )
        immersiveShareVideoPositionData.postValue(
            ImmersiveSharePositionRect(
                rect,
                Size(shareW, shareH)
            )
        )
    }

    override fun onMediaStreamsChanged(mediaStreams: List<MediaStream>) {
        mediaStreamsInfoData.postValue(mediaStreams)
    }

    override fun onMediaInfoUpdated(mediaInfo: MediaInfo) {
        mediaInfoData.postValue(mediaInfo)
    }

    override fun onVoiceLevelChanged(level: Long) {
        voiceLevelData.postValue(level)
        // Each voice level also feeds the AI note waveform state.
        aiNoteWaveformState.onVoiceLevelChanged(level)
    }

    override fun onCallEnded(callEndInfo: CallEndInfo) {
        TeamsLogger.debug("Calling", "")
        callEndInfoData.postValue(callEndInfo)
    }

    override fun onReactionArrived(reactionInfo: MeetingReactionInfo) {
        reactionInfoLiveData.postValue(reactionInfo)
    }

    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        callMessageAlert.postValue(messageAlert)
    }

    override fun onAnnounceAccessibilityMessage(message: String) {
        accessibilityLiveData.postValue(message)
    }

    fun showSharedContentForUsersPersonalDevice() {
        scfCallViewModel.showSharedContentForUsersPersonalDevice()
    }

    override fun onDeviceVolumeLevelChanged(volume: Int) {
        TeamsLogger.debug("Calling", "volume: $volume")
        deviceVolumeLevelLiveDate.postValue(volume)
    }

    // Converts the core's YU12 snapshot to PNG in place: YU12 to NV21, then JPEG at quality 100
    // through YuvImage, then decoding to a Bitmap, then PNG into the same stream. The same Image
    // object, with its new buffer and mime type, is then posted. A null snapshot or null
    // rawImageData posts nothing.
    @SuppressLint("NewApi")
    override fun onShareSnapshotReady(snapshot: Image?) {
        // convert YU12 to PNG
        snapshot?.apply {
            rawImageData?.let { rawData ->
                mimeType = "image/png"
                // Copies the remaining bytes, which also moves the source buffer's position to its
                // limit.
                val data = ByteArray(rawData.remaining()).also { rawData.get(it) }

                val nv21Data = convertYU12ToNV21(data, imgWidth, imgHeight)
                val yuvImage = YuvImage(nv21Data, ImageFormat.NV21, imgWidth, imgHeight, null)
                val stream = ByteArrayOutputStream()
                yuvImage.compressToJpeg(Rect(0, 0, imgWidth, imgHeight), 100, stream)
                val bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
                // Empties the JPEG bytes so the stream holds only the PNG afterwards.
                stream.reset()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

                (ByteBuffer.allocateDirect(stream.toByteArray().size).apply {
                    put(stream.toByteArray())
                    // Back to the start, so readers of the remaining bytes get the whole PNG.
                    rewind()
                })?.also {
                    rawImageData = it
                    shareSnapshotEvent.postValue(this)
                }
            }
        }
    }

    override fun onStateChange(state: ShareFileState) {
        // Any state other than ENDED clears the share-file timeout flag.
        if (state != ShareFileState.ENDED) {
            resetShareFileTimeOut()
        }
    }

    override fun onSummaryChange(summary: String) {
        presenterInfoLiveData.postValue(summary)
    }

    override fun onStartFileShareTimeOut() {
        // On a share-file timeout, the core share, the local share and the screen share foreground
        // service are stopped. The timeout flag is then raised and the presenter text cleared.
        stopShare()
        ScreenShareForegroundService.stopScreenShareForegroundService()
        shareFileTimeOutLiveData.postValue(true)
        presenterInfoLiveData.postValue("")
    }

    override fun onShareContentTypeChanged(type: ShareContentType) {
        TeamsLogger.debug("Calling", "type:$type")
        shareContentTypeLiveData.postValue(type)
    }

    override fun onSelfSharingRoleChanged(selfSharingRole: SelfSharingRole) {
        // Tells the share service whether this user is now the presenter.
        shareContentService?.onSharingStateChange(selfSharingRole == SelfSharingRole.Presenter)
        val shareContent = isShareContent()
        TeamsLogger.debug(
            "Calling",
            "selfSharingRole:$selfSharingRole, isShareContent:$shareContent"
        )
        // While local content is still shared, its own summary stays. Otherwise the core's last
        // summary is shown, or an empty string when there is none.
        if (!shareContent) {
            presenterInfoLiveData.postValue(shareSummaryInfo?.text ?: "")
        }
    }

    fun getShareContentBlockedWarnInfo(): ShareStreamWarnInfo {
        return scfCallingShareViewModel.getShareStreamWarnInfo()
    }

    override fun onStartCallTimer() {
        startCallTimeLiveData.postValue(true)
    }

    fun getCallTimer(): CallTimer = scfCallViewModel.callTimer

    fun resetShareFileTimeOut() {
        shareFileTimeOutLiveData.postValue(false)
    }

    override fun toString(): String {
        // Appends the core view model's string to the default one, so log lines link this object
        // to its core.
        return super.toString() + " $scfCallViewModel"
    }

    override fun onNotificationArrived(notification: CallNotification) {
        TeamsLogger.debug(
            "Calling",
            "type: ${notification.notificationType}, message: ${notification.message}"
        )
        // Routes core notifications. Meeting-end warnings go to the callback, escalation ones to
        // escalationInviteData and anonymized-meeting ones to callNotificationEvent. GenericAlert
        // goes nowhere, and every other type goes to postCallToast.
        when (notification.notificationType) {
            CallNotificationType.GenericAlert -> {

            }
            CallNotificationType.CallMaxDurationWarning, CallNotificationType.CallMaxDurationReached, CallNotificationType.HostLeftMeetingEndWarning -> {
                callNotificationChangedCallback.onMeetingEndAlert(notification)
            }
            CallNotificationType.EscalateCallToMeetingTopBarAlert,
            CallNotificationType.DismissEscalateCallToMeetingTopBarAlert,
            CallNotificationType.CallEscalatingToMeeting,
            CallNotificationType.CallEscalateToMeetingError,
            CallNotificationType.CallEscalatedToMeeting -> {
                escalationInviteData.postValue(notification)
            }
            CallNotificationType.AnonymizedMeetingNotification -> {
                callNotificationEvent.postValue(notification)
            }
            else -> {
                postCallToast(notification)
            }
        }
    }

    private fun postCallToast(callNotification: CallNotification) {
        // In ECC calls only hand-over notifications pass. In-progress and success become events,
        // disconnect and timeout become toasts when they carry text, and any other type is only
        // logged.
        if (isEccCall()) {
            when (callNotification.notificationType) {
                CallNotificationType.CallHandOverInProgress,
                CallNotificationType.CallHandOverSuccess -> {
                    callNotificationEvent.postValue(callNotification)
                }
                CallNotificationType.CallHandOverDisconnect,
                CallNotificationType.CallHandOverTimeOut -> {
                    if (callNotification.message.isNotEmpty()) {
                        callNotificationChangedCallback.postToast(callNotification)
                    }
                }
                else -> {
                    TeamsLogger.debug(
                        "Calling",
                        "notification type: ${callNotification.notificationType} not handled"
                    )
                }
            }
            return
        }
        // Outside ECC calls, any notification with non-empty text becomes a toast; ones with empty
        // text are dropped.
        if (callNotification.message.isNotEmpty()) {
            callNotificationChangedCallback.postToast(callNotification)
        }
    }

    override fun onClosedCaptionStateChanged(isClosedCaptionOn: Boolean) {
        closedCaptionState.postValue(isClosedCaptionOn)
    }

    override fun onE2EEKeyNegotiationStateChanged(negotiationInfo: E2EEKeyNegotiationInfo) {
        TeamsLogger.debug("Calling", "negotiation state: ${negotiationInfo.state}")
        e2eeKeyNegotiationInfo.postValue(negotiationInfo)
    }

    override fun onPstnInfoUpdated(callInfo: CallInfo) {
        TeamsLogger.debug(
            "Calling", "[pstn]PSTNDialinStatus: ${callInfo.pstnInfo.pstnDialinStatus}"
        )
        pstnInfoData.postValue(callInfo.pstnInfo)
        // The failed event fires only for call-me audio. It posts true while audio is still
        // connecting or the dial-in status is Failed, and false otherwise.
        if (callInfo.pstnInfo.isCallMe) {
            pstnCallFailedEvent.postValue(callInfo.isConnectingAudio || callInfo.pstnInfo.pstnDialinStatus == PSTNDialinStatus.Failed)
        }
    }

    fun sendAudioOutputTypeChangeTelemetry(audioOutType: String) {
        scfCallViewModel.sendAudioOutputTypeChangeTelemetry(audioOutType)
    }

    fun sendMediaLayoutChangeTelemetry(layoutType: String, previousLayoutType: String, streamType: String) {
        scfCallViewModel.sendMediaLayoutChangeTelemetry(layoutType, previousLayoutType, streamType)
    }

    fun updateCallControlViewUsageTelemetry(mobileSixButtonsLayoutInCallScreenShowed: Boolean) {
        scfCallViewModel.updateCallControlViewUsageTelemetry(mobileSixButtonsLayoutInCallScreenShowed)
    }

    fun escalationJoinNowAction() {
        scfCallViewModel.escalationJoinNowAction()
    }

    fun getEscalationTopBarAlertContext(): String = scfCallViewModel.escalationTopBarAlertContext

    fun lowerHand(contactId: String) {
        scfCallViewModel.lowerHand(contactId)
    }

    override fun onDismissMessageAlertRequired(messageAlert: MessageBoxAlert) {
        TeamsLogger.info(
            "Calling", "dismissing alert with messageOKButtonType: " +
                    "${messageAlert.messageOKButtonType}"
        )
        dismissMessageAlertEvent.postValue(messageAlert)
    }

    override fun onAINoteInfoUpdated(noteInfo: AINoteInfo) {
        // a resume button is offered only while the AI note is paused
        val isAiNotePaused = noteInfo.aiNoteControlButtons?.any {
            it.buttonControlType == ButtonControlType.ResumeAINote
        } ?: false
        TeamsLogger.debug(
            "Calling",
            "[AINote] isReady: ${noteInfo.isAiNotesReady}, isPaused:$isAiNotePaused"
        )
        // The paused flag reaches the waveform before the note info is posted. A null button list
        // counts as not paused.
        aiNoteWaveformState.postPaused(isAiNotePaused)
        aiNoteInfoData.postValue(noteInfo)
    }

    // Builds NV21 from YU12 (I420) data: the Y plane is kept and the separate U and V planes
    // become one interleaved VU plane. Example: a 4x2 frame gives frameSize 8 and qFrameSize 2; U
    // sits at bytes 8..9 and V at 10..11, and NV21 bytes 8..11 become V0, U0, V1, U1.
    private fun convertYU12ToNV21(yu12Bytes: ByteArray, width: Int, height: Int): ByteArray {
        val frameSize = width * height
        val qFrameSize = frameSize / 4
        val tempFrameSize = frameSize + qFrameSize
        var nv21Bytes = ByteArray(yu12Bytes.size)
        // The whole source is copied first so the Y plane needs no loop; only the bytes from
        // frameSize onward are overwritten.
        yu12Bytes.copyInto(nv21Bytes)

        // interleave the V and U planes into NV21's VU plane
        var j = 0
        while (j < qFrameSize) {
            nv21Bytes[frameSize + 2 * j] = yu12Bytes[tempFrameSize + j]
            nv21Bytes[frameSize + 2 * j + 1] = yu12Bytes[frameSize + j]
            ++j
        }
        return nv21Bytes
    }

    // Returns the first primary-stage item that is on hold or a remote stream, or an empty
    // VideoViewItem when none matches. streamType is an Int, compared against the enum's ordinal.
    val remoteHoldMediaItem: VideoItemInfo
        get() = mediaLayoutViewModel.getMediaItemList(MediaGroupArea.PrimaryStage)
            .firstOrNull {
                it.noMediaItemType == NoMediaItemType.OnHold || it.streamType == MediaStreamType.Remote.ordinal
            } ?: VideoViewItem()

    fun enterMobileDriveMode() {
        scfCallViewModel.enterMobileDriveMode()
    }

    override fun onMeetingBreakoutSessionChanged(
        callId: String,
        breakoutSessionControl: MeetingBreakoutSessionControl,
        notification: MeetingBreakoutNotification
    ) {
        // The same indication goes to the LiveData and to the callback as two equal instances,
        // with a default AutoPopTooltip posted in between.
        breakoutSessionIndicationData.postValue(
            BreakoutSessionIndication(
                callId,
                breakoutSessionControl,
                notification
            )
        )
        breakoutSessionActionPopLiveData.postValue(AutoPopTooltip())
        callNotificationChangedCallback.onBreakoutSessionIndicationChanged(
            BreakoutSessionIndication(
                callId,
                breakoutSessionControl,
                notification
            )
        )
    }

    fun getBreakoutSessionTimerBar(): BreakoutSessionTimerBar = scfBreakoutSessionViewModel.getBreakoutSessionTimerBar()
    override fun onBreakoutSessionTimerChanged(timerBar: BreakoutSessionTimerBar) {
        breakoutSessionTimerBarData.postValue(timerBar)
    }

    fun handleBreakoutSessionAction(actionButton: NotificationActionButton) {
        scfBreakoutSessionViewModel.handleButtonAction(actionButton)
        // Only JoinLater shows its tooltip, after the core has handled the button.
        if (actionButton.type == NotificationActionButtonType.JoinLater) {
            breakoutSessionActionPopLiveData.postValue(actionButton.popTooltip)
        }
    }

    // When this returns true, setBatteryLevelLow returns without touching the core or
    // lowBatteryLevelSet.
    private fun disableBatteryLowCheck(): Boolean {
        return MercedesAutoUtils.isMercedesAuto
    }

    fun setBatteryLevelLow(enable: Boolean) {
        if (disableBatteryLowCheck()) return

        // Only a change reaches the core: calling with true twice sends one request.
        if (lowBatteryLevelSet != enable) {
            setVideoOffModeType(SwitchOffVideoType.LowBattery, enable)
            lowBatteryLevelSet = enable
        }
    }

    fun enableMobileDataSavingMode(enable: Boolean) {
        // Unlike the battery case, every call reaches the core, whether or not the state changed.
        setVideoOffModeType(SwitchOffVideoType.CellularMode, enable)
    }

    private fun setVideoOffModeType(switchOffVideoType: SwitchOffVideoType, enable: Boolean) {
        scfCallViewModel.setVideoOffModeType(switchOffVideoType, enable)
    }

    fun sendRemoteCameraAction(action: RemoteCameraAction, stop: Boolean) {
        TeamsLogger.debug(
            "Calling",
            "remote camera action is : $action, whether stop: $stop"
        )
        scfCallViewModel.sendRemoteCameraAction(action, stop)
    }

    fun sendFECCOpenOrCloseTelemetry(isOpen: Boolean) {
        scfCallViewModel.sendFECCOpenOrCloseTelemetry(isOpen)
    }

    override fun onEmbeddedAppShared(
        appInstanceId: String,
        resourceUrl: String,
        initiatorName: String
    ) {
        // A newly shared app raises an alert with the SHARED_APP dialog type and asks any open
        // in-meeting app instance to close.
        embeddedAppSharedAlert.postValue(
            EmbeddedAppSharedIndication(
                appInstanceId,
                resourceUrl,
                initiatorName,
                DialogType.SHARED_APP
            )
        )
        closeInMeetingAppInstance.postValue(true)
    }

    override fun onEmbeddedAppShareStopped(appInstanceId: String) {
        embeddedAppSharedStop.postValue(appInstanceId)
    }

    override fun onSharedEmbeddedAppsReadStateChanged(appInstanceId: String, hasRead: Boolean) {
        // The badge shows while the app is unread.
        embeddedAppBadge.postValue(!hasRead)
    }

    override fun onNativeSlidoDisabled(slidoDisabled: Boolean) {
        // Reuses the close-instance event and posts the disabled flag as its value.
        closeInMeetingAppInstance.postValue(slidoDisabled)
    }

    fun startContentShare(bundle: Bundle) {
        // Creates the share service if needed, starts the share, and then shows the service's
        // summary as the presenter text.
        getShareContentService().run {
            startContentShare(bundle)
            presenterInfoLiveData.postValue(getSummary())
        }
    }

    fun setIsPlistVisible(isVisible: Boolean) {
        scfCallViewModel.setIsPlistVisible(isVisible)
    }

    override fun onEnterAudioOnlyModeInDriveMode() {
        enterAudioOnlyModeEventInDriveMode.postValue(true)
    }

    fun getShareContentService(): ShareContentService {
        // Creates the service on first use with the callId set at that moment and registers this
        // object as its listener. Later calls return the same instance.
        return shareContentService ?: run {
            shareContentService = ShareContentService(callId)
            shareContentService!!.shareFileStateListener = this
            shareContentService
        }!!
    }

    fun getShareContentState(): ShareFileState{
        // No service counts as ENDED, so isShareContent is false until a local share exists.
        return shareContentService?.sharedFileState ?: ShareFileState.ENDED
    }

    fun isShareContent(): Boolean {
        return getShareContentState() != ShareFileState.ENDED
    }

    fun getShareContentSummary() = shareContentService?.getSummary() ?: ""

    // Counts as camera sharing only while a local share is active and the service reports a camera
    // share.
    fun isShareCamera() =
        getShareContentState() != ShareFileState.ENDED && (shareContentService?.isShareCamera() ?: false)

    // Returns an empty Bundle when no service exists.
    fun getShareContentArgs() = shareContentService?.getShareContentArgs() ?: Bundle()

    override fun onMessageArrived(isRead: Boolean) {
        onChatMessagesArrived.postValue(isRead)
    }

    fun isIMCConversationRead(): Boolean {
        return scfCallViewModel.converstionIsRead()
    }

    fun sendFeatureUsageTelemetry(
        actionType: ShareFeatureUsageActionType,
        isInitialValue: Boolean = false,
        extValue: String = ""
    ) {
        scfCallingShareViewModel.sendFeatureUsageTelemetry(actionType, isInitialValue, extValue)
    }

    override fun onShareControlBarInfoChanged(info: CallingShareControlBarInfo) {
        TeamsLogger.debug(
            "Calling",
            "summary info, isEmpty: ${info.summaryLabel.text.isEmpty()}"
        )
        this.shareSummaryInfo = info.summaryLabel
        // Annotation counts as enabled only if an Annotate control exists, is enabled and is not
        // hidden; no such control gives false. The layout view model is then told that the
        // capability changed.
        isAnnotationEnabled = info.controlItems.find {
            it.itemType == CallingShareControlItemType.Annotate
        }?.run {
            isEnabled && !isHidden
        } ?: false

        mediaLayoutViewModel.callAnnotateCapUpdateLiveData.postValue(true)

        // The whiteboard edit flag is posted as true only for an enabled, visible EditWhiteboard
        // control. A missing control gives null, which is posted as false.
        info.controlItems.find { it.itemType == CallingShareControlItemType.EditWhiteboard }?.run {
            isEnabled && !isHidden
        }.also { isWhiteboardEditCapEnabled ->
            callEditWhiteboardEnabled.postValue(isWhiteboardEditCapEnabled == true)
        }

        // Core summaries replace the presenter text only when no local content share is active.
        if (!isShareContent()) {
            presenterInfoLiveData.postValue(info.summaryLabel.text)
        }
    }

    override fun onShareSummaryInfoChanged(summaryInfo: CallingShareSummaryLabel) {
        TeamsLogger.debug("Calling", "summary info, isEmpty: ${summaryInfo.text.isEmpty()}")
        this.shareSummaryInfo = summaryInfo

        if (!isShareContent()) {
            presenterInfoLiveData.postValue(summaryInfo.text)
        }
    }

    override fun onEndMeetingOnOneParticipantDialogue(
        callId: String,
        message: EndMeetingMessage
    ) {
        TeamsLogger.debug(
            "Calling",
            "shouldShowEndMeetingOnOneParticipantDialogue: ${message.shouldShowMessage}"
        )
        // The end time is now plus the countdown in milliseconds: 30 seconds gives
        // System.currentTimeMillis() + 30000.
        callNotificationChangedCallback.onEndMeetingOnOneParticipant(
            EndMeetingOnOneParticipant(
                callId, message,
                System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(message.countDownSeconds)
            )
        )
    }

    override fun onAttendeeStartAssistantRequestedArrived(
        shouldShow: Boolean,
        messageAlert: MessageAiAssistantAlert
    ) {
        TeamsLogger.debug("Calling", "onAttendeeStartAssistantRequestedArrived: shouldShow=$shouldShow")
        callNotificationChangedCallback.onAttendeeStartAssistantRequested(
            AttendeeStartAssistantRequest(
                callId,
                shouldShow,
                messageAlert
            )
        )
    }

    fun hostStartAiAssistant() {
        scfCallViewModel.hostStartAiAssistant()
    }

    fun hostDeclinedAiAssistant(isDeclineAll: Boolean) {
        scfCallViewModel.hostDeclinedAiAssistant(isDeclineAll)
    }

    override fun onAddingTimeForMeetingResult(result: MeetingTimeAddedResult) {
        TeamsLogger.debug(
            "Calling",
            "onAddingTimeForMeetingResult: ${result.timeAddedSuccess}"
        )
        // Uses the same end-time rule as onEndMeetingOnOneParticipantDialogue, taken from
        // result.countDownSeconds.
        meetingTimeAddedResult.postValue(
            EndMeetingOnOneParticipantResult(
                callId, result,
                System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(
                    result.countDownSeconds
                )
            )
        )
    }

    fun endMeetingOnOneParticipant(callId: String, endMeeting: Boolean) {
        scfCallViewModel.endMeetingOnOneParticipant(callId, endMeeting)
    }

    override fun onLegacyWebexConversationInfoUpdated(
        callId: String,
        conversationInfo: LegacyWebexConversationInfo
    ) {
        legacyWebexNewChatBadge.postValue(LegacyWebexChatInfo(callId, conversationInfo))
    }

    override fun onExplicitConsent4MeetingAlert(show: Boolean, messageAlert: MessageExplicitConsentAlert) {
        explicitConsentAlert.postValue(ExplicitConsentAlertEvent(show, messageAlert))
    }

    override fun onExplicitConsentAcceptStatusUpdate(success: Boolean){
        explicitConsentAcceptStatusData.postValue(success)
    }

    fun explicitConsentAction(accept: Boolean){
        TeamsLogger.debug("Calling", "accept:$accept")
        scfCallViewModel.explicitConsentAction(accept)
    }

    fun shouldBlockActionForExplicitConsentWithAlert(): Boolean {
        return scfCallViewModel.shouldBlockActionForExplictConsentWithAlert()
    }

    fun sendCloseCaptionPolicyTelemetry() {
        scfCallViewModel.sendCloseCaptionPolicyTelemetry()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getShareContentLayout(): Class<out Fragment> {
        val shareContentArgs = getShareContentArgs()
        val isEcmFile = shareContentArgs.getBoolean("share_ecm", false) == true
        val isShareCamera = shareContentArgs.getBoolean("share_camera", false) == true
        val filePath = shareContentArgs.getString("file_path", "") ?: ""
        val isShare3DObject = shareContentArgs.getBoolean("share_3d_object", false)
        // Precedence is ECM, then camera, then a path ending in .pdf in any case (deck.PDF
        // qualifies), then a 3D object, else an image. The 3D class is loaded by name, and
        // Class.forName throws ClassNotFoundException if that class cannot be found.
        return when {
            isEcmFile -> ShareEcmFragment::class.java
            isShareCamera -> ShareCameraFragment::class.java
            filePath.endsWith(".pdf", ignoreCase = true) -> SharePdfRendererFragment::class.java
            isShare3DObject -> Class.forName(share3dFragment) as Class<out Fragment>
            else -> ShareImageFragment::class.java
        }
    }

    // Uses the local share arguments when a share is active, else an empty Bundle, and adds callId
    // in both cases.
    fun getLayoutArguments(): Bundle {
        val args = (if (isShareContent()) getShareContentArgs() else Bundle())
        return args.also { it.putString("callId", callId) }
    }

    // Picks the fragment class in priority order: local content share, annotation viewer, lobby,
    // maximized whiteboard, hold or transfer, own sharing, paired device, practice session, then
    // the video layout type.
    fun getCurrentLayout(
        isCurrentTabletLayout: Boolean,
        hasWhiteboardSession: Boolean = false
    ): Class<out Fragment> {
        if (isShareContent()) return getShareContentLayout()

        // Viewer means annotation was started by someone else; with no annotation state posted
        // yet, this is false.
        val isAnnotationEnabledAndViewer =
            annotationStateLiveData.value?.run { isStarted && !isPresenter }
                ?: false
        if (isAnnotationEnabledAndViewer) return RemoteShareAnnotationFragment::class.java
        // Requires call info to have been delivered already; a null value throws here.
        val info = getCallInfo().value!!
        return when {
            info.displayState == CallDisplayState.PairedDeviceWaitingInLobby || info.displayState == CallDisplayState.WaitingInLobby ->
                CallingLobbyWaitingFragment::class.java
            (info.isSharingWhiteboard || hasWhiteboardSession) && whiteboardStateLiveData.value != null && whiteboardStateLiveData.value?.isMaximize!! ->
                InMeetingWhiteboardWebFragment::class.java
            // Any visible resume, retrieve or transfer button leads here. HoldCallFragment needs
            // the transfer-to-ongoing-call setting plus a visible resume button; otherwise
            // CallVideoFragment is used.
            info.resumeButton?.let { !it.isHidden } ?: false
                    || info.retrieveButton?.let { !it.isHidden } ?: false
                    || info.transferButton?.let { !it.isHidden } ?: false ->
                if (getMobileSettingsViewModel().isTransferToOngoingCallEnabled && info.resumeButton?.isHidden == false) {
                    HoldCallFragment::class.java
                } else {
                    CallVideoFragment::class.java
                }
            info.isSharing -> ImSharingFragment::class.java
            else -> {
                val remoteShare = isRemoteShare()
                when {
                    (info.pairedCallDisplayState != PairedCallDisplayState.None) -> {
                        // For a paired device, SimplySharingFragment is used only while a remote
                        // share runs and the paired state is sharing in the call or sharing a
                        // whiteboard.
                        val pairedShareOnly = remoteShare && (info.pairedCallDisplayState == PairedCallDisplayState.SharingInCall ||
                                info.pairedCallDisplayState == PairedCallDisplayState.SharingWhiteboard)
                        when {
                            pairedShareOnly -> SimplySharingFragment::class.java
                            else -> PairedDeviceFragment::class.java
                        }
                    }
                    mediaLayoutViewModel.noMediaItemType == NoMediaItemType.PracticeSessionWaiting -> {
                        PracticeSessionFragment::class.java
                    }
                    else -> {
                        // Only SyncFromHost counts as host sync here; SyncFromHostModified does
                        // not.
                        val isStageSyncOn = getStageInfo().state == StageState.SyncFromHost

                        when (mediaLayoutViewModel.videoLayoutType.also {
                            TeamsLogger.debug(
                                "VideoLayout", "videLayoutType: $it"
                            )
                        }) {
                            // Grid uses people focus on tablets when it is enabled, then
                            // pagination if settings select it, and otherwise the scrolling grid.
                            CallVideoLayoutType.Grid ->
                                when {
                                    (mediaLayoutViewModel.isPeopleFocusEnabled() && isCurrentTabletLayout) -> PeopleFocusLayoutFragment::class.java
                                    (getMobileSettingsViewModel().isPaginationSelected) -> PaginationPagesFragment::class.java
                                    else -> ScrollableGridVideoFragment::class.java
                                }
                            CallVideoLayoutType.Stack -> when {
                                isCurrentTabletLayout -> StageVideoLayoutFragment::class.java
                                else -> StagePhoneLayoutFragment::class.java
                            }
                            // Focus on a tablet with host sync uses the stage layout. With a
                            // remote share, host sync and no secondary items it uses the phone
                            // stage layout. Other remote shares use the remote-sharing view, and
                            // no share uses the call view.
                            CallVideoLayoutType.Focus -> when {
                                isCurrentTabletLayout && isStageSyncOn -> StageVideoLayoutFragment::class.java
                                remoteShare -> when {
                                    isStageSyncOn && !hasRemoteInFocusView() -> StagePhoneLayoutFragment::class.java
                                    else -> RemoteSharingVideoFragment::class.java
                                }
                                else -> CallVideoFragment::class.java
                            }
                            // With no layout type, the share-only display state comes first, then
                            // a tablet with host sync, then a remote share.
                            CallVideoLayoutType.None -> when {
                                info.displayState == CallDisplayState.ShareOnly -> SimplySharingFragment::class.java
                                isCurrentTabletLayout && isStageSyncOn -> StageVideoLayoutFragment::class.java
                                remoteShare -> RemoteSharingVideoFragment::class.java
                                else -> CallVideoFragment::class.java
                            }
                        }
                    }
                }
            }
        }
    }

    // True if the secondary stage or the secondary inner float holds any media items.
    private fun hasRemoteInFocusView(): Boolean {
        return mediaLayoutViewModel.hasMediaItems(MediaGroupArea.SecondaryStage)
                || mediaLayoutViewModel.hasMediaItems(MediaGroupArea.SecondaryInnerFloat)
    }

    fun sendAndroidInstallDynamicModuleTelemetry(
        success: Boolean,
        moduleName: String,
        failReason: String = "success"
    ) {
        TeamsLogger.info(
            "OnDemandModule",
            "install dynamic module $moduleName, failReason = $failReason"
        )
        scfCallViewModel.sendAndroidInstallDynamicModuleTelemetry(success, moduleName, failReason)
    }

    // Reference-counts high-temperature sources. Adding A then B switches video off once, removing
    // A leaves it off, and removing B switches it back on. Adding a type twice, or removing one
    // that is not in the set, changes nothing.
    fun setHighTemperature(highTemperatureType: CallControlsForegroundService.VideoOffType, enable: Boolean) {
        if (enable) {
            if (highTempSet.isEmpty()) {
                setVideoOffModeType(SwitchOffVideoType.HighTemperature, true)
                TeamsLogger.debug(
                    "Calling",
                    "switch off video for ${highTemperatureType.name}"
                )
            }
            if (highTempSet.add(highTemperatureType)) {
                TeamsLogger.debug(
                    "Calling",
                    "add switch off video for ${highTemperatureType.name}"
                )
            }
        } else {
            if (highTempSet.size == 1 && highTempSet.contains(highTemperatureType)) {
                setVideoOffModeType(SwitchOffVideoType.HighTemperature, false)
                TeamsLogger.debug(
                    "Calling", "switch on video for ${highTemperatureType.name}"
                )
            }
            if (highTempSet.remove(highTemperatureType)) {
                TeamsLogger.debug(
                    "Calling",
                    "remove switch off video for ${highTemperatureType.name}"
                )
            }
        }
    }

    fun triggerDownloadAr3DObjectsGroudFiles() {
        scfCallViewModel.triggerDownloadAR3DObjectsGroupFiles()
    }

    // Returns the first remote stream in the primary stage, or an empty VideoViewItem.
    fun getRemoteMediaItem(): VideoItemInfo {
        return mediaLayoutViewModel.getMediaItemList(MediaGroupArea.PrimaryStage)
            .firstOrNull { it.streamType == (MediaStreamType.Remote.ordinal) } ?: VideoViewItem()
    }

    fun hasVideo(): Boolean {
        // An empty list of audio control buttons counts as having video. With no call info yet,
        // the check falls through, because a null size is not 0.
        if (getCallInfo().value?.audioControlButtons?.size == 0) return true

        // Otherwise video exists if the remote item has video, a remote share is on, or a
        // whiteboard share has started.
        return (getRemoteMediaItem().hasVideo || isRemoteShare() || isWhiteboardShareStarted())
    }
}
