/*
 * An abstract Android ViewModel that stands between the space list UI and an IBrickletsViewModel.
 * It forwards most user actions to that object, such as group moves, muting, hiding, marking read,
 * joining calls and creating spaces. Results coming back through IBrickletsViewModelCallback are
 * posted to LiveData events. The filter state lives here: setting filterListType or filterType to
 * a new value makes the subclass rebuild its list through prepareFilteredBricklets, and the tab
 * filter index is saved through SettingsViewModel. A process lifecycle observer, added in init and
 * removed in onCleared outside UI tests, keeps inForeground current, and inForeground gates the
 * call text lookups.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.ActiveCallPullAlertStrings
import com.daltadex.scf.commonhead.models.AllowedAction
import com.daltadex.scf.commonhead.models.BlindCallPullAlertStrings
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BrickletFilterType
import com.daltadex.scf.commonhead.models.BrickletHeader
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallIntent
import com.daltadex.scf.commonhead.models.ContextMenu
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.SortPriorityType
import com.daltadex.scf.commonhead.models.SpaceCreationFailureReason
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModelCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.telemetry.CallTelemetryUtils
import com.daltadex.teams.ui.calls.CallPullUtils
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel

import java.util.UUID

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements the call pull data provider by delegating to scfBrickletsViewModel. Subclasses supply
 * the filtering through prepareFilteredBricklets and the paging through loadMoreBricklets.
 */
abstract class BrickletsViewModel(
    protected val scfBrickletsViewModel: IBrickletsViewModel,
    protected val settingsViewModel: SettingsViewModel
) : ViewModel(), IBrickletsViewModelCallback, CoroutineScope, DefaultLifecycleObserver,
    CallPullUtils.ICallPullDataProvider {

    /**
     * Set to true in onStart and to false in onStop of the process lifecycle. It starts false, so
     * the call text and call description methods return "" until the first onStart arrives.
     */
    protected var inForeground = false
    /**
     * Cancelled in onCleared when it is non-null. This class never assigns it, so starting and
     * owning the job is up to subclasses.
     */
    protected var viewModelJob: Job? = null

    /**
     * Filled only by onSpaceCreationFailed. postValue lets that callback run on any thread.
     */
    private val _onSpaceCreationFailure = SingleLiveEvent<DialogMessage>()
    val onSpaceCreationFailure: LiveData<DialogMessage>
        get() = _onSpaceCreationFailure

    /**
     * Filled by onErrorHappened with the alert it receives.
     */
    private val _onError = SingleLiveEvent<MessageAlert>()
    val onError: LiveData<MessageAlert>
        get() = _onError

    /**
     * Filled by onAlertRequested.
     */
    private val _onAlertRequest = SingleLiveEvent<MessageAlert>()
    val onAlertRequest: LiveData<MessageAlert>
        get() = _onAlertRequest

    /**
     * Uuids of the bricklets that the UI must remove.
     */
    protected val removedBricklets = MutableLiveData<List<UUID>>()
    /**
     * Returns the same MutableLiveData instance as removedBricklets, not a copy.
     */
    val liveRemovedBricklets: MutableLiveData<List<UUID>>
        get() = removedBricklets

    /**
     * Bricklets that are currently hidden.
     */
    protected val hiddenBricklets = MutableLiveData<List<Bricklet>>()
    val liveHiddenBricklets: MutableLiveData<List<Bricklet>>
        get() = hiddenBricklets

    /**
     * Neither bricklets nor activeCallBricklets is written in this class; subclasses fill them.
     */
    var bricklets: MutableLiveData<SpaceList> = MutableLiveData<SpaceList>()
    var activeCallBricklets: MutableLiveData<List<Bricklet>> =
        MutableLiveData<List<Bricklet>>()

    /**
     * Posted with FilterType.All only by notifyClearFilter, not by clearFilter. Observers
     * therefore hear only about clears made through notifyClearFilter.
     */
    private val _onFilterCleared = MutableLiveData<FilterType>()
    val onFilterCleared: LiveData<FilterType>
        get() = _onFilterCleared

    /**
     * Kept for subclasses, together with lastPostBricklets; this class does not read either one.
     */
    protected var minimumPostBrickletsWait = 500
    protected var lastPostBricklets = 0L
        set(value) {
            field = value
        }

    var scrollPosition: ScrollPosition? = null

    var filterItem: FilteredItem = FilteredItem()

    /**
     * Only a real change rebuilds the list. For example, assigning People while the value is
     * already People logs the call and nothing more.
     */
    var filterListType: FilterListType = FilterListType.All
        set(newValue) {
            TeamsLogger.debug(
                "Bricklets",
                "FilterListType: current value: $field, new value: $newValue"
            )
            if (newValue != field) {
                field = newValue
                prepareFilteredBricklets()
            }
        }

    /**
     * Same guard as filterListType: assigning the current value only logs, so
     * prepareFilteredBricklets is not run again.
     */
    var filterType: FilterType = FilterType.All
        set(newValue) {
            TeamsLogger.debug(
                "Bricklets",
                "FilterType: current value: $field, new value: $newValue"
            )
            if (newValue != field) {
                field = newValue
                prepareFilteredBricklets()
            }
        }

    /**
     * Changed only through updateUISlidingWindowRange; null means no range is set.
     */
    var uiSlidingWindowRange: IntRange? = null
        private set

    /**
     * Written by enableSplitPeopleAndSpaces; this class never reads it.
     */
    private var splitPeopleAndSpaces = true

    /**
     * Starts from settingsViewModel.spaceListFavoritesEnabled in init and later changes only
     * through enableFavorites.
     */
    protected var favoritesEnabled = false

    init {
        TeamsLogger.debug("Bricklets", "BrickletsViewModel type: $this")
        favoritesEnabled = settingsViewModel.spaceListFavoritesEnabled

        // Lifecycle observers must be added on the main thread, so the call is launched on
        // Dispatchers.Main. Adding the observer brings it up to the process's current state, which
        // can fire onStart right away. onCleared uses the same UI test check, so adding and
        // removing stay paired.
        if (!TestUtils.isUITest()){
                viewModelScope.launch(Dispatchers.Main) {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(this@BrickletsViewModel)
                }

        }
    }

    /**
     * Prepares the bricklets for the current filter settings.
     */
    protected abstract fun prepareFilteredBricklets()

    /**
     * Called only through loadMore.
     */
    protected abstract fun loadMoreBricklets(page: Int, isScrollingUpward: Boolean, loadedItemsCount: Int)

    /**
     * Turning the split off resets the list type to All. Turning it on while People is the filter
     * moves People from the filter to the list type and saves All as the tab filter. Each setter
     * change already rebuilds the list, and the final call makes sure a rebuild happens even when
     * nothing changed.
     */
    fun enableSplitPeopleAndSpaces(isEnabled: Boolean) {
        splitPeopleAndSpaces = isEnabled
        if (!isEnabled) {
            filterListType = FilterListType.All
        }
        else if (filterType == FilterType.People) {
            filterListType = FilterListType.People
            filterType = FilterType.All
            setCurrentSpaceTabFilterType(FilterType.All.ordinal.toLong())
        }

        prepareFilteredBricklets()
    }

    /**
     * Cancels the subclass job, unregisters from scfBrickletsViewModel and removes the lifecycle
     * observer.
     */
    public override fun onCleared() {
        viewModelJob?.cancel()
        scfBrickletsViewModel.unregister()
        if (!TestUtils.isUITest()) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
    }

    /**
     * postValue is used because the callback may arrive off the main thread.
     */
    override fun onErrorHappened(alert: MessageAlert) {
        _onError.postValue(alert)
    }

    /**
     * Wraps each type in its own AllowedAction, keeping the input order, and sends the whole list
     * in one call.
     */
    protected fun setContextMenuItemTypeConfig(supportedTypes: List<ContextMenuItemType>) {
        val list = supportedTypes.map {
            AllowedAction().apply {
                allowedAction = it
            }
        }
        scfBrickletsViewModel.setAllowedActions(list)
    }

    fun clearSelectedBricklet() {
        scfBrickletsViewModel.clearSelectedBricklet()
    }

    fun onAlertRequested(alert: MessageAlert) {
        _onAlertRequest.postValue(alert)
    }

    /**
     * Only the reason is logged; the dialog shows the title and description it was given.
     */
    override fun onSpaceCreationFailed(
        reason: SpaceCreationFailureReason,
        failureTitle: String,
        failureDescription: String
    ) {
        TeamsLogger.warn("Bricklets", "Failed to create a space with reason: $reason")
        _onSpaceCreationFailure.postValue(DialogMessage(failureTitle, failureDescription))
    }

    /**
     * Runs the interface's own handling first, then logs both lists.
     */
    override fun onBrickletsAndBrickletsHeaderChanged(
        bricklets: List<Bricklet>,
        brickletHeaders: List<BrickletHeader>
    ) {
        super.onBrickletsAndBrickletsHeaderChanged(bricklets, brickletHeaders)
        TeamsLogger.debug(
                "Bricklets",
                "onBrickletsAndBrickletsHeaderChanged() called with: bricklets = $bricklets, brickletHeaders = $brickletHeaders")
    }

    /**
     * Does nothing unless the value changes. Enabling favorites while the filter is Favorites
     * calls clearFilter(true), which sets both the list type and the filter back to All. Disabling
     * favorites never clears the filter.
     */
    open fun enableFavorites(isEnabled: Boolean) {
        if (favoritesEnabled != isEnabled) {
            favoritesEnabled = isEnabled

            if (isEnabled && filterType == FilterType.Favorites) {
                clearFilter(true)
            }
        }
    }

    fun toggleGroupExpansion(uuid: UUID, isExpanded : Boolean){
        scfBrickletsViewModel.setGroupExpansion(uuid, isExpanded)
    }

    fun toggleAllGroupsExpansion(isExpanded : Boolean){
        scfBrickletsViewModel.setAllGroupsExpansion(isExpanded)
    }

    override fun getInviteForCallPull(): String {
        return scfBrickletsViewModel.getInviteForCallPull()
    }

    override fun sendNativeDialerTelemetry(
        isNativeDialer: Boolean,
        intent: CallIntent
    ) {
        scfBrickletsViewModel.sendNativeDialerTelemetry(isNativeDialer, intent)
    }

    override fun joinCallInfoForCallPull(
        blind: Boolean,
        bypassNativeDialing: Boolean
    ): JoinCallInfo {
        return scfBrickletsViewModel.joinCallInfoForCallPull(bypassNativeDialing)
    }

    override fun joinCallPull(callId: UUID) {
        scfBrickletsViewModel.joinCallPull(callId)
    }

    /**
     * Raises a UcfAssert failure and then returns null; this class does not provide blind call
     * pull strings.
     */
    override fun getBlindCallPullAlertStrings(): BlindCallPullAlertStrings? {
        UcfAssert.assert_(false, "getBlindCallPullAlertStrings should not be called in BrickletsViewModel.")
        return null
    }

    fun getCallPullAlertStrings(): ActiveCallPullAlertStrings {
        return scfBrickletsViewModel.callPullAlertStrings
    }

    /**
     * Empty or blank names are dropped without any notice to the caller.
     */
    fun renameGroup(groupId: UUID, updatedName: String) {
        if(updatedName.isNotEmptyOrBlank()) {
            scfBrickletsViewModel.updateGroupName(groupId, updatedName)
        }
    }

    /**
     * Moving a group up, moving it down and removing it all go through
     * spaceGroupsHeaderContextMenuAction, with only the ContextMenuItemType differing.
     */
    fun moveGroupUp(groupId: UUID){
        scfBrickletsViewModel.spaceGroupsHeaderContextMenuAction(groupId, ContextMenuItemType.MoveGroupUp)
    }

    fun moveGroupDown(groupId: UUID){
        scfBrickletsViewModel.spaceGroupsHeaderContextMenuAction(groupId, ContextMenuItemType.MoveGroupDown)
    }

    fun removeGroup(groupId: UUID){
        scfBrickletsViewModel.spaceGroupsHeaderContextMenuAction(groupId, ContextMenuItemType.RemoveGroup)
    }

    fun markAllSpacesAsReadByGroupId(groupId: UUID) {
        scfBrickletsViewModel.markAllConversationsReadByGroupId(groupId)
    }

    /**
     * @param clearListType: clears the list type (People/Favorites) if true, otherwise only clears the filter (All/Unread/Messages/Flags etc)
     */
    open fun clearFilter(clearListType: Boolean) {
        // The list type is cleared only when asked. The filter is always set to All, and the
        // ordinal of All is saved as the tab filter so that getCurrentSpaceTabFilterType reads
        // back All.
        if (clearListType) {
            filterListType = FilterListType.All
        }
        filterType = FilterType.All
        setCurrentSpaceTabFilterType(FilterType.All.ordinal.toLong())
    }

    /**
     * Posts to onFilterCleared even when the filter was already All, so observers hear about every
     * call.
     */
    open fun notifyClearFilter(clearListType: Boolean) {
        clearFilter(clearListType)
        _onFilterCleared.postValue(FilterType.All)
    }

    /**
     * Called when the application process comes to the foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        TeamsLogger.debug("Bricklets", "Coming to foreground. OBTPs should be getting updated.")
        inForeground = true
    }

    /**
     * Called when the application process goes to the background.
     */
    override fun onStop(owner: LifecycleOwner) {
        TeamsLogger.debug("Bricklets", "Going to background. OBTPs should NOT be getting updated.")
        inForeground = false
    }

    /**
     * Accepts null, which clears the stored range.
     */
    fun updateUISlidingWindowRange(newRange: IntRange?) {
        uiSlidingWindowRange = newRange
    }

    fun loadMore(page: Int, isScrollingUpward: Boolean, loadedItemsCount: Int) {
        loadMoreBricklets(page, isScrollingUpward, loadedItemsCount)
    }

    /**
     * Coroutines started with this object as the scope run on Dispatchers.Default. The launches in
     * viewModelScope in this class pick their dispatcher at each launch instead.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    fun setSelectedConversationId(conversationId: UUID) {
        scfBrickletsViewModel.setSelectedConversationId(conversationId)
    }

    fun isCurrentActiveCall(bricklet: Bricklet): Boolean {
        return scfBrickletsViewModel.isCurrentActiveCall(bricklet)
    }

    /**
     * Returns the context menu for [bricklet].
     */
    fun getContextMenu(bricklet: Bricklet): ContextMenu {
        return scfBrickletsViewModel.getBrickletsContextMenu(
            bricklet,
            false
        )
    }

    fun getContextMenuNotifications(conversationId: UUID): ContextMenu {
        return scfBrickletsViewModel.getNotificationPreferencesContextMenu(conversationId)
    }

    fun getCurrentNotificationType(conversationId: UUID): ContextMenuItemType {
        return scfBrickletsViewModel.getCurrentNotificationPreferences(conversationId)
    }

    /**
     * Called to get the call intent button details.
     */
    fun joinCallButtonExport(callId: UUID, conversationId: UUID): CallButtonExport {
        return scfBrickletsViewModel.joinCallButtonExport(callId, conversationId)
    }

    /**
     * Joins the call with [callId], passing the accepted incoming call time to telemetry.
     */
    fun joinCall(callId: UUID) {
        // The accepted incoming call time is handed to telemetry and then cleared before joining,
        // so a later join does not reuse it.
        scfBrickletsViewModel.setCallTelemetryParameter(
            callId,
            "CallAccept",
            CallTelemetryUtils.acceptedIncomingCallTime
        )
        CallTelemetryUtils.clearAcceptedIncomingCallTime()
        scfBrickletsViewModel.joinCall(callId)
    }

    fun toggleMuteConversation(conversationId: UUID) {
        scfBrickletsViewModel.toggleMuteConversation(conversationId)
    }

    fun toggleHideSpace(conversationId: UUID) {
        scfBrickletsViewModel.toggleHideSpace(conversationId)
    }

    fun toggleHideSmsChat(smsChatId: UUID) {
        scfBrickletsViewModel.toggleHideSmsChat(smsChatId)
    }

    fun toggleMuteSmsChat(smsChatId: UUID) {
        scfBrickletsViewModel.toggleMuteSmsChat(smsChatId)
    }

    fun toggleFavoriteSmsChat(smsChatId: UUID) {
        scfBrickletsViewModel.toggleFavoriteSmsChat(smsChatId)
    }

    /**
     * Sends the MarkSpaceRead context action first, then marks the conversation read directly.
     */
    fun markConversationAsRead(conversationId: UUID) {
        scfBrickletsViewModel.contextMenuAction(conversationId, ContextMenuItemType.MarkSpaceRead)
        scfBrickletsViewModel.markConversationRead(conversationId)
    }

    fun contextMenuAction(conversationId: UUID, contextMenuItemType: ContextMenuItemType) {
        scfBrickletsViewModel.contextMenuAction(conversationId, contextMenuItemType)
    }

    fun createSpace(
        title: String,
        participantId: ArrayList<UUID>,
        participantEmailAddresses: ArrayList<String>
    ): UUID {
        return scfBrickletsViewModel.createSpace(title, participantId, participantEmailAddresses)
    }

    fun setSelectedBricklet(bricklet: Bricklet) {
        scfBrickletsViewModel.setSelectedBricklet(bricklet)
    }

    /**
     * Returns "" when the id is not a valid UUID, when the app is in the background, or when
     * scfBrickletsViewModel returns an empty string; only the last case is logged. For example, a
     * valid id while in the foreground with a text of "Now" returns "Now".
     */
    fun getBrickletCallText(callId: UUID): String {
        if(isValidUuid(callId) && inForeground){
            val brickletString = scfBrickletsViewModel.getBrickletCallText(callId)
            if(brickletString.isNotEmpty()){
                return brickletString
            }
            else{
                TeamsLogger.warn(
                    "Bricklets",
                    "scfBrickletsViewModel.getBrickletCallText return null or empty string, so return defaultCallText, '${"Now"}'. callId = $callId"
                )
                return ""
            }
        }

        return ""
    }

    /**
     * Follows the same rules as getBrickletCallText, but for the accessibility text. An empty
     * result is logged and falls through to the final return "".
     */
    fun getBrickletCallDescription(callId: UUID): String {
        if(isValidUuid(callId) && inForeground) {
            val callAccessibilityText = scfBrickletsViewModel.getBrickletCallAccessbilityText(callId)

            if(callAccessibilityText.isNotEmpty()) {
                return callAccessibilityText
            }

            TeamsLogger.warn(
                "Bricklets",
                "scfBrickletsViewModel.getBrickletCallAccessbilityText return null or empty string, so return defaultCallText, '${"Now"}'. callId = $callId"
            )
        }

        return ""
    }

    fun markUnreadConversationsAsRead() {
        // Runs on Dispatchers.IO in viewModelScope, so the work is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            scfBrickletsViewModel.markAllConversationsRead()
        }
    }

    /**
     * Works on a mutable copy and leaves the input list unchanged. A placeholder is added at the
     * end only when the list is non-empty, no SpaceBrickletItem has a sortPriority other than the
     * HasOngoingCall ordinal, and no header is collapsible. For example, a non-collapsible header
     * plus one ongoing call bricklet gets the placeholder. An empty list returns an empty copy.
     */
    open fun handleMeetingsOnlySpaceList(
        listItems: List<SpaceListItem>,
        spaceListEmpty: SpaceListEmpty
    ): MutableList<SpaceListItem> {

        val spaceList = listItems.toMutableList()
        if (listItems.isNotEmpty()) {
            val nonMeetingsBrickletItem: SpaceListItem? = listItems.firstOrNull {
                it is SpaceBrickletItem && it.bricklet.sortPriority != SortPriorityType.HasOngoingCall.ordinal
            }
            if (nonMeetingsBrickletItem == null) {
                val collapsibleHeader: SpaceListItem? = listItems.firstOrNull {
                    it is SpaceHeaderItem && it.bricklet.isCollapsible
                }
                if (collapsibleHeader == null) {
                    spaceList += SpaceMeetingsOnlyItem(
                        spaceListEmpty.illustration,
                        spaceListEmpty.headerText,
                        spaceListEmpty.bodyText
                    )
                }
            }
        }

        return spaceList
    }

    fun sendFabTelemetryEvent(selectedOption: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent(selectedOption)
        }
    }

    /**
     * True only when Ignored is present without All. For example, [Ignored] is true, [Ignored,
     * All] is false and an empty list is false.
     */
    protected fun isHidden(filters: List<BrickletFilterType>): Boolean {
        return (filters.contains(BrickletFilterType.Ignored) && !filters.contains(BrickletFilterType.All))
    }

    /**
     * Keeps the bricklets whose sortPriority is exactly 0, in their original order.
     */
    protected fun activeCallBricklets(bricklets: List<Bricklet>): List<Bricklet> {
        return bricklets.filter { it.sortPriority == 0 }
    }

    /**
     * Logs the error, reports it to the crash log with the throwable when there is one or with the
     * message alone when there is not, and then raises a UcfAssert failure.
     */
    protected fun logErrorMessage(msg: String, throwable: Throwable?) {
        TeamsLogger.error("Bricklets", throwable, msg)
        if (throwable != null) {
            CrashlyticsLogUtils.logException(throwable, msg)
        } else {
            CrashlyticsLogUtils.logExceptionMessage(msg)
        }
        UcfAssert.assert_(false, msg)
    }

    /**
     * The value is stored as a Long; clearFilter and enableSplitPeopleAndSpaces pass an enum
     * ordinal.
     */
    fun setCurrentSpaceTabFilterType(value: Long) {
        settingsViewModel.currentSpaceTabFilterType = value
    }

    /**
     * The stored Long is turned into an index into FilterType.values(). A value outside the enum's
     * range throws ArrayIndexOutOfBoundsException.
     */
    fun getCurrentSpaceTabFilterType(): FilterType {
        val filterTypeIndex = settingsViewModel.currentSpaceTabFilterType.toInt()
        TeamsLogger.debug("Bricklets", "Current selected filter type $filterTypeIndex")

        return FilterType.values()[filterTypeIndex]
    }

    /**
     * The when is used as an expression, so it must cover every FilterType. Adding a new
     * FilterType needs a branch here. People and Favorites show the header only while their
     * dedicated list feature is off.
     */
    fun shouldShowFilterTypeHeader(filtersViewModel: FiltersViewModel): Boolean {
        return when(filterType) {
            FilterType.Notifications,
            FilterType.Unread,
            FilterType.Ignored,
            FilterType.Drafts,
            FilterType.SentBySelf,
            FilterType.SMS -> true
            FilterType.People-> !filtersViewModel.getSplitPeopleSpacesEnabled()
            FilterType.Favorites -> !filtersViewModel.getPinFavouriteEnabled()
            FilterType.Threads,
            FilterType.MentionsToMe,
            FilterType.MentionsToAll,
            FilterType.Reminders,
            FilterType.Scheduled,
            FilterType.Flags,
            FilterType.All -> false
        }
    }

    fun getBricklet(spaceID: UUID): Bricklet {
        return scfBrickletsViewModel.getBricklet(spaceID)
    }

    fun moveSpaceToOtherGroup(conversationId: UUID){
        scfBrickletsViewModel.moveSpaceToOtherGroup(conversationId)
    }

    fun moveSpaceToGroup(conversationId: UUID, groupId:UUID) {
        scfBrickletsViewModel.moveSpaceToGroup(conversationId, groupId)
    }

    /**
     * Reads isCallBrickletInCallingModeEnabled from the current bricklets info on every call;
     * nothing is cached.
     */
    fun shouldShowBricklets() : Boolean{
        return scfBrickletsViewModel.getBrickletsInfo().isCallBrickletInCallingModeEnabled
    }
}
