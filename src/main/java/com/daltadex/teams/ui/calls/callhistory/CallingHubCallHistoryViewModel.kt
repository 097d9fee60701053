/*
 * Connects the shared calling-hub call history and call recordings view models to the Android UI
 * of the calling hub. It registers itself as the callback for both models, keeps their latest
 * lists in state flows, and passes list changes, tab choices and dialog or navigation requests to
 * the UI through StateFlow, SharedFlow and LiveData. UI actions such as fetching, deleting,
 * running item actions or pulling a call go to the shared models, and their callbacks then change
 * this class's state. combinedList joins the selected tab's list with the active-call bricklets
 * and a filter header into the single list the screen shows. Registration happens in init and is
 * undone in onCleared.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.BlindCallPullAlertStrings
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.CallHistoryActionParams
import com.daltadex.scf.commonhead.models.CallHistoryActionType
import com.daltadex.scf.commonhead.models.CallHistoryEmptyText
import com.daltadex.scf.commonhead.models.CallHistoryInfo
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryItemDisposition
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.CallIntent
import com.daltadex.scf.commonhead.models.CallRecordingActionType
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MultilineMenuInfo
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailLayout
import com.daltadex.scf.commonhead.viewmodels.ICallingHubCallHistoryViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingHubCallHistoryViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ICallingHubCallRecordingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingHubCallRecordingsViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallPullUtils
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.util.CapabilitiesHelper

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two bottom-bar flags are vars because setTabsInBottomNavigationBarMode can change them
 * later, and getCallHistoryTabs reads them each time it builds the tab list.
 */
class CallingHubCallHistoryViewModel(
    internal val scfCallingHubCallHistoryViewModel: ICallingHubCallHistoryViewModel,
    private val scfCallingHubCallRecordingsViewModel: ICallingHubCallRecordingsViewModel,
    private val brickletsViewModel: BrickletsViewModel,
    private val callHistoryRecentsViewModel: CallHistoryRecentsViewModel,
    private val capabilitiesHelper: CapabilitiesHelper,
    private var contactTabInBottomNavigationBarMode: Boolean = false,
    private var voicemailTabInBottomNavigationBarMode: Boolean = false
) : ViewModel(),
    ICallingHubCallHistoryViewModelCallback, ICallingHubCallRecordingsViewModelCallback,
    CallPullUtils.ICallPullDataProvider {

    /**
     * Holds the couldShowMore value from the last full list update. Partial and single-item
     * updates leave it unchanged. showMoreCallHistory reads it through isShowMore.
     */
    private var _couldShowMoreCallHistoryItems = false
    var launchedE911 = false
    var launchedE911Item: CallHistoryItem? = null
    var launchedE911ItemRecording: CallRecordingItem? = null

    /**
     * Carries the tab list and the unread flag for the screen. init and the shared-model callbacks
     * set it with postValue, while setTabsInBottomNavigationBarMode sets it with value, so that
     * method must run on the main thread.
     */
    val callHistoryInfoData = MutableLiveData<CallHistoryInfoData>()
    /**
     * Single source of the full history list. Every history callback publishes a new list instead
     * of changing the old one. Several methods lock on this object, reached through
     * callHistoryAllItems, which returns the same instance, while they copy, edit and publish it.
     */
    private val _callHistoryAllItemsMutableStateFlow =
        MutableStateFlow<List<CallHistoryItem>>(emptyList())

    val isShowMore: Boolean
        get() = _couldShowMoreCallHistoryItems

    val callHistoryAllItems: StateFlow<List<CallHistoryItem>>
        get() = _callHistoryAllItemsMutableStateFlow

    /**
     * Each read of this property builds a new flow in viewModelScope that keeps only Missed and
     * Declined items. It shows an empty list until first collected and stops its upstream as soon
     * as no collector remains.
     */
    val callHistoryMissedItems: StateFlow<List<CallHistoryItem>>
        get() = _callHistoryAllItemsMutableStateFlow
            .map { items ->
                items.filter { it.callDisposition == CallHistoryItemDisposition.Missed || it.callDisposition == CallHistoryItemDisposition.Declined }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    private val _callRecordingItemsMutableStateFlow =
        MutableStateFlow<List<CallRecordingItem>>(emptyList())
    val callRecordingItems: StateFlow<List<CallRecordingItem>>
        get() = _callRecordingItemsMutableStateFlow

    /**
     * Starts at NULL_UUID. StateFlow skips a value equal to the current one, so asking for the
     * same conversation twice in a row emits only once.
     */
    private val _openConversationIdMutableStateFlow = MutableStateFlow<UUID>(NULL_UUID)
    val openConversationId: StateFlow<UUID>
        get() = _openConversationIdMutableStateFlow

    /**
     * Follows the same start value and emission rule as the conversation id above.
     */
    private val _addToContactIdMutableStateFlow = MutableStateFlow<UUID>(NULL_UUID)
    val addToContactId: StateFlow<UUID>
        get() = _addToContactIdMutableStateFlow

    /**
     * One extra slot with DROP_OLDEST means emit never suspends: if the collector has not taken
     * the previous event yet, the new one replaces it. With no subscriber and no replay, emitted
     * events are not kept at all.
     */
    private val _actionCallbackInfoStateFlow = MutableSharedFlow<CallActionEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val actionCallbackInfoStateFlow:SharedFlow<CallActionEvent>
        get() = _actionCallbackInfoStateFlow

    /**
     * Receives a new value whenever the shared model reports a connection change, whereas the
     * getter below asks the shared model for the current state on every read.
     */
    val voicemailConnectionStateChanged = MutableLiveData<VoicemailConnectionState>()
    val voicemailConnectionState: VoicemailConnectionState
        get() = scfCallingHubCallHistoryViewModel.getVoicemailConnectionState()


    /**
     * Id of the recording whose post-call summary was requested last. fetchPostCallSummary sets
     * it, and onCallRecordingsUpdated uses it to pick which recording feeds currentRecording.
     */
    private var currentRecordingId = NULL_UUID

    private val _currentRecordingMutableStateFlow = MutableStateFlow(CallRecordingItem())
    val currentRecording: StateFlow<CallRecordingItem>
        get() = _currentRecordingMutableStateFlow

    /**
     * Picks the flow from the tab selected at the moment the getter runs, so a flow already
     * obtained does not follow a later tab change. Missed and All both come from the history list,
     * and Recordings comes from the recordings list. The cast only widens the element type.
     */
    val selectedTabStateFlow: StateFlow<List<Any>>
        get() = when (callHistoryRecentsViewModel.selectedTab.value.tabType) {
            CallingHubTabType.Missed -> callHistoryMissedItems
            CallingHubTabType.Recordings -> callRecordingItems
            CallingHubTabType.All -> callHistoryAllItems
        } as StateFlow<List<Any>>

    /**
     * Each read creates new, eagerly started flows in viewModelScope and in
     * brickletsViewModel.viewModelScope, so reading the property again starts another set instead
     * of reusing the earlier one.
     */
    val combinedList: StateFlow<List<Any>>
        get() {
            val selectedTabStateFlow = selectedTabStateFlow.stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                emptyList()
            )
            // Turns the LiveData into a flow seeded with its current value, or an empty list when
            // it has none yet, so combine can emit before the first bricklet update arrives.
            val activeCallBricklets =
                brickletsViewModel.activeCallBricklets.asFlow().stateIn(
                    brickletsViewModel.viewModelScope,
                    SharingStarted.Eagerly,
                    brickletsViewModel.activeCallBricklets.value ?: emptyList()
                )
            // combine merges again whenever either the tab list or the bricklets change. The line
            // id is read only at that moment, so changing the line alone does not trigger a new
            // merge.
            return combine(selectedTabStateFlow, activeCallBricklets) { itemList, brickletList ->
                mergeItemsWithBricklets(
                    itemList,
                    brickletList,
                    callHistoryRecentsViewModel.selectedTab.value.line.lineId
                )
            }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        }

    /**
     * Becomes true as soon as fetchItems is called, before the fetch finishes. It is atomic so any
     * thread can read it.
     */
    private val hasInitialFetchOfItems = AtomicBoolean(false)
    fun hasFirstFetchOfItems() = hasInitialFetchOfItems.get()

    /**
     * This getter and the ones below query the shared model or capabilities helper on every read
     * and cache nothing.
     */
    val unreadVoicemailCount: Long
        get() = scfCallingHubCallHistoryViewModel.getUnreadVoicemailCount()

    val showUnreadIndicator: Boolean
        get() = scfCallingHubCallHistoryViewModel.getCallHistoryInfo().showUnreadIndicator

    val voicemailLayout: VoicemailLayout
        get() = scfCallingHubCallHistoryViewModel.getVoicemailLayout()

    val showCallPickup: Boolean
        get() = scfCallingHubCallHistoryViewModel.getCallHistoryInfo().showCallPickup

    val showCallRetrieve: Boolean
        get() = scfCallingHubCallHistoryViewModel.getCallHistoryInfo().showCallRetrieve

    val isMultiLineEnabled: Boolean
        get() = scfCallingHubCallHistoryViewModel.getCallHistoryInfo().showFilterByLine

    val isContactListEnabled: Boolean
        get() = capabilitiesHelper.shouldShowContactInCallingTab

    val areOnlyCallsAvailable: Boolean
        get() = scfCallingHubCallHistoryViewModel.areOnlyCallsAvailable()

    init {
        // Registers this object for history callbacks; onCleared undoes the registration.
        scfCallingHubCallHistoryViewModel.register(this)
        scfCallingHubCallHistoryViewModel.clearResolverRecords()
        // Registers for recordings callbacks as well, so both kinds of events reach this object
        // from construction on.
        scfCallingHubCallRecordingsViewModel.register(this)
        // postValue lets construction happen off the main thread. The tabs here use the bottom-bar
        // flags given to the constructor.
        callHistoryInfoData.postValue(
            CallHistoryInfoData(
                showUnreadIndicator,
                getCallHistoryTabs(voicemailLayout, isContactListEnabled)
            )
        )
    }

    /**
     * Changes the tab mode and republishes the tab list right away. It uses LiveData.value, so it
     * must be called on the main thread.
     */
    fun setTabsInBottomNavigationBarMode(
        contactTabInBottomNavigationBarMode: Boolean,
        voicemailTabInBottomNavigationBarMode: Boolean
    ) {
        this@CallingHubCallHistoryViewModel.contactTabInBottomNavigationBarMode =
            contactTabInBottomNavigationBarMode
        this@CallingHubCallHistoryViewModel.voicemailTabInBottomNavigationBarMode =
            voicemailTabInBottomNavigationBarMode
        callHistoryInfoData.value =
            CallHistoryInfoData(
                showUnreadIndicator,
                getCallHistoryTabs(
                    voicemailLayout,
                    isContactListEnabled
                )
            )
    }

    /**
     * Removes both registrations so the shared models stop calling into a cleared view model. It
     * also clears the bricklets view model that was passed in.
     */
    public override fun onCleared() {
        super.onCleared()
        scfCallingHubCallHistoryViewModel.unregister()
        scfCallingHubCallRecordingsViewModel.unregister()
        brickletsViewModel.onCleared()
    }

    internal fun fetchCallHistoryItems() {
        scfCallingHubCallHistoryViewModel.fetchAllCallHistoryItems()
    }

    internal fun fetchCallRecordingItems() {
        scfCallingHubCallRecordingsViewModel.fetchCallRecordings()
    }

    /**
     * Switches automatic syncing of recordings on or off as the recordings tab becomes active or
     * inactive.
     */
    fun recordingsTabMadeActive(isActive: Boolean) {
        scfCallingHubCallRecordingsViewModel.enableCallRecordingAutoSync(isActive)
    }

    /**
     * Nothing is returned from here; results arrive through onCallHistoryItemsUpdated or
     * onCallRecordingsUpdated. The call runs on the IO dispatcher. Missed and All both fetch the
     * full history, because the missed list is filtered from it locally.
     */
    fun fetchItems(type: CallingHubTabType) {
        TeamsLogger.debug(TAG, "fetchItems for tab: $type")
        hasInitialFetchOfItems.set(true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (type == CallingHubTabType.Recordings) {
                    fetchCallRecordingItems()
                } else {
                    fetchCallHistoryItems()
                }
            }
        }
    }

    private fun mergeItemsWithBricklets(
        itemList: List<Any>?,
        brickletList: List<Bricklet>,
        selectedLine: Int
    ): List<Any> {
        val mergedList = mutableListOf<Any>().apply {
            if (brickletList.isNotEmpty()) {
                addAll(brickletList)
            }
            add(
                Triple(
                    callHistoryRecentsViewModel.callingFilters,
                    callHistoryRecentsViewModel.selectedTab,
                    callHistoryRecentsViewModel.multilineFilter
                )
            )
        }

        when {
            // A null list gives a loading placeholder, and an empty list gives an Empty
            // placeholder.
            itemList == null -> {
                mergedList.add(BrickletBaseFragment.Loading())
            }

            itemList.isEmpty() -> {
                mergedList.add(BrickletBaseFragment.Empty())
            }

            // An empty list never reaches this branch because the branch above matches first. When
            // line filtering removes every history item, Empty is shown instead of a blank area.
            itemList.all { it is CallHistoryItem } -> {
                val filteredItems =
                    (itemList as List<CallHistoryItem>).filterCallHistoryItemsByLineId(selectedLine)
                if (filteredItems.isEmpty()) {
                    mergedList.add(BrickletBaseFragment.Empty())
                } else {
                    mergedList.addAll(filteredItems)
                }
            }

            // Recordings are not filtered by line. A list that mixes item types matches no branch
            // and ends up with only the bricklets and the header.
            itemList.all { it is CallRecordingItem } -> {
                mergedList.addAll(itemList)
            }
        }
        return mergedList
    }

    /**
     * A line id of zero or below means no line filter, and the same list instance comes back
     * unchanged.
     */
    private fun List<CallHistoryItem>.filterCallHistoryItemsByLineId(lineId: Int): List<CallHistoryItem> {
        return if (lineId > 0) {
            filter { it.lineId == lineId }
        } else {
            this
        }
    }

    /**
     * Moves the iterator forward until it finds an item with the same sessionId, replaces that
     * item in place and returns true. Only the first match is replaced, and the list size never
     * changes. Returns false when no item shares the session.
     */
    private fun updateCallHistory(
        changedRecord: CallHistoryItem,
        iterator: MutableListIterator<CallHistoryItem>
    ): Boolean {
        iterator.forEach {
            if (changedRecord.sessionId == it.sessionId) {
                iterator.set(changedRecord)
                return true
            }
        }
        return false
    }

    /**
     * Only replaces an item already in the list. A record for an unknown session is dropped and
     * nothing is emitted. couldShowMore is only logged here and is not stored.
     */
    override fun onCallHistoryItemUpdated(item: CallHistoryItem, couldShowMore: Boolean) {
        synchronized(callHistoryAllItems) {
            TeamsLogger.debug(
                TAG,
                "couldShowMore = $couldShowMore, item.id = ${item.id}, current items size = ${callHistoryAllItems.value.size}"
            )
            // Works on a copy so the list subscribers already hold is never changed after it has
            // been published.
            val newItems = callHistoryAllItems.value.toMutableList()
            if (updateCallHistory(item, newItems.listIterator())) {
                _callHistoryAllItemsMutableStateFlow.update { newItems }
            }
        }
    }

    /**
     * Replaces the whole list with the one given, even if it is shorter. It stores couldShowMore,
     * which decides whether showMoreCallHistory fetches anything.
     */
    override fun onCallHistoryItemsUpdated(
        items: MutableList<CallHistoryItem>,
        couldShowMore: Boolean
    ) {
        TeamsLogger.debug(
            TAG,
            "couldShowMore = $couldShowMore, new list size = ${items.size}, current list size = ${callHistoryAllItems.value.size}"
        )

        _callHistoryAllItemsMutableStateFlow.update {
            items
        }

        _couldShowMoreCallHistoryItems = couldShowMore
    }

    /**
     * Example: current sessions A, B, C and a partial update with B' and D give A, B', C; D is not
     * added. If no record matches, no new value is published.
     */
    override fun onCallHistoryPartialItemsUpdated(items: MutableList<CallHistoryItem>) {
        TeamsLogger.debug(
            TAG,
            "partial update, list size = ${items.size}, current list size = ${callHistoryAllItems.value.size}"
        )

        synchronized(callHistoryAllItems) {
            var refresh = false
            val newItems = callHistoryAllItems.value.toMutableList()
            items.forEach { changedRecord ->
                val location = newItems.indexOfFirst { it.sessionId == changedRecord.sessionId }
                if (location != -1) {
                    newItems[location] = changedRecord
                    refresh = true
                }
            }
            if (refresh) {
                _callHistoryAllItemsMutableStateFlow.update {
                    newItems
                }
            }
        }
    }

    /**
     * Removes every item whose id equals any of the given ids and always publishes. StateFlow
     * still skips the value when the new list equals the old one, for example when nothing was
     * removed.
     */
    override fun onCallHistoryItemsDeleted(removedItemIds: MutableList<UUID>) {
        synchronized(callHistoryAllItems) {
            val newItems = callHistoryAllItems.value.toMutableList()
            removedItemIds.forEach { id -> newItems.removeAll { it.id == id } }
            _callHistoryAllItemsMutableStateFlow.update { newItems }
        }
    }

    /**
     * The failure is only logged; this method shows the alert to no one.
     */
    override fun onCallHistoryItemDeleteFailed(msgAlert: MessageAlert) {
        TeamsLogger.debug(TAG, "failed to remove call history item")
    }

    /**
     * Replaces the recordings list as a whole, without the lock used for the history list.
     */
    override fun onCallRecordingsUpdated(items: MutableList<CallRecordingItem>) {
        _callRecordingItemsMutableStateFlow.update {
            items
        }

        // If we received a new list of call recordings and we're waiting for this
        // event to get the details for a specific recording, update the
        // _currentRecordingMutableStateFlow as well
        if (currentRecordingId.isValidUuid()) {
            // If the matching recording has no details yet, currentRecording stays as it was and
            // currentRecordingId stays set, so a later list that carries the details still updates
            // it.
            items.firstOrNull { it.id == currentRecordingId }?.let {
                if (it.callRecordingDetails.isNotEmpty()) {
                    _currentRecordingMutableStateFlow.update { _ ->
                        it
                    }
                }
            }
        }
    }

    override fun onOpenChatRequested(conversationId: String) {
        // UUID.fromString throws IllegalArgumentException when the string is not a UUID.
        _openConversationIdMutableStateFlow.value = UUID.fromString(conversationId)
    }

    override fun onAddToContactRequested(contactId: String) {
        // Same parsing and exception as onOpenChatRequested, for the contact id.
        _addToContactIdMutableStateFlow.value = UUID.fromString(contactId)
    }

    fun removeCallHistoryItems(callHistoryItemList: MutableList<UUID>) {
        TeamsLogger.debug(TAG, "removing ${callHistoryItemList.size} call history item(s)")
        // The local list is not touched here; it changes only when one of the history callbacks
        // arrives.
        scfCallingHubCallHistoryViewModel.deleteItems(callHistoryItemList)
    }

    fun removeCallRecordingItem(recordingItemId: UUID) {
        TeamsLogger.debug(TAG, "removing call recording item")
        // Recording deletion goes through the general recording action call with default
        // parameters.
        scfCallingHubCallRecordingsViewModel.callRecordingAction(
            recordingItemId, CallRecordingActionType.Delete, CallHistoryActionParams()
        )
    }

    fun showMoreCallHistory() {
        // Does nothing unless the last full list update reported more items. The extra fetch runs
        // on the IO dispatcher.
        if (isShowMore) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    scfCallingHubCallHistoryViewModel.fetchMoreHistoryItems()
                }
            }
        }
    }

    fun markAllMissedCallAsRead() {
        // Runs on viewModelScope's default main dispatcher, unlike the fetch calls, which switch
        // to IO.
        viewModelScope.launch {
            scfCallingHubCallHistoryViewModel.markAllMissedAsRead()
        }
    }

    val emptyCallHistoryText: CallHistoryEmptyText
        get() = scfCallingHubCallHistoryViewModel.getEmptyCallHistoryText()

    val noMissedCallsText: CallHistoryEmptyText
        get() = scfCallingHubCallHistoryViewModel.getNoMissedCallsText()

    val emptyCallRecordingsText: CallHistoryEmptyText
        get() {
            val callRecordingsEmptyInfo =
                scfCallingHubCallRecordingsViewModel.getCallRecordingsEmptyInfo()

            // Copies the title and description from the recordings model's empty info into a
            // CallHistoryEmptyText, so all three empty texts share one type.
            return CallHistoryEmptyText().apply {
                title = callRecordingsEmptyInfo.title
                emptyDescription = callRecordingsEmptyInfo.emptyDescription
            }
        }

    override fun onShowDisconnectingDeviceDialog(
        action: CallHistoryActionType,
        item: CallHistoryItem,
        actionParams: CallHistoryActionParams
    ) {
        // Each history-side callback wraps its arguments in a CallActionEvent with the history
        // item set and the recording slot null, then sends the event to the UI.
        updateCallBackInfoState(CallActionEvent.ShowDisconnectingDeviceDialog(action, item, null, actionParams))
    }

    override fun onShowPhoneDialerOptionDialog(
        action: CallHistoryActionType,
        item: CallHistoryItem,
        actionParams: CallHistoryActionParams
    ) {
        updateCallBackInfoState(CallActionEvent.ShowPhoneDialerOptionDialog(action, item, null, actionParams))
    }

    override fun onShowCallWithPreferredLineDialog(
        action: CallHistoryActionType,
        item: CallHistoryItem,
        actionParams: CallHistoryActionParams,
        messageAlert: MessageAlert
    ) {
        updateCallBackInfoState(CallActionEvent.ShowCallWithPreferredLineDialog(action, item, null, actionParams, messageAlert))

    }

    override fun onShowNoPhoneServiceAlert(
        callBackNumber: String,
        alertTitle: String,
        alertMessage: String,
        suggestNativeDialer: Boolean
    ) {
        // This alert carries no item, so it is the same event the recordings callback sends.
        updateCallBackInfoState(CallActionEvent.ShowNoPhoneServiceAlert(callBackNumber, alertTitle, alertMessage, suggestNativeDialer))
    }

    override fun onHandleE911Call(
        action: CallHistoryActionType,
        item: CallHistoryItem,
        actionParams: CallHistoryActionParams,
        emergencyDialingSequence: EmergencyDialingSequence
    ) {
        updateCallBackInfoState(CallActionEvent.HandleE911Call(action, item, null, actionParams, emergencyDialingSequence))
    }

    override fun onShowNativeDialingDialog(
        action: CallHistoryActionType,
        item: CallHistoryItem,
        actionParams: CallHistoryActionParams
    ) {
        updateCallBackInfoState(CallActionEvent.ShowNativeDialingDialog(action, item, null, actionParams))
    }

    override fun onCallUsingNativeDialer(callBackNumber: String) {
        updateCallBackInfoState(CallActionEvent.CallUsingNativeDialer(callBackNumber))
    }

    override fun onShowActiveCallView(callId: UUID) {
        updateCallBackInfoState(CallActionEvent.ShowActiveCallView(callId))
    }

    override fun onShowCallInterstitialPage(callId: UUID, conversationId: UUID) {
        updateCallBackInfoState(CallActionEvent.ShowCallInterstitialPage(callId, conversationId))
    }

    override fun onShowExistingCallAlert(alertText: String) {
        updateCallBackInfoState(CallActionEvent.ShowExistingCallAlert(alertText))
    }

    fun convertFromCallHistoryRecord(record: CallHistoryRecord): CallHistoryItem {
        return scfCallingHubCallHistoryViewModel.convertFromCallHistoryRecord(record)
    }

    fun convertToCallHistoryRecord(callHistoryItem: CallHistoryItem): CallHistoryRecord {
        return scfCallingHubCallHistoryViewModel.convertToCallHistoryRecord(callHistoryItem)
    }

    fun getItemBySessionId(sessionId: String): CallHistoryItem {
        // Compares against the string form of sessionId under the list lock.
        synchronized(callHistoryAllItems) {
            TeamsLogger.debug(TAG, "current list item size = ${callHistoryAllItems.value.size}")
            val item =
                callHistoryAllItems.value.firstOrNull { it.sessionId.toString() == sessionId }
            if (item != null) TeamsLogger.debug(
                TAG,
                "item found"
            ) else TeamsLogger.debug(TAG, "item NOT found")
            // Returns an empty CallHistoryItem when nothing matches, never null, so callers have
            // to tell a real item from the default one.
            return item ?: CallHistoryItem()
        }
    }

    fun getItemByUUID(uuid: UUID): CallHistoryItem {
        synchronized(callHistoryAllItems) {
            TeamsLogger.debug(TAG, " current list item size = ${callHistoryAllItems.value.size}")
            // Looks an item up by its id; a miss also returns a default item.
            val item = callHistoryAllItems.value.firstOrNull { it.id == uuid }
            if (item != null) TeamsLogger.debug(
                TAG,
                "item found"
            ) else TeamsLogger.debug(TAG, "item NOT found")
            return item ?: CallHistoryItem()
        }
    }

    override fun sendNativeDialerTelemetry(
        isNativeDialer: Boolean,
        intent: CallIntent
    ) {
        scfCallingHubCallHistoryViewModel.sendNativeDialerTelemetry(isNativeDialer, intent)
    }

    fun isMobileE911Number(userInput: String): Boolean {
        return scfCallingHubCallHistoryViewModel.isMobileE911Number(userInput)
    }

    fun openChatFromRecording(recordingItemId: UUID) {
        TeamsLogger.debug(TAG, "open chat from recording")
        scfCallingHubCallRecordingsViewModel.callRecordingAction(
            recordingItemId, CallRecordingActionType.Chat, CallHistoryActionParams()
        )
    }

    fun addToContactFromRecording(recordingItemId: UUID) {
        TeamsLogger.debug(TAG, "add to contact from recording")
        scfCallingHubCallRecordingsViewModel.callRecordingAction(
            recordingItemId, CallRecordingActionType.AddToContact, CallHistoryActionParams()
        )
    }

    fun getCallRecording(recordingId: UUID): CallRecordingItem {
        // Asks the recordings model directly rather than searching the local recordings list.
        return scfCallingHubCallRecordingsViewModel.getCallRecording(recordingId)
    }

    fun fetchPostCallSummary(recordingId: UUID) {
        // Stores the id before asking for the summary, so the next recordings list that carries
        // details for this recording updates currentRecording.
        currentRecordingId = recordingId
        scfCallingHubCallRecordingsViewModel.fetchPostCallSummary(recordingId)
    }

    fun isDeleteRecordingsEnabled(): Boolean {
        return scfCallingHubCallRecordingsViewModel.isDeleteRecordingsEnabled()
    }

    fun isBroadWorksUnifiedCallHistoryEnabled(): Boolean {
        return scfCallingHubCallHistoryViewModel.isBroadWorksMultilineUnifiedCallHistoryEnabled()
    }

    fun isSkipCallHistoryItemsFetchEnabled(): Boolean {
        return scfCallingHubCallHistoryViewModel.isSkipCallHistoryItemsFetchEnabledMobile()
    }

    private fun updateCallBackInfoState(info: CallActionEvent) {
        // Emits inside a coroutine so callbacks from the shared models do not wait. With the
        // drop-oldest buffer, the emit returns at once.
        viewModelScope.launch {
            _actionCallbackInfoStateFlow.emit(info)
        }
    }

    override fun onCallHistoryInfoChanged(info: CallHistoryInfo) {
        // Takes the unread flag from the event itself but recomputes the tabs from the current
        // layout and contact setting.
        callHistoryInfoData.postValue(
            CallHistoryInfoData(
                info.showUnreadIndicator,
                getCallHistoryTabs(voicemailLayout, isContactListEnabled)
            )
        )
    }

    override fun onVoicemailConnectionStateChanged(state: VoicemailConnectionState) {
        voicemailConnectionStateChanged.postValue(state)
    }

    override fun onVoicemailLayoutChanged(layout: VoicemailLayout) {
        // Uses the new layout from the event, while the unread flag is read again from the shared
        // model.
        callHistoryInfoData.postValue(
            CallHistoryInfoData(
                showUnreadIndicator,
                getCallHistoryTabs(layout, isContactListEnabled)
            )
        )
    }

    fun isCallPullFloatingButtonVisible(): Boolean {
        // Both flags of the current history info must be true. The info is fetched twice, once for
        // each flag.
        return scfCallingHubCallHistoryViewModel.getCallHistoryInfo().showCallPull &&
            scfCallingHubCallHistoryViewModel.getCallHistoryInfo().showCallPullInFAB
    }

    fun requestCallPull(blind: Boolean): String {
        // Returns the shared model's result in its string form.
        return scfCallingHubCallHistoryViewModel.requestCallPull(blind).toString()
    }

    fun isDialpadDisabled(): Boolean {
        return scfCallingHubCallHistoryViewModel.isDialpadDisabled()
    }

    override fun joinCallPull(callId: UUID) {
        // This and the following overrides serve CallPullUtils as its data provider and pass
        // straight through to the shared models.
        scfCallingHubCallHistoryViewModel.joinCallPull(callId)
    }

    override fun getBlindCallPullAlertStrings(): BlindCallPullAlertStrings {
        return callHistoryRecentsViewModel.getBlindCallPullAlertStrings()
    }

    override fun getInviteForCallPull(): String {
        return scfCallingHubCallHistoryViewModel.getInviteForCallPull()
    }

    override fun joinCallInfoForCallPull(
        blind: Boolean,
        bypassNativeDialing: Boolean
    ): JoinCallInfo {
        return scfCallingHubCallHistoryViewModel.joinCallInfoForCallPull(
            blind,
            bypassNativeDialing
        )
    }

    /**
     Get all the tabs enabled for CallingHub Tab Module
     @param voicemailLayout retrieved from call settings config setting
     @return A list of type [CallHistoryTab] that contains the list of tabs that are enabled
     */
    fun getCallHistoryTabs(
        voicemailLayout: VoicemailLayout,
        isContactListEnabled: Boolean
    ): MutableList<CallHistoryTab> {
        TeamsLogger.debug(
            TAG,
            "contactTabInBottomNavigationBarMode: $contactTabInBottomNavigationBarMode" +
                " voicemailTabInBottomNavigationBarMode: $voicemailTabInBottomNavigationBarMode" +
                " voicemailLayout: $voicemailLayout"
        )
        val tabs = mutableListOf<CallHistoryTab>()
        // The bottom-bar modes take priority: contact mode gives only Contacts, and otherwise
        // voicemail mode gives only Voicemail, whatever the layout.
        when {
            contactTabInBottomNavigationBarMode -> {
                tabs.add(CallHistoryTab.Contacts)
                return tabs
            }
            voicemailTabInBottomNavigationBarMode -> {
                tabs.add(CallHistoryTab.Voicemail)
                return tabs
            }
        }
        // Recents always comes first otherwise. Example: contacts enabled with layout None give
        // [Recents, Contacts]; contacts off with any voicemail layout give [Recents, Voicemail].
        tabs.add(CallHistoryTab.Recents)
        if (isContactListEnabled) {
            tabs.add(CallHistoryTab.Contacts)
        }
        if (voicemailLayout != VoicemailLayout.None) {
            tabs.add(CallHistoryTab.Voicemail)
        }
        return tabs
    }

    fun getFilterByLineMenuInfo(): MultilineMenuInfo {
        return scfCallingHubCallHistoryViewModel.getFilterByLineMenuInfo()
    }

    fun callRecordingItemExecuteAction(
        recordingId: UUID,
        action: CallRecordingActionType,
        actionParams: CallHistoryActionParams
    ) {
        TeamsLogger.debug(TAG, "executing action: $action for call recording item")
        // General path for any recording action. removeCallRecordingItem, openChatFromRecording
        // and addToContactFromRecording make the same call with a fixed action.
        scfCallingHubCallRecordingsViewModel.callRecordingAction(recordingId, action, actionParams)
    }

    /**
     * Only the three calling actions have a history counterpart, and every other action maps to
     * Unknown. The when has no else branch, so adding a constant to CallRecordingActionType stops
     * this from compiling until the new constant is mapped.
     */
    private fun convertCallRecordingActionTypeToCallHistoryActionType(action: CallRecordingActionType): CallHistoryActionType {
        return when (action) {
            CallRecordingActionType.Call -> CallHistoryActionType.Call
            CallRecordingActionType.AudioCall -> CallHistoryActionType.AudioCall
            CallRecordingActionType.VideoCall -> CallHistoryActionType.VideoCall
            CallRecordingActionType.PlayRecording -> CallHistoryActionType.Unknown
            CallRecordingActionType.MoreMenu -> CallHistoryActionType.Unknown
            CallRecordingActionType.Chat -> CallHistoryActionType.Unknown
            CallRecordingActionType.SendEmail -> CallHistoryActionType.Unknown
            CallRecordingActionType.Delete -> CallHistoryActionType.Unknown
            CallRecordingActionType.CopyNotes -> CallHistoryActionType.Unknown
            CallRecordingActionType.AddToContact -> CallHistoryActionType.Unknown
            CallRecordingActionType.Number -> CallHistoryActionType.Unknown
            CallRecordingActionType.ThumbsUp -> CallHistoryActionType.Unknown
            CallRecordingActionType.ThumbsDown -> CallHistoryActionType.Unknown
            CallRecordingActionType.Unknown -> CallHistoryActionType.Unknown
        }
    }

    override fun onShowDisconnectingDeviceDialogForRecordings(
        action: CallRecordingActionType,
        item: CallRecordingItem,
        actionParams: CallHistoryActionParams
    ) {
        // Each recording-side callback builds the same event as its history counterpart, but with
        // the history item null, the recording set and the action mapped to its history type.
        updateCallBackInfoState(CallActionEvent.ShowDisconnectingDeviceDialog(convertCallRecordingActionTypeToCallHistoryActionType(action), null, item, actionParams))
    }

    override fun onShowPhoneDialerOptionDialogForRecordings(
        action: CallRecordingActionType,
        item: CallRecordingItem,
        actionParams: CallHistoryActionParams
    ) {
        updateCallBackInfoState(CallActionEvent.ShowPhoneDialerOptionDialog(convertCallRecordingActionTypeToCallHistoryActionType(action), null, item, actionParams))
    }

    override fun onShowCallWithPreferredLineDialogForRecordings(
        action: CallRecordingActionType,
        item: CallRecordingItem,
        actionParams: CallHistoryActionParams,
        messageAlert: MessageAlert
    ) {
        updateCallBackInfoState(CallActionEvent.ShowCallWithPreferredLineDialog(convertCallRecordingActionTypeToCallHistoryActionType(action),
            null, item, actionParams, messageAlert))
    }

    override fun onShowNoPhoneServiceAlertForRecordings(
        callBackNumber: String,
        alertTitle: String,
        alertMessage: String,
        suggestNativeDialer: Boolean
    ) {
        // Sends the same event as the history version, so the UI cannot tell which list raised it.
        updateCallBackInfoState(CallActionEvent.ShowNoPhoneServiceAlert(callBackNumber, alertTitle, alertMessage, suggestNativeDialer))
    }

    override fun onHandleE911CallForRecordings(
        action: CallRecordingActionType,
        item: CallRecordingItem,
        actionParams: CallHistoryActionParams,
        emergencyDialingSequence: EmergencyDialingSequence
    ) {
        updateCallBackInfoState(CallActionEvent.HandleE911Call(convertCallRecordingActionTypeToCallHistoryActionType(action),
            null, item, actionParams, emergencyDialingSequence))
    }

    override fun onShowNativeDialingDialogForRecordings(
        action: CallRecordingActionType,
        item: CallRecordingItem,
        actionParams: CallHistoryActionParams
    ) {
        updateCallBackInfoState(CallActionEvent.ShowNativeDialingDialog(
            convertCallRecordingActionTypeToCallHistoryActionType(action), null, item, actionParams))
    }

    override fun onCallUsingNativeDialerForRecordings(callBackNumber: String) {
        // Like the history counterparts, the remaining recording callbacks carry no item and send
        // events identical to those from history.
        updateCallBackInfoState(CallActionEvent.CallUsingNativeDialer(callBackNumber))
    }

    override fun onShowActiveCallViewForRecordings(callId: UUID) {
        updateCallBackInfoState(CallActionEvent.ShowActiveCallView(callId))
    }

    override fun onShowCallInterstitialPageForRecordings(callId: UUID, conversationId: UUID) {
        updateCallBackInfoState(CallActionEvent.ShowCallInterstitialPage(callId, conversationId))
    }

    override fun onShowExistingCallAlertForRecordings(alertText: String) {
        updateCallBackInfoState(CallActionEvent.ShowExistingCallAlert(alertText))
    }

    fun callHistoryItemExecuteAction(
        action: CallHistoryActionType,
        item: CallHistoryItem,
        actionParams: CallHistoryActionParams
    ) {
        TeamsLogger.debug(TAG, "executing action: $action for call history item")
        // The action is passed to the shared model unchanged; this method only adds the log line.
        scfCallingHubCallHistoryViewModel.executeAction(action, item, actionParams)
    }

    companion object {
        /**
         * Log tag shared by every debug message in this class.
         */
        private const val TAG = "CallHistory"
    }
}
