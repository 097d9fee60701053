package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.lazy.LazyListState

import com.daltadex.scf.commonhead.models.EntityModel

internal class AiAssistantFragmentSummariesList21(
    private val listState: LazyListState,
    private val entities: List<EntityModel>
) {
    /**
     * Must run in a coroutine. The target index is entities.size, one past the last entity's
     * index.
     */
    suspend fun scroll () {

        // Scrolls to the end of the list, offset by the list's after-content padding.
        listState.animateScrollToItem(
            entities.size,
            listState.layoutInfo.afterContentPadding
        )
    }
}
