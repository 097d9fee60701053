/*
 * Adapts a shared lobby view model to Android LiveData for the calling lobby screen. It registers
 * itself as that model's callback when constructed and unregisters in onCleared. Calls from the
 * screen, such as control actions, cancel, notify host and video telemetry, pass straight through
 * to the core. The core's onLobbyInfoUpdated and onLobbyImageFetched callbacks are posted to
 * LiveData and single events. initialize must run with a call id before lobby info and the meeting
 * title are first posted.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageContentType
import com.daltadex.scf.commonhead.models.ImageMimeType
import com.daltadex.scf.commonhead.models.LobbyInfo
import com.daltadex.scf.commonhead.models.VideoPlaybackErrorType
import com.daltadex.scf.commonhead.viewmodels.ILobbyViewModel
import com.daltadex.scf.commonhead.viewmodels.ILobbyViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class CallingLobbyViewModel(private val scfLobbyViewModel: ILobbyViewModel) :
    ViewModel(), ILobbyViewModelCallback {

    companion object {
        const val TAG: String = "CallingLobbyViewModel"
    }

    private var liveLobbyInfo: MutableLiveData<LobbyInfo> = MutableLiveData()
    var fullScreenLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var bannerLiveData: MutableLiveData<Image> = MutableLiveData<Image>()
    var logoLiveData: MutableLiveData<Image> = MutableLiveData<Image>()
    var mediaImageLiveData: MutableLiveData<Image> = MutableLiveData<Image>()
    private var meetingTitleLiveData: MutableLiveData<String> = MutableLiveData()

    // URL hash codes of images already requested, so each is fetched only once
    private val requestedImages: MutableSet<String> = HashSet()

    val controlBarVisibilityEvent = SingleLiveEvent<Boolean>()

    /**
     * Last call id handed to the core. Calling initialize again with the same id skips
     * re-initializing the core and only re-posts its current lobby info.
     */
    private var callId: String = ""

    // Whether clearing this model ends the call (CallingLobbyFragment clears it when it hands over
    // to the call list).
    private var needEndCallWhenClear = false

    // The lobby's call display state, posted as the core's lobby info changes it.
    val callStateChangeEvent = SingleLiveEvent<CallDisplayState>()
    /**
     * Last display state seen, kept so that callStateChangeEvent fires only when the state
     * changes, not on every lobby info update.
     */
    private var displayState: CallDisplayState? = null

    init {
        // Registering here lets core callbacks arrive from construction onward. The matching
        // unregister is in onCleared.
        scfLobbyViewModel.register(this)
    }

    open fun getLobbyInfo(): LiveData<LobbyInfo> {
        return liveLobbyInfo
    }

    open fun getMeetingTitle(): LiveData<String> {
        return meetingTitleLiveData
    }

    open fun initialize(callId: String) {
        if (this.callId != callId) {
            scfLobbyViewModel.initialize(callId)
            this.callId = callId
        }
        // Read directly after initializing and posted, so observers get the current lobby state
        // without waiting for an update callback.
        val lobbyInfo = scfLobbyViewModel.getLobbyInfo()
        liveLobbyInfo.postValue(lobbyInfo)
        meetingTitleLiveData.postValue(lobbyInfo.hostInfo.hostMeetingTitle)
    }

    fun getImage(
        contentType: ImageContentType,
        url: String,
        urlHashCode: String,
        mimeType: String
    ) {
        TeamsLogger.debug(TAG, "type=$contentType")
        // Requests are deduplicated by hash code, not URL. A request still in flight counts as
        // requested, so a repeated call reaches the core only once.
        if (requestedImages.contains(urlHashCode)) {
            return
        }

        requestedImages.add(urlHashCode)
        scfLobbyViewModel.getImage(contentType, url, urlHashCode, mimeType)
    }

    fun setNeedEndCallWhenClear(needEndCall: Boolean) {
        needEndCallWhenClear = needEndCall
    }

    fun callControlAction(buttonControlType: ButtonControlType) {
        scfLobbyViewModel.callControlAction(buttonControlType)
    }

    fun cancelFromLobby() {
        scfLobbyViewModel.endCallAction(EndCallButtonOptions.EndCall)
    }

    fun notifyHost() {
        scfLobbyViewModel.notifyHost()
    }

    fun updateCallControlBarVisibility() {
        controlBarVisibilityEvent.postValue(true)
    }

    override fun onLobbyImageFetched(
        contentType: ImageContentType,
        image: Image?,
        urlHashCode: String,
        mimeType: ImageMimeType,
        errorCode: Int
    ) {
        TeamsLogger.debug(TAG, "type=$contentType")
        // The null image is still posted below to the matching LiveData, so observers of banner,
        // logo and media image must handle null.
        if (image == null) {
            // Allow a failed image to be requested again
            requestedImages.removeIf { it == urlHashCode }
        }

        when (contentType) {
            ImageContentType.Banner -> bannerLiveData.postValue(image)
            ImageContentType.Logo -> logoLiveData.postValue(image)
            ImageContentType.MediaImage -> mediaImageLiveData.postValue(image)
            ImageContentType.Unknown -> TeamsLogger.warn(TAG, "Unknown image type")
        }
    }

    override fun onLobbyInfoUpdated(lobbyInfo: LobbyInfo) {
        TeamsLogger.debug(TAG, "onLobbyInfoUpdated = ${lobbyInfo.displayState}")
        // Example: two updates in a row with the same display state post the event once. The lobby
        // info itself is re-posted every time.
        if (displayState != lobbyInfo.displayState) {
            displayState = lobbyInfo.displayState
            callStateChangeEvent.postValue(lobbyInfo.displayState)
        }
        liveLobbyInfo.postValue(lobbyInfo)
        // value only reflects posts already delivered on the main thread, so a title posted
        // moments before may not be seen here yet.
        if (meetingTitleLiveData.value != lobbyInfo.hostInfo.hostMeetingTitle) {
            meetingTitleLiveData.postValue(lobbyInfo.hostInfo.hostMeetingTitle)
        }
    }

    override fun onCleared() {
        // The end-call action is sent before unregistering, while this model is still the core's
        // callback.
        if (needEndCallWhenClear) {
            cancelFromLobby()
        }
        scfLobbyViewModel.unregister()
    }

    fun sendVideoPlaybackMetrics(isActionSuccess: Boolean, error: VideoPlaybackErrorType, errorDescription: String) {
        scfLobbyViewModel.sendVideoPlaybackTelemetry(isActionSuccess, error, errorDescription)
    }

    fun sendVideoPlayClickedTelemetry() {
        scfLobbyViewModel.sendVideoPlayClickedTelemetry()
    }

    fun isCustomizedLobbyMessageEmpty(): Boolean {
        // True only when all three checks hold. For example, an empty welcome text and an empty
        // waiting text give false unless the lobby is customized. A null lobby info or null text
        // also gives false.
        return (liveLobbyInfo.value?.customizedLobbyInfo?.lobbyWelcomeText?.isEmpty() == true &&
                liveLobbyInfo.value?.otherWaitingParticipants?.waitingLobbyText?.isEmpty() == true &&
                liveLobbyInfo.value?.isCustomizedLobby == true)
    }

}
