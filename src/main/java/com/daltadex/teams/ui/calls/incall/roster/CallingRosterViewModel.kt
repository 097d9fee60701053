/*
 * Bridges a shared roster view model to Android LiveData for the in-call roster screen. It
 * registers itself as the roster callback, configures the roster for either a call or a
 * conversation, and turns participant groups into a flat list of header, participant and
 * empty-group items. Full roster snapshots replace the stored groups. Add, change and remove
 * callbacks instead patch the stored groups in place, then rebuild and post the whole list. Every
 * callback that touches the groups runs inside synchronized(this), so those updates never
 * interleave. User actions such as context menu choices, muting and raising a hand are forwarded
 * unchanged to the shared view models.
 */
package com.daltadex.teams.ui.calls.incall.roster

import com.daltadex.scf.commonhead.models.Participant
import com.daltadex.scf.commonhead.models.ParticipantSortType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.ParticipantContextMenu
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItemType
import com.daltadex.scf.commonhead.models.ParticipantGroup
import com.daltadex.scf.commonhead.models.ParticipantGroupType
import com.daltadex.scf.commonhead.models.ParticipantsChange
import com.daltadex.scf.commonhead.models.RosterConfig
import com.daltadex.scf.commonhead.models.RosterDisplayType
import com.daltadex.scf.commonhead.models.RosterInfo
import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel
import com.daltadex.scf.commonhead.viewmodels.IRosterViewModel
import com.daltadex.scf.commonhead.viewmodels.IRosterViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.isInvalidGuid
import com.daltadex.teams.util.toUuid

/**
 * Orders by sort priority first, then by sort value ignoring case.
 */
internal fun Participant.compareTo(other: Participant) =
  if (sortPriority == other.sortPriority) {
    // Equal priorities fall back to a case-insensitive comparison of sortValue, so "alice" sorts
    // before "Bob", whereas a case-sensitive comparison would put "Bob" first.
    sortValue.compareTo(other.sortValue, ignoreCase = true)
  } else {
    // When the priorities differ they decide the order on their own, using ParticipantSortType's
    // own ordering, and sortValue is never consulted.
    sortPriority.compareTo(other.sortPriority)
  }

/**
 * Uses reference equality (===) against ParticipantSortType.Self, so it is true only when
 * sortPriority is that very instance.
 */
internal val Participant.isSelf: Boolean
  get() = sortPriority === ParticipantSortType.Self

class CallingRosterViewModel(
    private val scfRosterViewModel: IRosterViewModel,
    private val scfCreateSpaceViewModel: ICreateSpaceViewModel
) : ViewModel(), IRosterViewModelCallback {

    companion object {
        const val TAG = "CallingRosterViewModel"
    }

    /**
     * Holds the latest participant groups. initialize and onEntireRosterChanged replace it whole,
     * while the process methods mutate the groups inside it on incremental callbacks.
     */
    private var scfParticipantGroups = listOf<ParticipantGroup>()
    /**
     * Holds the last flattened list built from scfParticipantGroups; it is rebuilt on every roster
     * change before being posted.
     */
    private var participantItemsWithGroupName = listOf<RosterListItem>()
    val liveRosterInfo = MutableLiveData<RosterInfo>()

    /**
     * Receives the flattened roster: for each shown group, a header item, its participants (each
     * followed by its paired participants) and an optional empty-group item.
     */
    val liveParticipantDataWithGroupName = MutableLiveData<List<RosterListItem>>()
    /**
     * These are one-shot events for the screen: mute-all confirmation requests, call
     * notifications, and failed actions turned into OK alerts.
     */
    val muteAllConfirmationEvent = SingleLiveEvent<MuteAllConfirmationEvent>()
    val callNotificationEvent = SingleLiveEvent<CallNotification>()
    val actionFailure = SingleLiveEvent<MessageAlert>()


    init {
        // Registration happens at construction, and onCleared undoes it.
        scfRosterViewModel.register(this)

    }

    /**
     * The callback is removed first and the shared roster view model is destroyed after that;
     * neither shared model call may be used once this has run.
     */
    override fun onCleared() {
        scfRosterViewModel.unregister()
        scfRosterViewModel.destructor()
    }

    fun initialize(conversationId: String, callId: String) {
        TeamsLogger.debug(TAG, "setCallId conversationId=$conversationId, callId=$callId.")

        val config = RosterConfig()
        config.callId = callId
        config.conversationId = conversationId
        config.showRaiseHandButton = true
        config.needRefreshActiveSpeaker = false
        // An empty callId selects ConversationAndCall display, and any non-empty id selects Call;
        // for example initialize("c1", "") gives ConversationAndCall.
        if (callId.isNotEmpty()) {
            config.displayType = RosterDisplayType.Call
        } else {
            config.displayType = RosterDisplayType.ConversationAndCall
        }
        scfRosterViewModel.initialize(config)
        // Reads the groups right after the config is applied, so the first posted list reflects
        // this configuration; later updates arrive through the callbacks.
        scfParticipantGroups = scfRosterViewModel.participantGroups
        fireRosterListChange()
        liveRosterInfo.postValue(scfRosterViewModel.rosterInfo)
    }


    fun getParticipantContextMenu(contactId: String, isPaired: Boolean): ParticipantContextMenu {
        // The string contact id is converted with toUuid before the shared roster view model is
        // asked for the menu; isPaired is passed through as given.
        return scfRosterViewModel.getContextMenu(contactId.toUuid(), isPaired)
    }

    fun addParticipants(contactIdList: List<String?>, emailIdList: List<String?>) {
       // Null entries are dropped from both lists. Contact ids are converted with toUuid, while
       // email ids are passed on as strings.
       scfRosterViewModel.addPeople(contactIdList.toMutableList().filterNotNull().map { it.toUuid() } ,emailIdList.toMutableList().filterNotNull())
    }

    fun callContextMenuAction(contactId: String, menuItemType: ParticipantContextMenuItemType) {
        // The contact id is converted with toUuid, and the menu item type is passed unchanged.
        scfRosterViewModel.contextMenuAction(contactId.toUuid(), menuItemType)
    }

    /**
     * The one-to-one space with the contact (made when there is none yet); returns its id.
     */
    fun sendMessage(contactId: String): String {
        return scfCreateSpaceViewModel.createOneToOneWithContact(contactId)
    }


    fun requestMuteAll() {
        scfRosterViewModel.requestMuteAll()
    }

    fun setMuteAllParticipantAudio(doMute: Boolean, changeHardMute: Boolean, disallowUnmute: Boolean) {
        // Forwards all three flags unchanged; MuteControlClickListener calls this with every flag
        // false for Unmute All.
        scfRosterViewModel.setMuteAllParticipantAudio(doMute, changeHardMute, disallowUnmute)
    }

    fun setMuteOnEntry(isMuteOnEntry: Boolean) {
        scfRosterViewModel.setMuteOnEntry(isMuteOnEntry)
    }

    fun setDisallowUnmute(isDisallowUnmute: Boolean) {
        scfRosterViewModel.setDisallowUnmute(isDisallowUnmute)
    }

    fun raiseHand(raised: Boolean) {
        scfRosterViewModel.raiseHand(raised)
    }

    // Convert scf participant groups to android participant items list
    private fun convertToRosterListItem(participantGroups: List<ParticipantGroup>): List<RosterListItem> {
        val displayRosterItems = mutableListOf<RosterListItem>()

        // Sorts groups by the ordinal of groupType, so display order follows the enum's
        // declaration order rather than the order the groups arrived in.
        val sortedParticipantGroups = participantGroups.sortedWith { g1, g2 -> g1.groupType.ordinal - g2.groupType.ordinal }

        // If there are no grouped display headers, chose the generic group type to display
        val singleGroupType =
            (if (sortedParticipantGroups.find { it.showGroupHeader } == null) {
                // This is reached only when no group asks for a header. The regular conversation
                // group wins, otherwise the call-joined group is used. If neither exists the
                // result is null, and the header branch below then adds nothing, giving an empty
                // list.
                sortedParticipantGroups.find { it.groupType == ParticipantGroupType.ConversationRegularParticipants }
                    ?: sortedParticipantGroups.find { it.groupType == ParticipantGroupType.CallJoined }
            } else null)

        // If only 1 group type, then only display participants without the group names
        if (singleGroupType != null) {
            // Lists only that one group's participants, with no header or empty-group item; every
            // other group is left out.
            displayRosterItems.addAll(getParticipantsForGroup(singleGroupType))
        }
        // If multiple group display headers then display those with group names. Empty or non displayable with headers will not be shown
        else {
            sortedParticipantGroups.forEach {
                if (it.showGroupHeader) {
                    // A headed group is shown when it has participants or non-empty
                    // emptyGroupInfoHeader text; an empty group with empty header text produces no
                    // items at all.
                    if (it.participants.isNotEmpty() || it.emptyGroupInfoHeader.isNotEmpty()) {
                        displayRosterItems.add(RosterGroupNameItem(it))
                        displayRosterItems.addAll(getParticipantsForGroup(it))
                        // The empty item is appended whenever the header text is set, even when
                        // participants are present, and it always comes after them.
                        if (it.emptyGroupInfoHeader.isNotEmpty()) {
                            displayRosterItems.add(RosterGroupEmptyItem(it))
                        }
                    }
                }
            }
        }
        return displayRosterItems
    }

    // Use the Participant groups to display the list items
    private fun getParticipantsForGroup(participantGroup: ParticipantGroup): List<RosterListItem> {
        // Sorts the main participants with Participant.compareTo. flatMap then places each one's
        // paired participants, sorted the same way and flagged isPairedItem, directly after it.
        // For example, mains B and A, with A paired to D and C, all of equal priority, give A, C,
        // D, B.
        return participantGroup.participants.sortedWith { p1, p2 -> p1.compareTo(p2) }
            .map { RosterParticipantItem(it, participantGroup.groupType, false) }
            .flatMap {
                val listItems: MutableList<RosterListItem> = mutableListOf(it)
                if (it.participant.pairedParticipants.any()) {
                    it.participant.pairedParticipants
                        .sortedWith { p1, p2 -> p1.compareTo(p2) }
                        .map { pp -> RosterParticipantItem(pp, participantGroup.groupType, true) }
                        .forEach { itemToAdd -> listItems.add(itemToAdd) }
                }
                listItems
            }
    }

    private fun fireRosterListChange() {
        // Rebuilds the whole list from scfParticipantGroups every time; the posted list replaces
        // the previous one entirely.
        participantItemsWithGroupName = convertToRosterListItem(scfParticipantGroups)
        // postValue hands the value to the main thread, so this can run on callback threads; if
        // several posts land before it runs, observers see only the last one.
        liveParticipantDataWithGroupName.postValue(participantItemsWithGroupName)
    }

    override fun onRosterInfoChanged(info: RosterInfo) {
        // Posts directly without locking, since this touches none of the stored fields.
        liveRosterInfo.postValue(info)
    }

    override fun onEntireRosterChanged(groups: List<ParticipantGroup>, rosterInfo: RosterInfo) {
        TeamsLogger.debug(TAG, "onEntireRosterChanged")
        // Locks on this so that a full replacement cannot interleave with an incremental patch
        // applied to the same groups.
        synchronized(this) {
            // These groups become the ones that later incremental callbacks patch.
            scfParticipantGroups = groups
            participantItemsWithGroupName = convertToRosterListItem(groups)
            liveParticipantDataWithGroupName.postValue(participantItemsWithGroupName)
            liveRosterInfo.postValue(rosterInfo)
        }
    }

    override fun onParticipantsAdded(changes: List<ParticipantsChange>) {
        TeamsLogger.debug(TAG, "onParticipantsAdded")
        synchronized(this) {
            // The patch must be applied before the rebuild, because fireRosterListChange reads
            // scfParticipantGroups.
            processAddParticipants(changes)
            fireRosterListChange()
        }
    }

    override fun onParticipantsChanged(changes: List<ParticipantsChange>) {
        TeamsLogger.debug(TAG, "onParticipantsChanged")
        synchronized(this) {
            processChangeParticipants(changes)
            fireRosterListChange()
        }
    }

    override fun onParticipantsRemoved(changes: List<ParticipantsChange>) {
        TeamsLogger.debug(TAG, "onParticipantsRemoved")
        synchronized(this) {
            processRemoveParticipants(changes)
            fireRosterListChange()
        }
    }

    // Process and apply the participant add request list
    private fun processAddParticipants(participantsChangesList: List<ParticipantsChange>) {
        // Each change is applied to every stored group whose groupType matches its own.
        participantsChangesList.forEach { participantsChange ->
            scfParticipantGroups.forEach { group ->
                if (participantsChange.groupType == group.groupType) {
                    // A valid paired id means the participants belong under an existing main
                    // participant rather than in the group itself.
                    if (!participantsChange.pairedCloudberryContactId.isInvalidGuid()) {
                        // The main participant is found by converting each member's contactId with
                        // toUuid and comparing it to the paired id.
                        val mainParticipant = group.participants.find { participantsChange.pairedCloudberryContactId == it.contactId.toUuid() }
                        // If no member matches, the safe calls make this a no-op and the change is
                        // dropped.
                        mainParticipant?.pairedParticipants?.addAll(participantsChange.participants)
                    } else {
                        // Participants whose contactId is not a valid guid are skipped; the rest
                        // are appended with no duplicate check.
                        group.participants.addAll(participantsChange.participants.filter { !it.contactId.isInvalidGuid() })
                    }
                }
            }
        }
    }

    // Process and apply the participant change request list
    private fun processChangeParticipants(participantsChangesList: List<ParticipantsChange>) {
        participantsChangesList.forEach { participantsChange ->
            scfParticipantGroups.forEach { group ->
                if (participantsChange.groupType == group.groupType) {
                    if (!participantsChange.pairedCloudberryContactId.isInvalidGuid()) {
                        val mainParticipant = group.participants.find { participantsChange.pairedCloudberryContactId == it.contactId.toUuid() }
                        if (mainParticipant != null) {
                            // Replaces paired entries by contactId: old entries with a matching id
                            // are removed, then every participant of the change is appended.
                            // Position does not matter, because getParticipantsForGroup sorts at
                            // display time.
                            val participantContactIds = participantsChange.participants.map { it.contactId }
                            mainParticipant.pairedParticipants.removeIf { participantContactIds.contains(it.contactId) }
                            mainParticipant.pairedParticipants.addAll(participantsChange.participants)
                        }
                    } else {
                        val participantContactIds = participantsChange.participants.map { it.contactId }
                        val mutableParticipants = participantsChange.participants
                            .filter { !it.contactId.isInvalidGuid() }
                            .toMutableList()
                        // Keeps only changed participants that are already in the group, so a
                        // change never adds a member. Example: group [a, b] and change [b', c]
                        // with valid ids give mutableParticipants [b'] and the group [a, b'].
                        mutableParticipants.removeIf { !group.participants.map { p -> p.contactId }.contains(it.contactId) }
                        // Every id in the change is removed from the group, including ids filtered
                        // out above as invalid guids; those ids are not added back.
                        group.participants = group.participants
                            .filter { !participantContactIds.contains(it.contactId) }
                            .toMutableList()
                        group.participants.addAll(mutableParticipants)
                    }
                }
            }
        }
    }

    // Process and apply the participant remove request list
    private fun processRemoveParticipants(participantsChangesList: List<ParticipantsChange>) {
        participantsChangesList.forEach { participantsChange ->
            scfParticipantGroups.forEach { group ->
                if (participantsChange.groupType == group.groupType) {
                    if (!participantsChange.pairedCloudberryContactId.isInvalidGuid()) {
                        val mainParticipant = group.participants.find { participantsChange.pairedCloudberryContactId == it.contactId.toUuid() }
                        // A missing main participant leaves the group unchanged; otherwise paired
                        // entries whose contactId appears in the change are removed.
                        if (mainParticipant != null) {
                            val participantContactIds = participantsChange.participants.map { it.contactId }
                            mainParticipant.pairedParticipants.removeIf { participantContactIds.contains(it.contactId) }
                            val pairedParticipantsContactIds = mainParticipant.pairedParticipants.map { it.contactId }
                            mainParticipant.pairedParticipants = mainParticipant.pairedParticipants
                                .filter { pairedParticipantsContactIds.contains(it.contactId) }
                                .toMutableList()
                        }
                    } else {
                        // Removes group members whose contactId appears in the change, and ignores
                        // ids that are not present; the list is replaced with a new mutable copy.
                        val participantContactIds = participantsChange.participants.map { it.contactId }
                        group.participants = group.participants
                            .filter { !participantContactIds.contains(it.contactId) }
                            .toMutableList()
                    }
                }
            }
        }
    }

    override fun onMuteAllConfirmationRequired(muteAllAlert: MessageAlert, canHardMute: Boolean, isDisallowUnmute: Boolean) {
        // Packs the alert and canHardMute into one event for the screen's confirmation dialog.
        muteAllConfirmationEvent.postValue(MuteAllConfirmationEvent(muteAllAlert, canHardMute))
    }

    override fun onNotificationArrived(notification: CallNotification) {
        callNotificationEvent.postValue(notification)
    }

    override fun onActionFailed(failureTitle: String, failureDescription: String, uniqueId: String) {
        TeamsLogger.warn(TAG, "onActionFailed() called with: failureTitle = $failureTitle, failureDescription = $failureDescription, uniqueId = $uniqueId")
        // Builds an OK-type alert from the failure title and description; uniqueId is only written
        // to the log.
        var alertData = MessageAlert()
        alertData.title = failureTitle
        alertData.message = failureDescription
        alertData.messageAlertType = MessageAlertType.Ok
        actionFailure.postValue(alertData)
    }
}
