/*
 * Mirrors a shared mention list as LiveData for one mention list type. The constructor only
 * registers the callback. Nothing is posted until initWith initializes the shared model with a
 * type and copies its current list, so observers see no data before that call. Add and change
 * callbacks merge items by message id, removal filters by conversation and message ids, and every
 * update posts the whole list unsorted.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MentionListItem
import com.daltadex.scf.commonhead.models.MentionListType
import com.daltadex.scf.commonhead.viewmodels.IMentionListViewModel
import com.daltadex.scf.commonhead.viewmodels.IMentionListViewModelCallback

internal class MentionListViewModel(private val scfMentionListViewModel: IMentionListViewModel) : ViewModel(), IMentionListViewModelCallback {

    private var liveMentionsList = MutableLiveData<List<MentionListItem>>()

    private var mentionListItems = emptyList<MentionListItem>()

    init {
        scfMentionListViewModel.register(this)
    }

    override fun onCleared() {
        scfMentionListViewModel.unregister()
    }

    fun initWith(mentionListType: MentionListType) {
        scfMentionListViewModel.initialize(mentionListType)
        scfMentionListViewModel.mentionList.let {
            mentionListItems = it
            postMentions(it)
        }
    }

    fun getMentionListItems(): MutableLiveData<List<MentionListItem>> {
        return liveMentionsList
    }

    override fun onMentionsAdded(newMentionListItem: List<MentionListItem>) {
        // Incoming items come first, so they win over existing ones with the same message id
        mentionListItems = (newMentionListItem + mentionListItems).distinctBy { it.messageId }
        postMentions(mentionListItems)
    }

    override fun onMentionsRemoved(conversationId: String, messageIds: List<String>) {
        // Removal is limited to the one conversation given, so a listed message id in another
        // conversation stays.
        mentionListItems = mentionListItems.filterNot { it.conversationId == conversationId && messageIds.contains(it.messageId) }
        postMentions(mentionListItems)
    }

    override fun onMentionsChanged(updatedListItems: List<MentionListItem>) {
        // Uses the same merge as additions. Updated [B'] over existing [A, B] gives [B', A], so
        // changed items move to the front.
        mentionListItems = (updatedListItems + mentionListItems).distinctBy { it.messageId }
        postMentions(mentionListItems)
    }

    private fun postMentions(mentionListItem: List<MentionListItem>) {
        liveMentionsList.postValue(mentionListItem)
    }
}
