/*
 * Connects a shared participant-list view model and a participant entry view model to Android
 * LiveData for the in-call participant list screen. Construction registers this object as the
 * callback for both sources. initialize then configures the list and seeds the LiveData fields
 * with current snapshots, and onCleared undoes the registrations. Every callback publishes through
 * postValue, so it may run on any thread. List-change callbacks add a typed record to
 * participantChangedList while holding that list's lock, then raise participantChangedLiveData so
 * an observer knows there are records to read. UI actions are passed straight through to the
 * matching source view model.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.ChangeEntireListReason
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageAlertWithInput
import com.daltadex.scf.commonhead.models.ParticipantListConfig
import com.daltadex.scf.commonhead.models.ParticipantListContextType
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupActionType
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeaderChange
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListInGroupActionType
import com.daltadex.scf.commonhead.models.ParticipantListItemActionType
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType
import com.daltadex.scf.commonhead.models.ParticipantListItemMoreMenuItem
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange
import com.daltadex.scf.commonhead.models.ParticipantListMainActionType
import com.daltadex.scf.commonhead.models.ParticipantListMoreActionType
import com.daltadex.scf.commonhead.models.ParticipantListMoreMenuItem
import com.daltadex.scf.commonhead.models.ParticipantListSortActionType
import com.daltadex.scf.commonhead.models.ParticipantListSortMenuItem
import com.daltadex.scf.commonhead.models.ParticipantListState
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo
import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IParticipantListEntryViewModel
import com.daltadex.scf.commonhead.viewmodels.IParticipantListEntryViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import kotlin.Pair

/**
 * Holds both sources for its whole lifetime and acts as the callback target of each, so one object
 * both receives source events and forwards UI requests back.
 */
open class CallParticipantListViewModel(
    private val scfCallParticipantListViewModel: ICallParticipantListViewModel,
    private val participantListEntryViewModel: IParticipantListEntryViewModel
) :
    ViewModel(), ICallParticipantListViewModelCallback, IParticipantListEntryViewModelCallback {

    /**
     * Set on initialize and on every view-info callback; setParticipantBottomInfo reads the same
     * view info to build the bottom bar.
     */
    val participantListViewInfoData = MutableLiveData<ParticipantListViewInfo>()

    /**
     * Rebuilt whenever either the view info or the entry status changes, because the bottom bar
     * mixes buttons from both sources.
     */
    val participantListBottomContentData = MutableLiveData<ParticipantBottomInfo>()

    /**
     * Posted after every change callback with the source's current groups, so it always holds a
     * full snapshot rather than a delta.
     */
    val participantListGroups = MutableLiveData<List<ParticipantListGroup>>()

    /**
     * Change queue whose payload type depends on the tag: ParticipantListItemsChange for item
     * added, removed or changed, ParticipantListGroup for ENTIRE_LIST, and
     * ParticipantListGroupHeaderChange for a header change. Every write here holds the list's own
     * monitor, so readers should synchronize on it too.
     */
    val participantChangedList = mutableListOf<Pair<ParticipantChangedType, List<Any>>>()

    /**
     * Only onEntireListChanged updates this; it starts at Success, and updateParticipantEntireList
     * leaves it unchanged.
     */
    var participantListState = ParticipantListState.Success
    /**
     * Only ever posted as true, so it is a signal that participantChangedList has new records, not
     * a real on/off flag.
     */
    val participantChangedLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the text of in-call notifications and of the mute-button popover, each shown once
     * as a toast.
     */
    val toastShowLiveData = SingleLiveEvent<String>()
    val muteAllConfirmationEvent = SingleLiveEvent<MuteAllConfirmationEvent>()
    val actionFailure = SingleLiveEvent<MessageAlert>()
    val sortMenusLiveData = SingleLiveEvent<List<ParticipantListSortMenuItem>>()
    val participantListEntryStatusLiveData = MutableLiveData<ParticipantListEntryStatus>()
    open val participantLobbyItemList = MutableLiveData<LobbyAlertNotification>()
    /**
     * Posted null by onDismissMessageAlertRequired, so observers must treat null as a request to
     * dismiss the alert.
     */
    val closeParticipantEvent = SingleLiveEvent<MessageAlert>()
    open val hostKeyRequiredEvent = SingleLiveEvent<MessageAlertWithInput>()
    /**
     * Holds the opposite of the attendees view's visibility, so true means the attendee list
     * should close.
     */
    val closeAttendeeListEvent = SingleLiveEvent<Boolean>()

    /**
     * Tags each record in participantChangedList and decides how its payload list is read.
     */
    enum class ParticipantChangedType {
        ITEM_ADDED,
        ITEM_REMOVED,
        ITEM_CHANGED,
        ENTIRE_LIST,
        ITEM_GROUP_HEADER_CHANGE
    }

    /**
     * Registration happens here, before initialize, so any callback that arrives in between
     * already posts to the LiveData fields above.
     */
    init {
        scfCallParticipantListViewModel.register(this)
        participantListEntryViewModel.register(this)
    }

    /**
     * Defaults let callers pass only a call id; an empty id is forwarded to both sources
     * unchanged.
     */
    open fun initialize(
        id: String = "",
        meetingContainerId: String = "",
        showStartMeetingBtn: Boolean = false,
        isWebinarAttendee: Boolean = false,
        contextType: ParticipantListContextType = ParticipantListContextType.Default
    ) {
        scfCallParticipantListViewModel.initialize(ParticipantListConfig().apply {
            callId = id
            chatContainerId = meetingContainerId
            needRefreshActiveSpeaker = true
            showStartMeetingButton = showStartMeetingBtn
            isMobilePlatform = true
            // Only the Default context is remapped. For example, Default with isWebinarAttendee
            // true becomes WebinarAttendee, while an explicit non-Default contextType is kept even
            // when isWebinarAttendee is true.
            var ctxType = contextType
            if (contextType == ParticipantListContextType.Default) {
                ctxType = if (isWebinarAttendee) {
                    ParticipantListContextType.WebinarAttendee
                } else {
                    ParticipantListContextType.Default
                }
            }
            participantListContextType = ctxType
        })
        // The entry view model gets the same call id as the list config, so both sources describe
        // one call.
        participantListEntryViewModel.initialize(id)

        // Snapshots are read after both initialize calls so they reflect the config just applied.
        val participantListViewInfo: ParticipantListViewInfo = scfCallParticipantListViewModel.participantListViewInfo
        val participantListEntryStatus: ParticipantListEntryStatus = participantListEntryViewModel.status

        participantListViewInfoData.postValue(participantListViewInfo)
        participantListEntryStatusLiveData.postValue(participantListEntryStatus)
        // Built from the local snapshots rather than from the LiveData, whose values are not yet
        // set because postValue is asynchronous.
        participantListBottomContentData.postValue(setParticipantBottomInfo(participantListViewInfo, participantListEntryStatus))
        participantLobbyItemList.postValue(scfCallParticipantListViewModel.lobbyAlertNotification)
        participantListGroups.postValue(scfCallParticipantListViewModel.participantListGroups)
    }

    /**
     * Calls the source's fetch method, while getParticipantsListGroup below only reads the
     * source's current groups property.
     */
    private fun fetchParticipantsListGroup(): List<ParticipantListGroup> {
        return scfCallParticipantListViewModel.fetchParticipantListGroups()
    }

    fun getParticipantsListGroup(): List<ParticipantListGroup> {
        return scfCallParticipantListViewModel.participantListGroups
    }

    /**
     * Replaces any pending change records with a single ENTIRE_LIST record and leaves
     * participantListState as it is.
     */
    fun updateParticipantEntireList() {
        // update UI by fetching participant entry list
        postEntireListChange(fetchParticipantsListGroup())
    }

    fun fetchParticipantListViewInfo(): ParticipantListViewInfo {
        return scfCallParticipantListViewModel.participantListViewInfo
    }

    fun invokeParticipantListInGroupAction(type: ParticipantListInGroupActionType) {
        scfCallParticipantListViewModel.participantListInGroupAction(type)
    }

    override fun onSortMenuChanged(sortMenuItems: MutableList<ParticipantListSortMenuItem>) {
        sortMenusLiveData.postValue(sortMenuItems)
    }

    /**
     * Builds an alert with only an OK button, using the app's string resource for its label;
     * uniqueId appears only in the log line.
     */
    override fun onActionFailed(errorTitle: String, errorDescription: String, uniqueId: String) {
        TeamsLogger.warn("Calling CallParticipantList", "onActionFailed() called with: failureTitle = $errorTitle, failureDescription = $errorDescription, uniqueId = $uniqueId")
        val messageAlert = MessageAlert()
        messageAlert.title = errorTitle
        messageAlert.message = errorDescription
        messageAlert.okButtonLabel = TeamsApplication.get().getString(R.string.ok)
        messageAlert.messageAlertType = MessageAlertType.Ok
        actionFailure.postValue(messageAlert)
    }

    override fun onNotificationArrived(notification: CallNotification, showInCallView: Boolean) {
        // when incall notification received. Show it on participant list view as Toast
        toastShowLiveData.postValue(notification.message)
    }

    /**
     * Only the alert and canHardMute go into the event.
     */
    override fun onMuteAllConfirmationRequired(muteAllAlert: MessageAlert, canHardMute: Boolean, isDisallowUnmute: Boolean) {
        muteAllConfirmationEvent.postValue(MuteAllConfirmationEvent(muteAllAlert, canHardMute))
    }

    /**
     * The posted groups come from the source's current property, not from changes; the changes
     * themselves are queued for incremental updates.
     */
    override fun onListItemsAdded(changes: MutableList<ParticipantListItemsChange>) {
        synchronized(participantChangedList) {
            participantChangedList.add(Pair(ParticipantChangedType.ITEM_ADDED, changes))
            participantListGroups.postValue(scfCallParticipantListViewModel.participantListGroups)
            participantChangedLiveData.postValue(true)
        }
    }

    /**
     * State is stored before the list is posted, so an observer woken by the post sees the new
     * state.
     */
    override fun onEntireListChanged(state: ParticipantListState, entireList: MutableList<ParticipantListGroup>, reason: ChangeEntireListReason) {
        participantListState = state
        postEntireListChange(entireList)
    }

    /**
     * Clearing first drops earlier deltas that the full list makes obsolete. For example, a queue
     * of [ITEM_ADDED, ITEM_CHANGED] becomes [ENTIRE_LIST].
     */
    private fun postEntireListChange(entireList: List<ParticipantListGroup>) {
        synchronized(participantChangedList) {
            participantChangedList.clear()
            participantChangedList.add(Pair(ParticipantChangedType.ENTIRE_LIST, entireList))
            participantListGroups.postValue(entireList)
            participantChangedLiveData.postValue(true)
        }
    }

    override fun onListItemsChanged(changes: MutableList<ParticipantListItemsChange>, isAudioChange: Boolean) {
        synchronized(participantChangedList) {
            participantChangedList.add(Pair(ParticipantChangedType.ITEM_CHANGED, changes))
            participantListGroups.postValue(scfCallParticipantListViewModel.participantListGroups)
            participantChangedLiveData.postValue(true)
        }
    }

    override fun onListItemsRemoved(changes: MutableList<ParticipantListItemsChange>) {
        synchronized(participantChangedList) {
            participantChangedList.add(Pair(ParticipantChangedType.ITEM_REMOVED, changes))
            participantListGroups.postValue(scfCallParticipantListViewModel.participantListGroups)
            participantChangedLiveData.postValue(true)
        }
    }

    override fun onGroupHeaderChanged(change: ParticipantListGroupHeaderChange) {
        synchronized(participantChangedList) {
            // The single header change is wrapped in a one-element list so it fits the queue's
            // List payload.
            participantChangedList.add(Pair(ParticipantChangedType.ITEM_GROUP_HEADER_CHANGE, mutableListOf(change)))
            participantListGroups.postValue(scfCallParticipantListViewModel.participantListGroups)
            participantChangedLiveData.postValue(true)
        }
    }

    override fun onParticipantListViewInfoChanged(viewInfo: ParticipantListViewInfo) {
        participantListViewInfoData.postValue(viewInfo)
        // The entry status is read from the source, not from the LiveData, whose value may still
        // be null or behind a pending postValue.
        participantListBottomContentData.postValue(setParticipantBottomInfo(viewInfo, participantListEntryViewModel.status))
    }

    /**
     * Never returns null parts: a null viewInfo gives default Buttons for mute all, unmute all and
     * more, and a null askforhelp leaves the help button at its defaults.
     */
    private fun setParticipantBottomInfo(viewInfo: ParticipantListViewInfo?, askforhelp: ParticipantListEntryStatus?): ParticipantBottomInfo {
        val muteAllButton = viewInfo?.muteAllButton ?: Button()
        val unmuteAllButton = viewInfo?.unmuteAllButton ?: Button()
        // For example, a status with showAskForHelp false and enableAskForHelp true gives a hidden
        // but enabled help button with the status's label.
        val askForHelpButton = Button().apply {
            askforhelp?.let {
                isHidden = !askforhelp.showAskForHelp
                isEnabled = askforhelp.enableAskForHelp
                text = askforhelp.askForHelpbuttonLabel
            }
        }
        val moreButton = viewInfo?.moreButton ?: Button()
        return ParticipantBottomInfo(muteAllButton, unmuteAllButton, askForHelpButton, moreButton)
    }

    override fun onShowMuteButtonClickedPopover(contactId: String, groupType: ParticipantListGroupType, notification: String) {
        // show toast when mute button is clicked
        toastShowLiveData.postValue(notification)
    }

    override fun onLobbyListItemsArrived(notification: LobbyAlertNotification) {
        participantLobbyItemList.postValue(notification)
    }

    /**
     * Posts an empty-flagged notification instead of null, so observers read isEmpty to remove the
     * lobby card.
     */
    override fun onLobbyListItemsDismissed() {
        participantLobbyItemList.postValue(
            LobbyAlertNotification().apply {
                // clean top lobby list card
                this.isEmpty = true
            }
        )
    }

    /**
     * The view info is read fresh from the source, because the LiveData copy may lag behind a
     * pending post.
     */
    override fun onEntryStatusChanged(callId: String, status: ParticipantListEntryStatus) {
        participantListEntryStatusLiveData.postValue(status)
        participantListBottomContentData.postValue(setParticipantBottomInfo(scfCallParticipantListViewModel.participantListViewInfo, status))
    }

    override fun onShowCloseParticipantListAlert(participantListAlert: MessageAlert) {
        closeParticipantEvent.postValue(participantListAlert)
    }

    /**
     * Reuses closeParticipantEvent with null to mean dismiss, instead of using a separate event.
     */
    override fun onDismissMessageAlertRequired() {
        closeParticipantEvent.postValue(null)
    }

    override fun onHostKeyRequired(reclaimHostAlert: MessageAlertWithInput) {
        hostKeyRequiredEvent.postValue(reclaimHostAlert)
    }

    /**
     * Inverts the flag, so an attendees view that turns invisible posts true to
     * closeAttendeeListEvent.
     */
    override fun onAttendeesViewVisibleChanged(visible: Boolean) {
        closeAttendeeListEvent.postValue(!visible)
    }

    fun askForHelp() {
        participantListEntryViewModel.askForHelp()
    }
    fun joinBreakoutSession() = participantListEntryViewModel.joinBreakoutSession()

    fun getParticipantListItemMoreMenu(contactId: String, parentId: String): List<ParticipantListItemMoreMenuItem> = scfCallParticipantListViewModel.getParticipantListItemMoreMenu(contactId, parentId)

    /**
     * Wraps the single id in a one-element list because the source action takes a list of ids.
     */
    fun callParticipantListItemAction(id: String, actionType: ParticipantListItemActionType) {
        scfCallParticipantListViewModel.participantListItemAction(mutableListOf(id), actionType)
    }

    fun callParticipantListItemControlAction(id: String, controlType: ParticipantListItemControlType) {
        scfCallParticipantListViewModel.participantListItemControlAction(id, controlType)
    }

    fun getMoreMenuList(): List<ParticipantListMoreMenuItem> {
        return scfCallParticipantListViewModel.participantListMoreMenu
    }

    fun getParticipantSortMenu(): List<ParticipantListSortMenuItem> {
        return scfCallParticipantListViewModel.participantSortMenu
    }

    fun setParticipantListMoreAction(type: ParticipantListMoreActionType, isOn: Boolean) {
        scfCallParticipantListViewModel.participantListMoreAction(type, isOn)
    }

    fun setParticipantListMainAction(type: ParticipantListMainActionType) {
        scfCallParticipantListViewModel.participantListMainAction(type)
    }

    /**
     * All three flags go to the source unchanged; this class does not track any mute state itself.
     */
    fun setMuteAllParticipantAudio(
        doMute: Boolean,
        changeHardMute: Boolean,
        disableUnmute: Boolean
    ) {
        scfCallParticipantListViewModel.setMuteAllParticipantAudio(
            doMute,
            changeHardMute,
            disableUnmute
        )
    }

    fun sortParticipants(type: ParticipantListSortActionType) {
        scfCallParticipantListViewModel.participantListSortAction(type)
    }

    fun admitAllWaitingParticipants() {
        // Admits every waiting participant through the source's group action with AdmitAll, not
        // through per-item actions.
        scfCallParticipantListViewModel.onGroupAction(ParticipantListGroupActionType.AdmitAll)
    }

    /**
     * The search text is logged at debug level before it is forwarded.
     */
    fun searchParticipantListItems(searchText: String) {
        TeamsLogger.debug("CallParticipantList", "searchText= $searchText")
        scfCallParticipantListViewModel.searchParticipantListItems(searchText)
    }

    open fun getAllParticipantListItemCertificates(contactId: String, parentId: String): List<ParticipantListItemCertificate> = scfCallParticipantListViewModel.getAllParticipantListItemCertificates(contactId, parentId)

    open fun reclaimHostRoleWithKey(key: String) {
        scfCallParticipantListViewModel.reclaimHostRoleWithHostKey(key)
    }

    /**
     * Undoes both registrations made in init when the ViewModel is cleared.
     */
    override fun onCleared() {
        scfCallParticipantListViewModel.unregister()
        participantListEntryViewModel.unregister()
    }

    /**
     * Reads the entry source's status directly, not the possibly stale
     * participantListEntryStatusLiveData.
     */
    open fun getBreakoutSessionStatus(): ParticipantListEntryStatus = participantListEntryViewModel.status
    fun isPListFastCollapseEnabled() = scfCallParticipantListViewModel.isAndroidPListFastCollapseEnabled
    fun isHashBasedWebinar(): Boolean {
        return scfCallParticipantListViewModel.isHashBasedWebinar
    }
}
