/*
 * Wraps a shared thread-list model, registering as its callback on creation and unregistering when
 * cleared. It seeds a local copy of thread items from the shared model, then merges each batch of
 * added or updated items into that copy. Each published result is re-sorted newest first. Root
 * items are merged the same way into a private LiveData, while callers query root items directly
 * through the shared model.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.RootListItem
import com.daltadex.scf.commonhead.models.ThreadListItem
import com.daltadex.scf.commonhead.viewmodels.IThreadListViewModel
import com.daltadex.scf.commonhead.viewmodels.IThreadListViewModelCallback

class ThreadListViewModel(
    private val scfThreadListViewModel: IThreadListViewModel
) : ViewModel(), IThreadListViewModelCallback {

    private var liveThreadMessages = MutableLiveData<List<ThreadListItem>>()
    /**
     * Unsorted merged copy; sorting happens only when it is posted.
     */
    private var threadMessages: List<ThreadListItem> = listOf()
    private var liveRootListItems = MutableLiveData<List<RootListItem>>()
    private var rootListItems: List<RootListItem> = listOf()

    init {
        scfThreadListViewModel.register(this)
        // The initial snapshot becomes the base that later update callbacks merge into.
        val items = scfThreadListViewModel.getThreadListItems()
        threadMessages = items
        postThreadMessages(items)
    }

    override fun onCleared() {
        scfThreadListViewModel.unregister()
    }

    fun getThreadMessages(): MutableLiveData<List<ThreadListItem>> {
        return liveThreadMessages
    }

    /**
     * Passes straight through, bypassing the locally merged root list.
     */
    fun getRootListItems(conversationId: String, lastReadTime: Long): List<RootListItem> {
        return scfThreadListViewModel.getRootListItems(conversationId, lastReadTime)
    }

    override fun onThreadListItemsAddedOrUpdated(updatedThreads: List<ThreadListItem>) {
        if (!isValidContent(updatedThreads)) {
            return
        }

        // Drop stale entries for each updated item before appending the new ones
        updatedThreads.forEach { item ->
            threadMessages = threadMessages.filterNot { it.conversationId == item.conversationId && it.messageId == item.messageId && it.rootMessageId == item.rootMessageId }
        }

        // Example: with entries A and B held and an update A' having A's conversation, message and
        // root ids, the result is B, A'. Duplicates inside one batch are both kept.
        threadMessages = threadMessages.plus(updatedThreads)
        postThreadMessages(threadMessages)
    }

    override fun onRootListItemsAddedOrUpdated(updatedItems: List<RootListItem>) {
        if (updatedItems.isEmpty()) {
            return
        }

        // Root items match on conversation and message id only, with no root message id.
        updatedItems.forEach { item ->
            rootListItems = rootListItems.filterNot { it.conversationId == item.conversationId && it.messageId == item.messageId }
        }

        rootListItems = rootListItems.plus(updatedItems)
        postRootListItems(rootListItems)
    }

    override fun onRootListItemsRemoved(updatedItems: List<RootListItem>) {

    }

    private fun postThreadMessages(messages: List<ThreadListItem>) {
        val sortedResult = messages.sortedByDescending { it.publishedTime }
        // postValue allows callbacks from any thread.
        liveThreadMessages.postValue(sortedResult)
    }

    private fun postRootListItems(messages: List<RootListItem>) {
        val sortedResult = messages.sortedByDescending { it.lastReplyPublishedTime }
        liveRootListItems.postValue(sortedResult)
    }

    private fun isValidContent(messages: List<ThreadListItem>?): Boolean {
        // A null or empty list counts as invalid.
        return messages?.isNotEmpty() == true
    }

    override fun onThreadListItemsRemoved(updatedThreadListItems: List<ThreadListItem>) {

    }
}
