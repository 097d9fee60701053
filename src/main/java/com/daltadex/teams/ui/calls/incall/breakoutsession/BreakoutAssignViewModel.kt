/*
 * Connects the breakout-assignment backend object passed to the constructor to the Android UI. The
 * backend's state is published through LiveData and one-shot events, and UI actions are passed
 * back to it as methods and lambdas. The instance registers itself as the backend's callback in
 * init and unregisters in onCleared. Callbacks publish with postValue, so they may arrive on any
 * thread. Exchange search state and the ids of collapsed sessions live only here; the ids are kept
 * in Compose snapshot lists so that composables reading them recompose when they change.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionButton
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeader
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutAssignmentUpdateInfoType
import com.daltadex.scf.commonhead.models.BreakoutInitConfig
import com.daltadex.scf.commonhead.models.BreakoutInitType
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionsInfo
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.viewmodels.IBreakoutAssignmentViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutAssignmentViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

/**
 * Implements the backend callback interface, so after register(this) the backend drives the
 * override methods below.
 */
class BreakoutAssignViewModel(private val scfBreakoutSessionAssignmentViewModel: IBreakoutAssignmentViewModel) :
    ViewModel(), IBreakoutAssignmentViewModelCallback {

    /**
     * Guards the one-time backend initialize in initialize(); it is public and mutable, so setting
     * it back to false makes the next initialize call run the backend setup again.
     */
    var isInitialized = false

    /**
     * Last filter given to searchExchangeList; clearExchangeInfo resets it to empty.
     */
    var exchangeSearchText: String = ""
        private set
    /**
     * The JVM getter is renamed because the explicit getExchangeListData() function below would
     * otherwise clash with the property's generated getter signature.
     */
    @get:JvmName("exchangeListDataValue")
    val exchangeListData = MutableLiveData<List<BreakoutSessionItem>>()
    /**
     * Source contact of a pending exchange; while it is null, searchExchangeList and
     * onExchangeItemSelected make no backend exchange calls.
     */
    var currentExchangeUserInfo: BreakoutSessionContact? = null
    val breakoutAssignmentInfoLiveData = MutableLiveData<BreakoutAssignmentInfo>()
    var showBanner: Boolean = true
    val unassignedInfoLiveData = MutableLiveData<MainSessionInfo>()
    val assignedInfoLiveData = MutableLiveData<BreakoutSessionsInfo>()

    /**
     * Receives true only after the backend reports a successful ResetAllSessions; failures post
     * nothing.
     */
    val singleResetAllSessionSingleLiveEvent = SingleLiveEvent<Boolean>()

    /**
     * Ids of sessions collapsed in the exchange list, toggled by onExchangeHeaderItemClick and
     * kept apart from collapsedIdList.
     */
    val exchangeCollapsedIdsList = mutableStateListOf<String>()

    /**
     * Both events are assigned in init before register(this), so they already exist if the backend
     * calls back during registration.
     */
    val breakoutConfirmAlertEvent: SingleLiveEvent<MessageBoxAlert>
    val breakoutSessionOpenStatusAlertEvent: SingleLiveEvent<MeetingBreakoutOpenStatus>

    init {
        breakoutConfirmAlertEvent = SingleLiveEvent()
        breakoutSessionOpenStatusAlertEvent = SingleLiveEvent()
        // From here on the backend can invoke the callbacks; this is paired with unregister in
        // onCleared.
        scfBreakoutSessionAssignmentViewModel.register(this)
    }

    fun getExchangeListData(): MutableLiveData<List<BreakoutSessionItem>> {
        return exchangeListData
    }

    /**
     * Resets all three pieces of exchange state; it runs after a selection and when the backend
     * reports the assignment closed.
     */
    fun clearExchangeInfo() {
        exchangeSearchText = ""
        exchangeListData.postValue(mutableListOf())
        currentExchangeUserInfo = null
    }

    /**
     * Swaps the stored source contact with the chosen one; with no stored source, the method only
     * clears the exchange state.
     */
    fun onExchangeItemSelected(destUserInfo: BreakoutSessionContact) {
        currentExchangeUserInfo?.let { sUserInfo ->
            scfBreakoutSessionAssignmentViewModel.exchangeUser(sUserInfo, destUserInfo)
        }
        clearExchangeInfo()
    }

    fun cancelBreakoutDuration() {
        scfBreakoutSessionAssignmentViewModel.cancelBreakoutDuration()
    }

    /**
     * The filter is stored even when no source contact is set, but the list is re-queried only
     * when one is, using that contact's session and contact ids.
     */
    fun searchExchangeList(filter: String = "") {
        exchangeSearchText = filter
        currentExchangeUserInfo?.let {
            exchangeListData.postValue(
                scfBreakoutSessionAssignmentViewModel.getExchangeList(
                    it.sessionId,
                    it.contactId,
                    filter
                )
            )
        }
    }

    fun setUnassignUsersFilter(filter: String) {
        scfBreakoutSessionAssignmentViewModel.setUnassignUsersFilter(filter)
    }

    fun getMoveList(sessionID: UUID, contactID: UUID): BreakoutAssignmentMoveInfo {
        return scfBreakoutSessionAssignmentViewModel.getMoveList(sessionID, contactID)
    }

    fun reset() {
        scfBreakoutSessionAssignmentViewModel.resetBreakoutSessions()
    }

    fun getMoveList(): BreakoutAssignmentMoveInfo {
        return scfBreakoutSessionAssignmentViewModel.getMoveList()
    }

    fun selectUnassignUser(contactID: UUID, selected: Boolean) {
        scfBreakoutSessionAssignmentViewModel.selectUnassignUser(contactID, selected)
    }

    fun moveUser(breakoutSessionContact: BreakoutSessionContact) {
        scfBreakoutSessionAssignmentViewModel.moveUser(breakoutSessionContact)
    }

    /**
     * A null destination falls back to the backend's single-argument moveUser.
     */
    fun moveUser(breakoutSessionContact: BreakoutSessionContact, toSession: UUID?) {
        toSession?.let {
            scfBreakoutSessionAssignmentViewModel.moveUser(breakoutSessionContact, it)
        } ?: scfBreakoutSessionAssignmentViewModel.moveUser(breakoutSessionContact)
    }

    // Unassigned users are selected first and then moved with the rest of the selection.
    val onUserDropToSession = { breakoutSessionContact: BreakoutSessionContact, toSession: UUID ->
        if (breakoutSessionContact.assigned) {
            // Both branches end by removing toSession from collapsedIdList, so the target session
            // is shown expanded after the drop.
            moveUser(breakoutSessionContact, toSession)
        } else {
            selectUnassignUser(breakoutSessionContact.contactId, true)
            moveTo(toSession)
        }
        expandBreakoutSession(toSession.toString())
        Unit
    }

    val getBreakoutAssignmentMoreOptionItems: () -> List<BreakoutAssignmentMoreOptionItem> =
        { scfBreakoutSessionAssignmentViewModel.getSessionMoreOptionItems() }
    val getActionMoreOptionItems: () -> List<BreakoutAssignmentMoreOptionItem> =
        { scfBreakoutSessionAssignmentViewModel.getActionMoreOptionItems() }
    /**
     * Builds a fresh option item carrying only the action type and passes it, together with the
     * id, to the backend; inside apply, this refers to the new item.
     */
    val onAssignmentMoreMenuItemClick: (actionType: BreakoutAssignmentActionType, id: UUID) -> Unit =
        { actionType, id ->
            BreakoutAssignmentMoreOptionItem().apply {
                type = actionType
                scfBreakoutSessionAssignmentViewModel.handleMoreOptionItem(this, id)
            }
            Unit
        }
    /**
     * AskAllReturn has its own backend call; every other type goes through handleMoreOptionItem
     * without an id.
     */
    val onOptionItemClick: (actionType: BreakoutAssignmentActionType) -> Unit =
        { actionType ->
            if (BreakoutAssignmentActionType.AskAllReturn == actionType) {
                scfBreakoutSessionAssignmentViewModel.askAllReturnMainSession()
            } else {
                val moreOptionItemCallback = BreakoutAssignmentMoreOptionItem().apply {
                    type = actionType
                }

                scfBreakoutSessionAssignmentViewModel.handleMoreOptionItem(moreOptionItemCallback)
            }
            Unit
        }

    /**
     * Finishing the edit deselects every unassigned user.
     */
    val onEditNotAssignedUserDoneClick = {
        scfBreakoutSessionAssignmentViewModel.selectAllUnassignUsers(false)
        Unit
    }
    val onNotAssignedSelectAll = { isSelectAll: Boolean ->
        scfBreakoutSessionAssignmentViewModel.selectAllUnassignUsers(isSelectAll)
        Unit
    }
    /**
     * Start and stop both send an action button that has only its type set; any confirmation or
     * result comes back through the callbacks.
     */
    val onEndBreakoutSessionClick = {
        TeamsLogger.debug(LOG_TAG, "onEndBreakoutSessionClick")
        val actionButton = BreakoutAssignmentActionButton()
        actionButton.type = BreakoutAssignmentActionType.StopSessions
        scfBreakoutSessionAssignmentViewModel.handleActionButton(actionButton)
        Unit
    }
    val onStartBreakoutSessionClick = {
        TeamsLogger.debug(LOG_TAG, "onStartBreakoutSessionClick")
        val actionButton = BreakoutAssignmentActionButton()
        actionButton.type = BreakoutAssignmentActionType.StartSessions
        scfBreakoutSessionAssignmentViewModel.handleActionButton(actionButton)
        Unit
    }
    val onNotAssignedItemCheckChanged =
        { contactID: UUID, selected: Boolean ->
            scfBreakoutSessionAssignmentViewModel.selectUnassignUser(
                contactID,
                selected
            )
        }

    /**
     * Only logs; no backend call is made for header buttons.
     */
    val onHeaderButtonControlClick = { predefinedID: String, sessionID: String, buttonType: BreakoutSessionActionButtonType ->
        TeamsLogger.debug(LOG_TAG, "onHeaderButtonControlClick breakout session id=$sessionID groupId = $predefinedID, buttonType=$buttonType")
        Unit
    }
    /**
     * Ids of collapsed sessions in the main list; because it is a snapshot list, isItemCollapsed
     * reads made during composition trigger recomposition when it changes.
     */
    private val collapsedIdList = mutableStateListOf<String>()
    val isItemCollapsed = { breakoutSessionId: String ->
        collapsedIdList.contains(breakoutSessionId)
    }
    val onExchangeHeaderItemClick = { breakoutSessionId: String ->
        if (exchangeCollapsedIdsList.contains(breakoutSessionId)) {
            exchangeCollapsedIdsList.remove(breakoutSessionId)
        } else {
            exchangeCollapsedIdsList.add(breakoutSessionId)
        }
        Unit
    }

    /**
     * Toggles membership: for id "A" absent, one click adds it (collapsed) and the next removes it
     * (expanded); checking contains first keeps duplicates out through this path.
     */
    val onHeaderItemClick = { breakoutSessionId: String ->
        if (collapsedIdList.contains(breakoutSessionId)) {
            collapsedIdList.remove(breakoutSessionId)
        } else {
            collapsedIdList.add(breakoutSessionId)
        }
        TeamsLogger.debug(LOG_TAG, "breakoutSessionId $breakoutSessionId")
        Unit
    }
    val onAddSessionClick: () -> Unit = {
        scfBreakoutSessionAssignmentViewModel.addBreakoutSession()
    }
    /**
     * A null id uses the backend's no-argument overload, the same call as
     * getBreakoutAssignmentMoreOptionItems.
     */
    val onMoreClick: (sessionUUID: UUID?) -> List<BreakoutAssignmentMoreOptionItem> =
        { sessionUUID ->
            if (sessionUUID != null) {
                scfBreakoutSessionAssignmentViewModel.getSessionMoreOptionItems(sessionUUID)
            } else {
                scfBreakoutSessionAssignmentViewModel.getSessionMoreOptionItems()
            }
        }
    val onEditBreakoutSessionName = { sessionId: UUID, newName: String ->
        scfBreakoutSessionAssignmentViewModel.renameBreakoutSession(sessionId, newName)
    }
    /**
     * Only logs the contact's group and session ids.
     */
    val onDetailItemClick = { breakoutSessionContact: BreakoutSessionContact ->
        TeamsLogger.debug(
            LOG_TAG,
            "onDetailItemClick groupId:${breakoutSessionContact.groupId} sessionId:${breakoutSessionContact.sessionId}"
        )
        Unit
    }

    /**
     * Only Remove leads to a backend call; every other button type is just logged.
     */
    val onParticipantsActionBtnClick: (breakoutSessionParticipantActionButtonType: BreakoutSessionParticipantActionButtonType, breakoutSessionContact: BreakoutSessionContact) -> Unit =
        { breakoutSessionParticipantActionButtonType, breakoutSessionContact ->
            TeamsLogger.debug(
                LOG_TAG,
                "onParticipantsActionBtnClick from pop up breakoutSessionParticipantActionButtonType:$breakoutSessionParticipantActionButtonType" +
                    " breakoutSessionContact:$breakoutSessionContact"
            )
            if (breakoutSessionParticipantActionButtonType == BreakoutSessionParticipantActionButtonType.Remove) {
                remove(breakoutSessionContact)
            }
            Unit
        }

    /**
     * Declared after the lambda that calls it, which works because the property is read when the
     * lambda runs, after construction has finished; the same holds for moveTo in
     * onUserDropToSession.
     */
    val remove: (breakoutSessionContact: BreakoutSessionContact) -> Unit =
        { breakoutSessionContact ->
            scfBreakoutSessionAssignmentViewModel.removeUser(breakoutSessionContact)
            Unit
        }
    /**
     * Moves the currently selected unassigned users to the given session, or to the backend's
     * default choice when the id is null.
     */
    val moveTo: (sessionId: UUID?) -> Unit =
        { toSession ->
            toSession?.let { scfBreakoutSessionAssignmentViewModel.moveUnassignUsers(it) }
                ?: scfBreakoutSessionAssignmentViewModel.moveUnassignUsers()
        }

    fun getPeriodicAssignmentHeader(): BreakoutAssignmentHeader {
        return scfBreakoutSessionAssignmentViewModel.getPeriodicAssignmentHeader()
    }

    /**
     * Removing an id that is not in the list changes nothing.
     */
    private fun expandBreakoutSession(breakoutSessionId: String) {
        collapsedIdList.remove(breakoutSessionId)
    }
    /**
     * Example: a first call (id, false) initializes the backend for an in-meeting setup and posts
     * the current info; a later call (id, true) skips setup, fetches remote data, then posts
     * again. After the first call, callID is no longer used.
     */
    fun initialize(callID: UUID, isFetchRemoteData: Boolean) {
        if (!isInitialized) {
            val breakoutInitConfig = BreakoutInitConfig().apply {
                type = BreakoutInitType.InMeeting
            }
            scfBreakoutSessionAssignmentViewModel.initialize(callID, breakoutInitConfig)
            isInitialized = true
        }
        if (isFetchRemoteData) {
            scfBreakoutSessionAssignmentViewModel.fetchAssignmentInfo()
        }
        // The info is read synchronously right after any fetch request, and the whole object and
        // its two parts are posted together.
        scfBreakoutSessionAssignmentViewModel.getAssignmentInfo().apply {
            breakoutAssignmentInfoLiveData.postValue(this)
            unassignedInfoLiveData.postValue(this.unassignedInfo)
            assignedInfoLiveData.postValue(this.assignedInfo)
        }
    }

    /**
     * Bypasses the backend entirely and posts the given info to the same three LiveData fields.
     */
    fun setBreakoutAssignmentInfoForPreview(breakoutAssignmentInfo: BreakoutAssignmentInfo) {
        breakoutAssignmentInfoLiveData.postValue(breakoutAssignmentInfo)
        unassignedInfoLiveData.postValue(breakoutAssignmentInfo.unassignedInfo)
        assignedInfoLiveData.postValue(breakoutAssignmentInfo.assignedInfo)
    }

    override fun onBreakoutAssignmentClosed() {
        clearExchangeInfo()
    }

    /**
     * The update type picks which lists are reposted: AllInfo posts both,
     * HeaderFooterAndUnassignedList posts only unassigned, HeaderFooterAndAssignedList posts only
     * assigned, and any other type posts neither.
     */
    override fun onBreakoutAssignmentChanged(
        callID: UUID,
        breakoutAssignmentInfo: BreakoutAssignmentInfo,
        meetingBreakoutOpenStatus: MeetingBreakoutOpenStatus
    ) {
        if (breakoutAssignmentInfo.breakoutUpdateType == BreakoutAssignmentUpdateInfoType.AllInfo ||
            breakoutAssignmentInfo.breakoutUpdateType == BreakoutAssignmentUpdateInfoType.HeaderFooterAndUnassignedList
        ) {
            unassignedInfoLiveData.postValue(breakoutAssignmentInfo.unassignedInfo)
            TeamsLogger.debug(LOG_TAG, "unassignedInfoLiveData update called")
        }
        if (breakoutAssignmentInfo.breakoutUpdateType == BreakoutAssignmentUpdateInfoType.AllInfo ||
            breakoutAssignmentInfo.breakoutUpdateType == BreakoutAssignmentUpdateInfoType.HeaderFooterAndAssignedList
        ) {
            assignedInfoLiveData.postValue(breakoutAssignmentInfo.assignedInfo)
            TeamsLogger.debug(LOG_TAG, "assignedInfoLiveData update called")
        }
        // The full info and the open status are posted on every change; with postValue, several
        // posts before the main thread runs leave observers seeing only the last value.
        breakoutAssignmentInfoLiveData.postValue(breakoutAssignmentInfo)
        breakoutSessionOpenStatusAlertEvent.postValue(meetingBreakoutOpenStatus)
    }

    override fun onBreakoutAssignmentActionResult(
        actionType: BreakoutAssignmentActionType,
        actionResult: BreakoutAssignmentActionResult
    ) {
        // Only ResetAllSessions is handled; results for every other action type are ignored here.
        when (actionType) {
            BreakoutAssignmentActionType.ResetAllSessions -> {
                if (actionResult.result) {
                    singleResetAllSessionSingleLiveEvent.postValue(true)
                } else {
                    TeamsLogger.debug(LOG_TAG, "ResetAllSessions fail")
                }
            }
            else -> Unit
        }
    }

    /**
     * Passes the alert on as a one-shot event, so an observer that resubscribes does not show it
     * again.
     */
    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        breakoutConfirmAlertEvent.postValue(messageAlert)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the backend from calling into this instance once it has been cleared.
        scfBreakoutSessionAssignmentViewModel.unregister()
    }

    fun saveAndClose() {
        scfBreakoutSessionAssignmentViewModel.saveAndClose()
    }

    fun getActionConfirmation(actionType: BreakoutAssignmentActionType): BreakoutAssignmentActionConfirmation {
        return scfBreakoutSessionAssignmentViewModel.getActionConfirmation(actionType)
    }

    fun checkAndNotifyBroadCastSelfPolicy(): Boolean {
        return scfBreakoutSessionAssignmentViewModel.checkAndNotifyBroadCastSelfPolicy()
    }

    companion object {
        /**
         * Tag shared by every debug log in this class.
         */
        private const val LOG_TAG = "CallBreakoutSession"
    }
}
