/*
 * Connects an SCF roster view model to Android LiveData. It registers itself as that model's
 * callback when built and unregisters in onCleared. User actions such as adding people,
 * context-menu actions, muting and raising a hand go straight to the model. A local copy of the
 * participant groups is replaced by onEntireRosterChanged and edited in place by the add, change
 * and remove callbacks, each under a lock on this view model. After every edit the groups are
 * flattened into header, participant, paired-participant and empty-group rows and posted. Roster
 * info, mute-all confirmations, call notifications and failures each go to their own LiveData or
 * event.
 */
package com.daltadex.teams.ui.roster

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.Participant
import com.daltadex.scf.commonhead.models.ParticipantContextMenu
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItemType
import com.daltadex.scf.commonhead.models.ParticipantGroup
import com.daltadex.scf.commonhead.models.ParticipantGroupType
import com.daltadex.scf.commonhead.models.ParticipantSortType
import com.daltadex.scf.commonhead.models.ParticipantsChange
import com.daltadex.scf.commonhead.models.RosterConfig
import com.daltadex.scf.commonhead.models.RosterDisplayType
import com.daltadex.scf.commonhead.models.RosterInfo
import com.daltadex.scf.commonhead.viewmodels.IRosterViewModel
import com.daltadex.scf.commonhead.viewmodels.IRosterViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

/**
 * Orders participants by sortPriority first and only on a tie by sortValue ignoring case. For two
 * entries of equal priority, "alice" sorts before "Bob"; a case-sensitive compare would put "Bob"
 * first because uppercase letters come before lowercase.
 */
internal operator fun Participant.compareTo(other: Participant): Int {
    return if (this.sortPriority != other.sortPriority) {
        this.sortPriority.compareTo(other.sortPriority)
    } else {
        this.sortValue.compareTo(other.sortValue, true)
    }
}

/**
 * True when the participant's sortPriority is Self; the same field leads the ordering in
 * compareTo.
 */
internal val Participant.isSelf: Boolean
    get() = sortPriority == ParticipantSortType.Self

open class RosterViewModel(private val scfRosterViewModel: IRosterViewModel) : ViewModel(), IRosterViewModelCallback {

    /**
     * Latest roster info, posted from initialize, onRosterInfoChanged and onEntireRosterChanged.
     */
    val liveRosterInfo = MutableLiveData<RosterInfo>()

    /**
     * Flattened rows for the roster list, rebuilt from scfParticipantGroups after every change.
     * postValue hands the value to the main thread, so several posts made before it runs deliver
     * only the last list.
     */
    val liveParticipantDataWithGroupName = MutableLiveData<List<RosterListItem>>()
    val muteAllConfirmationEvent = SingleLiveEvent<MuteAllConfirmationEvent>()

    /**
     * Local copy of the groups. The process methods change these group objects and their
     * participant lists in place rather than building new groups, and the callbacks do so inside
     * synchronized(this).
     */
    private var scfParticipantGroups: List<ParticipantGroup> = emptyList()
    private var participantItemsWithGroupName: List<RosterListItem> = emptyList()

    val callNotificationEvent = SingleLiveEvent<CallNotification>()

    /**
     * Shared by onActionFailed and onErrorHappened; observers see it only as the read-only
     * actionFailure.
     */
    private val _actionFailure = SingleLiveEvent<MessageAlert>()
    val actionFailure: LiveData<MessageAlert> = _actionFailure

    /**
     * Registers at construction so the SCF model can deliver callbacks from the start; onCleared
     * undoes it.
     */
    init {
        scfRosterViewModel.register(this@RosterViewModel)
    }

    override fun onCleared() {
        scfRosterViewModel.unregister()
    }

    /**
     * Builds the roster config, hands it to the SCF model, then reads the model's current groups
     * and roster info and publishes them without waiting for a callback. Raise hand is shown and
     * active-speaker refresh is off for every roster.
     */
    open fun initialize(conversationId: String, callId: String) {
        TeamsLogger.debug("Roster", "setCallId conversationId=$conversationId, callId=$callId.")
        val rosterConfig = RosterConfig()
        rosterConfig.callId = callId
        rosterConfig.conversationId = conversationId
        rosterConfig.showRaiseHandButton = true
        rosterConfig.needRefreshActiveSpeaker = false
        // A non-empty callId picks the Call display. initialize("c1", "") has an empty callId and
        // picks ConversationAndCall.
        rosterConfig.displayType = if (callId.isNotEmpty()) {
            RosterDisplayType.Call
        } else {
            RosterDisplayType.ConversationAndCall
        }

        scfRosterViewModel.initialize(rosterConfig)
        // Groups are read only after the model has the config, and the first list is posted before
        // the roster info.
        scfParticipantGroups = scfRosterViewModel.participantGroups
        fireRosterListChange()

        liveRosterInfo.postValue(scfRosterViewModel.rosterInfo)
    }

    open fun getParticipantContextMenu(contactId: UUID, isPaired: Boolean): ParticipantContextMenu {
        return scfRosterViewModel.getContextMenu(contactId, isPaired)
    }
    /**
     * Null entries are dropped from both lists before the call. Ids [a, null] with emails [null]
     * forward [a] and an empty email list.
     */
    open fun addParticipants(contactIdList: List<UUID?>, emailIdList: List<String?>) {
        val uuidList = contactIdList.filterNotNull()
        val emailList = emailIdList.filterNotNull()
        scfRosterViewModel.addPeople(uuidList, emailList)
    }

    open fun callContextMenuAction(contactId: UUID, menuItemType: ParticipantContextMenuItemType) {
        scfRosterViewModel.contextMenuAction(contactId, menuItemType)
    }
    open fun requestMuteAll() {
        scfRosterViewModel.requestMuteAll()
    }

    open fun setMuteAllParticipantAudio(
        doMute: Boolean,
        changeHardMute: Boolean,
        disallowUnmute: Boolean
    ) {
        scfRosterViewModel.setMuteAllParticipantAudio(doMute, changeHardMute, disallowUnmute)
    }


    open fun setMuteOnEntry(isMuteOnEntry: Boolean) {
        scfRosterViewModel.setMuteOnEntry(isMuteOnEntry)
    }


    open fun setDisallowUnmute(isDisallowUnmute: Boolean) {
        scfRosterViewModel.setDisallowUnmute(isDisallowUnmute)
    }
    open fun raiseHand(raised: Boolean) {
        scfRosterViewModel.raiseHand(raised)
    }

    /**
     * Turns groups into list rows, with groups ordered by the ordinal of their groupType enum.
     * When no group asks for a header, one group is shown without a header:
     * ConversationRegularParticipants if present, otherwise CallJoined. If neither exists the
     * result is empty, because the else branch then skips every headerless group.
     */
    private fun convertToRosterListItem(
        participantGroups: List<ParticipantGroup>
    ): List<RosterListItem> {
        val sortedGroups = participantGroups.sortedBy {
            it.groupType.ordinal
        }
        var singleGroup: ParticipantGroup? = null
        if (!sortedGroups.any {
                it.showGroupHeader
            }) {
            singleGroup = sortedGroups.firstOrNull { it.groupType == ParticipantGroupType.ConversationRegularParticipants }
                ?: sortedGroups.firstOrNull { it.groupType == ParticipantGroupType.CallJoined }
        }
        val itemsList = arrayListOf<RosterListItem>()
        if (singleGroup != null) {
            itemsList.addAll(getParticipantsForGroup(singleGroup))
        } else {
            // When any group shows a header, only groups with a header are listed, and only if
            // they have participants or empty-group text. Rows come as the name header, the sorted
            // participants, then an empty-group row when emptyGroupInfoHeader is set. A header
            // group with no participants and empty text adds nothing.
            sortedGroups.forEach { group ->
                if (group.showGroupHeader) {
                    if (group.participants.isNotEmpty() || group.emptyGroupInfoHeader.isNotEmpty()) {
                        itemsList.add(RosterGroupNameItem(group))
                        itemsList.addAll(getParticipantsForGroup(group))
                        if (group.emptyGroupInfoHeader.isNotEmpty()) {
                            itemsList.add(RosterGroupEmptyItem(group))
                        }
                    }
                }
            }
        }
        return itemsList
    }

    /**
     * Sorts the group's participants with compareTo and places each one's paired participants,
     * also sorted, right after it with isPairedItem true. For same-priority Bob and alice, where
     * alice has paired Zed and carl, the rows are alice, carl, Zed, Bob. Only one level is
     * expanded; pairings of paired entries are not listed.
     */
    private fun getParticipantsForGroup(group: ParticipantGroup): List<RosterListItem> {
        val sortedParticipants = group.participants.sortedWith { participant1, participant2 ->
            participant1.compareTo(participant2)
        }
        val participantItems = arrayListOf<RosterParticipantItem>()
        sortedParticipants.forEach {
            participantItems.add(RosterParticipantItem(it, group.groupType, false))
        }
        val flattenedParticipantItems = participantItems.flatMap { participantItem ->
            listOf(
                participantItem
            ) + if (participantItem.participant.pairedParticipants.isNotEmpty()) {
                participantItem.participant.pairedParticipants.sortedWith { participant1, participant2 ->
                    participant1.compareTo(participant2)
                }.map {
                    RosterParticipantItem(it, group.groupType, true)
                }
            } else {
                emptyList()
            }
        }
        return flattenedParticipantItems
    }

    /**
     * Rebuilds from the current local groups and posts; callers run it after editing
     * scfParticipantGroups.
     */
    private fun fireRosterListChange() {
        participantItemsWithGroupName = convertToRosterListItem(scfParticipantGroups)
        liveParticipantDataWithGroupName.postValue(participantItemsWithGroupName)
    }

    override fun onRosterInfoChanged(info: RosterInfo) {
        liveRosterInfo.postValue(info)
    }

    override fun onEntireRosterChanged(
        groups: List<ParticipantGroup>,
        rosterInfo: RosterInfo
    ) {
        TeamsLogger.debug("Roster", "onEntireRosterChanged")
        // Swaps in the new groups and posts the rows and roster info under the same lock as the
        // incremental callbacks, so a full replacement and an incremental edit are never
        // interleaved.
        synchronized(this) {
            scfParticipantGroups = groups
            participantItemsWithGroupName = convertToRosterListItem(groups)
            liveParticipantDataWithGroupName.postValue(participantItemsWithGroupName)
            liveRosterInfo.postValue(rosterInfo)
        }
    }

    override fun onParticipantsAdded(changes: List<ParticipantsChange>) {
        TeamsLogger.debug("Roster", "onParticipantsAdded")
        // The edit and the rebuild share one lock, so a rebuild never sees another callback's edit
        // half done.
        synchronized(this) {
            processAddParticipants(changes)
            fireRosterListChange()
        }
    }

    override fun onParticipantsChanged(changes: List<ParticipantsChange>) {
        TeamsLogger.debug("Roster", "onParticipantsChanged")
        synchronized(this) {
            processChangeParticipants(changes)
            fireRosterListChange()
        }
    }

    override fun onParticipantsRemoved(changes: List<ParticipantsChange>) {
        TeamsLogger.debug("Roster", "onParticipantsRemoved")
        synchronized(this) {
            processRemoveParticipants(changes)
            fireRosterListChange()
        }
    }

    /**
     * Each change edits every group whose groupType matches. A change whose type matches no group
     * is dropped.
     */
    private fun processAddParticipants(participantsChanges: List<ParticipantsChange>) {
        participantsChanges.forEach { participantsChange ->
            /**
             * Participants added in participantChange to existing ParticipantGroup.
             */
            scfParticipantGroups.forEach { positionGroup ->
                if (participantsChange.groupType == positionGroup.groupType) {
                    /**
                     * If no pairingParent, We will just add.
                     */
                    if (!participantsChange.pairedCloudberryContactId.isValidUuid()) {
                        // With no valid paired parent id, participants with a valid contactId are
                        // appended. Entries already in the group are not checked, so adding the
                        // same contactId twice lists it twice.
                        positionGroup.participants.addAll(
                            participantsChange.participants
                                .filter { it.contactId.isValidUuid() }
                        )
                    } else {
                        /**
                         * We will search the paired parent participant at position group participants.
                         * If we found one, we will add these participantsChange to it's paired-participants.
                         */
                        val pairedParent = positionGroup.participants.firstOrNull {
                            // The parent is matched by comparing UUID.toString, which is lowercase
                            // with dashes, against contactId as text.
                            participantsChange.pairedCloudberryContactId?.toString() == it.contactId
                        }
                        val pairedParticipants = pairedParent?.pairedParticipants
                        // If no parent matches, the change is dropped. Paired additions skip the
                        // contactId validity filter used at the top level.
                        if (pairedParticipants != null) {
                            pairedParticipants.addAll(
                                participantsChange.participants
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces participants already in the group with their updated copies. Group [A, B] with
     * change [B', C] becomes [A, B']: B is removed, B' is appended, and C is dropped because it
     * was not in the group. Order does not matter here, since getParticipantsForGroup sorts again.
     */
    private fun processChangeParticipants(participantsChanges: List<ParticipantsChange>) {
        participantsChanges.forEach { participantsChange ->
            scfParticipantGroups.forEach { positionGroup ->
                if (participantsChange.groupType == positionGroup.groupType) {
                    /**
                     * If no pairingParent, we replace the changed participants that are already in the group.
                     */
                    if (!participantsChange.pairedCloudberryContactId.isValidUuid()) {
                        // Every id in the change is removed below, valid or not. Only valid ids
                        // that were present before are re-added, so an existing entry matched by
                        // an invalid id disappears.
                        val changeParticipantIds = participantsChange.participants.map {
                            it.contactId
                        }
                        val valueParticipants = participantsChange.participants.filter {
                            it.contactId.isValidUuid()
                        }.toMutableList()
                        val previousParticipants = positionGroup.participants
                        val previousParticipantIds = previousParticipants.map { previousParticipant ->
                            previousParticipant.contactId
                        }
                        valueParticipants.removeIf {
                            it.contactId !in previousParticipantIds
                        }
                        // The updated object brings its own pairedParticipants, so the old entry's
                        // paired list does not carry over.
                        positionGroup.participants = positionGroup.participants.filterNot { previousParticipant ->
                            previousParticipant.contactId in changeParticipantIds
                        }
                        positionGroup.participants.addAll(
                            valueParticipants
                        )
                    } else {
                        /**
                         * We will search the paired parent participant at position group participants.
                         * If we found one, we will replace the changed ones in it's paired-participants.
                         */
                        val pairedParent = positionGroup.participants.firstOrNull {
                            participantsChange.pairedCloudberryContactId?.toString() == it.contactId
                        }
                        // Inside a found parent, matching paired entries are replaced and new ones
                        // in the change are added too, unlike the top-level branch. Paired [X, Y]
                        // with change [Y', Z] becomes [X, Y', Z].
                        if (pairedParent != null) {
                            val changeParticipantIds = participantsChange.participants.map {
                                it.contactId
                            }
                            pairedParent.pairedParticipants.removeIf {
                                it.contactId in changeParticipantIds
                            }
                            pairedParent.pairedParticipants.addAll(
                                participantsChange.participants
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Removes by contactId. Removing a top-level participant also drops its paired participants
     * from the list, since they live inside it.
     */
    private fun processRemoveParticipants(participantsChanges: List<ParticipantsChange>) {
        participantsChanges.forEach { participantsChange ->
            scfParticipantGroups.forEach { positionGroup ->
                if (participantsChange.groupType == positionGroup.groupType) {
                    /**
                     * We will filter out these removed participants.
                     */
                    if (!participantsChange.pairedCloudberryContactId.isValidUuid()) {
                        val removeParticipantIds = participantsChange.participants.map {
                            it.contactId
                        }
                        positionGroup.participants = positionGroup.participants.filterNot {
                            it.contactId in removeParticipantIds
                        }
                    } else {
                        val pairedParent = positionGroup.participants.firstOrNull {
                            participantsChange.pairedCloudberryContactId?.toString() == it.contactId
                        }
                        // If no parent matches, nothing is removed.
                        if (pairedParent != null) {
                            val removeParticipantIds = participantsChange.participants.map {
                                it.contactId
                            }
                            pairedParent.pairedParticipants.removeIf {
                                it.contactId in removeParticipantIds
                            }
                            val remainingPairedParticipantIds = pairedParent.pairedParticipants.map {
                                it.contactId
                            }
                            pairedParent.pairedParticipants = pairedParent.pairedParticipants.filter {
                                it.contactId in remainingPairedParticipantIds
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The posted event carries only the alert and canHardMute.
     */
    override fun onMuteAllConfirmationRequired(
        muteAllAlert: MessageAlert,
        canHardMute: Boolean,
        isDisallowUnmute: Boolean
    ) {
        muteAllConfirmationEvent.postValue(
            MuteAllConfirmationEvent(
                muteAllAlert,
                canHardMute
            )
        )
    }


    override fun onNotificationArrived(notification: CallNotification) {
        callNotificationEvent.postValue(notification)
    }

    /**
     * Wraps the title and description into an Ok-type alert; uniqueId only appears in the log.
     * Failures from here and from onErrorHappened reach observers through the same actionFailure
     * stream.
     */
    override fun onActionFailed(
        failureTitle: String,
        failureDescription: String,
        uniqueId: String
    ) {
        TeamsLogger.warn("Roster", "onActionFailed() called with: failureTitle = $failureTitle, failureDescription = $failureDescription, uniqueId = $uniqueId")
        val alert = MessageAlert()
        alert.title = failureTitle
        alert.message = failureDescription
        alert.messageAlertType = MessageAlertType.Ok
        _actionFailure.postValue(alert)
    }

    override fun onErrorHappened(alert: MessageAlert) {
        _actionFailure.postValue(alert)
    }
}
