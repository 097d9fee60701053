/*
 * Connects a shared link-list source to Android LiveData for one conversation. It registers itself
 * as the callback and starts the source. Each callback merges changes into latestLinkItems, keyed
 * by messageId, and posts the result to linkItems. The callbacks are synchronized, so merges run
 * one at a time. The object unregisters in onCleared.
 */
package com.daltadex.teams.ui.links

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.LinkItem
import com.daltadex.scf.commonhead.viewmodels.ILinkActivityViewModel
import com.daltadex.scf.commonhead.viewmodels.ILinkActivityViewModelCallback
import java.util.UUID

class LinkActivityViewModel(
    conversationId: UUID,
    private val scfLinkActivityViewModel: ILinkActivityViewModel,
) : ViewModel(), ILinkActivityViewModelCallback {
    private val _linkItems = MutableLiveData<List<LinkItem>>()
    // Latest merged list, updated as soon as a callback runs, before the posted value lands.
    private var latestLinkItems: List<LinkItem>? = null
    val linkItems: LiveData<List<LinkItem>>
        get() = _linkItems

    init {
        // Registering before initialize means any callback that initialization triggers already
        // has a receiver.
        scfLinkActivityViewModel.register(this)
        scfLinkActivityViewModel.initialize(conversationId)
    }

    fun fetchLinkItems() {
        scfLinkActivityViewModel.fetchLinkItems()
    }

    override fun onCleared() {
        super.onCleared()
        scfLinkActivityViewModel.unregister()
    }

    @Synchronized
    override fun onLinksAddedOrUpdated(updatedLinkItems: List<LinkItem>) {
        val oldLinkItems = latestLinkItems
        if (oldLinkItems != null) {
            // The map keeps insertion order, so a replaced id keeps its position. For example, old
            // [A(1), B(2)] updated with [A'(1), C(3)] becomes [A', B, C].
            val linkItemsWithId = oldLinkItems.associateBy { it.messageId }.toMutableMap()
            updatedLinkItems.forEach {
                linkItemsWithId[it.messageId] = it
            }
            _linkItems.postValue(linkItemsWithId.values.toList().also { latestLinkItems = it })
        } else {
            latestLinkItems = updatedLinkItems
            _linkItems.postValue(updatedLinkItems)
        }
    }

    @Synchronized
    override fun onLinksRemoved(conversationId: UUID, removedMessageIds: List<UUID>) {
        val oldLinkItems = latestLinkItems
        // Removals that arrive before any list exists are ignored, and ids that are not present
        // are no-ops.
        if (oldLinkItems != null) {
            val linkItemsWithId = oldLinkItems.associateBy { it.messageId }.toMutableMap()
            removedMessageIds.forEach {
                linkItemsWithId.remove(it)
            }
            _linkItems.postValue(linkItemsWithId.values.toList().also { latestLinkItems = it })
        }
    }

    @Synchronized
    override fun onLinksFetched(conversationId: UUID) {
        // Replaces the merged list with the source's full list.
        latestLinkItems = scfLinkActivityViewModel.getLinkItems()
        _linkItems.postValue(latestLinkItems)
    }
}
