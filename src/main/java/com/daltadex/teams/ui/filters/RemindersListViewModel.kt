/*
 * Connects a shared reminders-list view model and a protocol URL processor to Android LiveData for
 * the UI. initialize registers this object as the callback of both, and onCleared unregisters
 * them. UI actions are forwarded to the shared view model, which reports back through
 * onRemindersChanged, onRemindersError and onValidSpaceReadyToSelect. Each change set is merged
 * into a private row list that is sorted by key, and a copy is posted. Banner text is read again
 * from the shared view model after each change set and after each dismiss.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ReminderActionType
import com.daltadex.scf.commonhead.models.ReminderChanges
import com.daltadex.scf.commonhead.models.ReminderRow
import com.daltadex.scf.commonhead.viewmodels.IProtocolUrlProcessorViewModel
import com.daltadex.scf.commonhead.viewmodels.IProtocolUrlProcessorViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IRemindersListViewModel
import com.daltadex.scf.commonhead.viewmodels.IRemindersListViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import java.util.UUID

class RemindersListViewModel(
    private val scfRemindersListVM: IRemindersListViewModel,
    private val scfProtocolUrlProcessorVM: IProtocolUrlProcessorViewModel
) : ViewModel(), IRemindersListViewModelCallback, IProtocolUrlProcessorViewModelCallback {
    /**
     * Holds only posted copies, never latestReminderRows itself, and starts as an empty list.
     */
    private val _remindersChangesLiveData = MutableLiveData<MutableList<ReminderRow>>(mutableListOf())
    // Rows after every change set so far, including ones whose post is still pending.
    private val latestReminderRows = mutableListOf<ReminderRow>()
    /**
     * Each read of this property builds a new mapped LiveData that exposes a read-only copy.
     */
    val reminderRows: LiveData<List<ReminderRow>>
        get() = _remindersChangesLiveData.map { it.toList() }

    private val _goToReminder = MutableLiveData<ReminderNavigationData>()
    val goToReminder: LiveData<ReminderNavigationData>
        get() = _goToReminder

    private val _remindersListBannerText = MutableLiveData<String>()

    private val _reminderActionFailure = SingleLiveEvent<DialogMessage>()
    val reminderActionFailureLiveData: LiveData<DialogMessage>
        get() = _reminderActionFailure

    /**
     * Stays false until the first change set arrives, then becomes the negation of includesEnd.
     */
    private var _hasMoreReminders: Boolean = false
    val hasMoreReminders: Boolean
        get() = _hasMoreReminders

    override fun onCleared() {
        super.onCleared()
        scfRemindersListVM.unregister()
        scfProtocolUrlProcessorVM.unregister()
    }

    fun initialize() {
        // This object is registered before the shared view model is initialized, so it is already
        // the callback when initialization starts.
        scfRemindersListVM.register(this)
        scfRemindersListVM.initialize()

        scfProtocolUrlProcessorVM.register(this)
    }

    fun fetchMore() {
        TeamsLogger.debug(TAG, "calling fetchMore()")
        scfRemindersListVM.fetchMore()
    }

    fun onReminderClicked(key: String) {
        scfRemindersListVM.rowClicked(key, ReminderActionType.None)
    }

    fun onDeleteReminderClicked(key: String) {
        scfRemindersListVM.rowClicked(key, ReminderActionType.Delete)
    }

    fun onEditReminderClicked(key: String) {
        scfRemindersListVM.rowClicked(key, ReminderActionType.Edit)
    }

    /**
     * Merge order is updates, then removals, then additions, all matched by key: with rows [a, c],
     * adding b and removing c gives [a, b].
     */
    @Synchronized
    override fun onRemindersChanged(changes: ReminderChanges) {
        // The latest rows are changed and a copy is posted, so observers never see the list change
        // in place and a change set is not lost while an earlier post is pending.
        val currentValue: MutableList<ReminderRow> = latestReminderRows
        _hasMoreReminders = changes.includesEnd.not()

        changes.updated.forEach { reminderRow ->
            val key = reminderRow.key
            TeamsLogger.debug("ReminderKey", key)
            // This replaces every row with a matching key, and an updated row whose key is not
            // present is dropped rather than added.
            currentValue.replaceAll { if (it.key == reminderRow.key) reminderRow else it }
        }

        changes.removed.forEach { reminderRow ->
            currentValue.removeIf { it.key == reminderRow.key }
        }

        changes.added.forEach { newReminderRow ->
            if (currentValue.none { currentReminderRow -> currentReminderRow.key == newReminderRow.key }) {
                currentValue.add(newReminderRow)
            }
        }

        if (currentValue.size > 1) {
            // Keys are compared as strings, so "10" sorts before "9".
            currentValue.sortBy { it.key }
        }

        // postValue lets callbacks run off the main thread, and only the last value posted before
        // dispatch reaches observers.
        _remindersChangesLiveData.postValue(currentValue.toMutableList())
        reloadBannerData()
    }

    override fun onValidSpaceReadyToSelect(conversationId: UUID, messageId: UUID) {
        _goToReminder.postValue(ReminderNavigationData(conversationId, messageId))
    }

    fun getRemindersListBannerText(): LiveData<String> {
        // Every call refreshes the banner and then returns the same LiveData instance.
        reloadBannerData()
        return _remindersListBannerText
    }

    fun dismissBanner() {
        scfRemindersListVM.dismissBanner()
        reloadBannerData()
    }

    private fun reloadBannerData() {
        _remindersListBannerText.postValue(scfRemindersListVM.bannerText())
    }

    override fun onRemindersError(alertDetails: MessageAlert) {
        _reminderActionFailure.postValue(DialogMessage(alertDetails.title, alertDetails.message))
    }

    private companion object {
        private const val TAG = "RemindersList"
    }
}
