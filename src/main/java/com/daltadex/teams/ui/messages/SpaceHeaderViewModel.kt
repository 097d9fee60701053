/*
 * Adapts the shared ISpaceHeaderViewModel to Android LiveData. The class registers itself as that
 * model's callback when built and unregisters in onCleared. It forwards UI requests such as
 * initialize, action and tryJoinInstantMeeting to the shared model. Each callback is turned into a
 * postValue, so callbacks may arrive on any thread while observers receive values on the main
 * thread. Several quick posts before delivery can collapse into the last value.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

open class SpaceHeaderViewModel(
    private val scfSpaceHeaderViewModel: ISpaceHeaderViewModel
) : ViewModel(), ISpaceHeaderViewModelCallback {

    /**
     * Holds the most recent header info and is updated by onSpaceHeaderInfoChanged.
     */
    private val spaceHeaderInfoLivedata : MutableLiveData<SpaceHeaderInfo> = MutableLiveData()
    /**
     * Filled by onMeetingUrlRecieved and exposed read-only through getMeetingUrlLiveData.
     */
    private val _meetingUrlLiveData = SingleLiveEvent<String>()
    /**
     * This event is public and mutable, unlike the private fields around it. It receives true from
     * onForceSpaceV1AdhocMeeting.
     */
    val forceSpaceV1AdhocMeetingFragmentEvent = SingleLiveEvent<Boolean>()
    /**
     * Carries the call id as a string and the call origin. The conversation id from onJoinCall is
     * logged but not carried.
     */
    private val _joinMeetingLiveData = SingleLiveEvent<Pair<String, String>>()
    private val _onError = MutableLiveData<MessageAlert>()
    private val _spaceHeaderToolbarAction = MutableLiveData<SpaceToolbarActionInfo>()
    val spaceHeaderToolbarAction: LiveData<SpaceToolbarActionInfo> = _spaceHeaderToolbarAction

    init {
        // Registering during construction means callbacks can arrive before any observer is
        // attached. The unregister call in onCleared balances this registration.
        scfSpaceHeaderViewModel.register(this)
    }

    val onError: LiveData<MessageAlert>
        get() = _onError

    fun getSpaceHeaderInfoLiveData(): LiveData<SpaceHeaderInfo> = spaceHeaderInfoLivedata

    fun getMeetingUrlLiveData(): LiveData<String> = _meetingUrlLiveData

    fun getJoinMeetingLiveData(): LiveData<Pair<String, String>> = _joinMeetingLiveData

    /**
     * Reads the shared model on every access, so it can differ from the last value posted to
     * spaceHeaderInfoLivedata.
     */
    val headerInfo: SpaceHeaderInfo
        get() = scfSpaceHeaderViewModel.headerInfo

    override fun onCleared() {
        scfSpaceHeaderViewModel.unregister()
    }

    /**
     * Passes the rendered entity to the SCF view model together with the call and container ids
     * of the current header info.
     */
    fun initialize(entity: RenderedEntity) {
        // The call and container ids are taken from the shared model's current headerInfo at the
        // moment of this call.
        scfSpaceHeaderViewModel.onRenderedResourceChanged(
            entity,
            scfSpaceHeaderViewModel.headerInfo.callId,
            scfSpaceHeaderViewModel.headerInfo.containerId
        )
    }

    fun setToolbarAction(spaceToolbarActionInfo: SpaceToolbarActionInfo?) {
        // A null argument is accepted and posted as-is.
        _spaceHeaderToolbarAction.postValue(spaceToolbarActionInfo)
    }

    fun isUnifiedSpaceHeaderEnabled(): Boolean {
        return scfSpaceHeaderViewModel.isUnifiedSpaceHeaderEnabled()
    }

    // Proxy of ISpaceHeaderViewModel.tryJoinInstantMeeting()
    fun tryJoinInstantMeeting(conversationId: UUID): Boolean {
        return scfSpaceHeaderViewModel.tryJoinInstantMeeting(conversationId)
    }

    fun isForceSpaceV1AdhocMeeting(): Boolean =
        scfSpaceHeaderViewModel.isForceSpaceV1AdhocMeeting()

    fun action(itemId: UUID) {
        TeamsLogger.debug(
            "Message",
            "Trigger call action with itemId = $itemId"
        )
        scfSpaceHeaderViewModel.action(itemId)
    }

    override fun onSpaceHeaderInfoChanged(headerInfo: SpaceHeaderInfo) {
        // Runs the interface's own handling before publishing the new info to observers.
        super.onSpaceHeaderInfoChanged(headerInfo)
        spaceHeaderInfoLivedata.postValue(headerInfo)
    }

    override fun onMeetingUrlRecieved(meetingUrl: String) {
        TeamsLogger.debug(
            "Message",
            "onMeetingUrlReceived, with meetingUrl = $meetingUrl"
        )
        _meetingUrlLiveData.postValue(meetingUrl)
    }

    override fun onJoinCall(conversationId: UUID, callId: UUID, callOrigin: String) {
        TeamsLogger.debug(
            "Message",
            "onJoinCall, with conversationId = $conversationId, callId = $callId, " +
                    "callOrigin = $callOrigin"
        )
        // The callId UUID becomes a string as the first element of the pair.
        _joinMeetingLiveData.postValue(callId.toString() to callOrigin)
    }

    override fun onShowSelectInviteesDialog() {
        // Not handled here
    }

    override fun onForceSpaceV1AdhocMeeting() {
        TeamsLogger.debug(
            "Message",
            "onForceSpaceV1AdhocMeeting callback from _action"
        )
        // Always posts true. The event itself is the signal.
        forceSpaceV1AdhocMeetingFragmentEvent.postValue(true)
    }

    override fun onErrorHappened(alert: MessageAlert) {
        _onError.postValue(alert)
    }
}
