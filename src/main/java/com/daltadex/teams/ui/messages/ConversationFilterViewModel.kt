/*
 * Exposes conversation filtering to the Android layer as a ViewModel by passing each call straight
 * to the injected commonhead filter view model.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.FilterResult
import com.daltadex.scf.commonhead.viewmodels.IConversationFilterViewModel

open class ConversationFilterViewModel(
    private val scfConversationFilterViewModel: IConversationFilterViewModel
) : ViewModel() {

    fun filter(
        conversationIds: List<String>,
        meetingContainerId: String
    ) : List<FilterResult> {
        return scfConversationFilterViewModel.filter(conversationIds, meetingContainerId)
    }


}
