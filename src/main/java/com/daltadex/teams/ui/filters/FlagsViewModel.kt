/*
 * Keeps a local copy of flagged messages in sync with a shared flags view model and exposes it,
 * sorted by flagTime, as LiveData. The init block registers this object as the callback and seeds
 * the list from the current snapshot. The add, remove and change callbacks then rebuild the
 * private list and post a sorted copy. Unflagging goes through the shared model's toggle and
 * leaves the local list alone, so it changes only when a callback reports the change. onCleared
 * unregisters the callback when the ViewModel is discarded.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.FlaggedMessage
import com.daltadex.scf.commonhead.viewmodels.IFlagsViewModel
import com.daltadex.scf.commonhead.viewmodels.IFlagsViewModelCallback

class FlagsViewModel(private val scfFlagsViewModel: IFlagsViewModel) : ViewModel(), IFlagsViewModelCallback {

    private var liveFlaggedMessages = MutableLiveData<List<FlaggedMessage>>()

    private var flaggedMessages = emptyList<FlaggedMessage>()

    init {
        scfFlagsViewModel.register(this)
        scfFlagsViewModel.flaggedMessages.let {
            flaggedMessages = it
            postFlaggedMessages(it)
        }
    }

    override fun onCleared() {
        scfFlagsViewModel.unregister()
    }

    fun getFlaggedMessages(): MutableLiveData<List<FlaggedMessage>> {
        return liveFlaggedMessages
    }

    fun unflagMessage(flaggedMessage: FlaggedMessage) {
        scfFlagsViewModel.toggleMessageFlag(flaggedMessage)
    }

    override fun onFlagsAdded(updatedFlaggedMessages: List<FlaggedMessage>) {
        if (!updatedFlaggedMessages.isValidContent)
            return

        // Appends without de-duplicating, so a message reported as added twice shows up twice.
        flaggedMessages = flaggedMessages + updatedFlaggedMessages
        postFlaggedMessages(flaggedMessages)
    }

    override fun onFlagsRemoved(conversationIds: List<String>, messageIds: List<String>) {
        // The two id lists are read as pairs by index. Mismatched lengths, no ids, or an already
        // empty local list make the call a no-op. For example, [c1, c2] with [m1, m2] removes (c1,
        // m1) and (c2, m2), but not (c1, m2).
        if (!flaggedMessages.isValidContent || conversationIds.isEmpty() || messageIds.size != conversationIds.size)
            return

        for (i in conversationIds.indices) {
            flaggedMessages = flaggedMessages.filterNot { it.conversationId == conversationIds[i] && it.messageId == messageIds[i] }
        }
        postFlaggedMessages(flaggedMessages)
    }

    override fun onFlagsChanged(updatedFlaggedMessages: List<FlaggedMessage>) {
        if (!updatedFlaggedMessages.isValidContent)
            return

        // Drop the old entries of the changed messages, then append their updated versions
        for (updatedFlaggedMessage in updatedFlaggedMessages) {
            flaggedMessages = flaggedMessages.filterNot { it.conversationId == updatedFlaggedMessage.conversationId && it.messageId == updatedFlaggedMessage.messageId }
        }
        flaggedMessages = flaggedMessages + updatedFlaggedMessages
        postFlaggedMessages(flaggedMessages)
    }

    private fun postFlaggedMessages(flaggedMessages: List<FlaggedMessage>) {
        // postValue may be called off the main thread. Only the sorted copy, highest flagTime
        // first, is posted, while the unsorted list stays the working state.
        liveFlaggedMessages.postValue(flaggedMessages.sortedByDescending { it.flagTime })
    }

    /**
     * Only emptiness is checked, so an empty update is ignored instead of being posted.
     */
    private val List<FlaggedMessage>.isValidContent get() = isNotEmpty()
}
