/*
 * Renders a lazy, scrollable column of entities, each drawn by the fragment's EntityItem
 * composable and driven by a scroll state the caller owns.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.EntityModel

internal class AiAssistantFragmentSummariesList1(
    private val listState: LazyListState,
    private val entities: List<EntityModel>,
    private val fragment: AiAssistantFragment
) {
    @Composable
    fun Content () {
        // Because the caller owns listState, outside code can read or animate the scroll position,
        // and the test tag lets UI tests find the list.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .padding(bottom = 10.dp)
                .testTag("summary_items_list"),
        ) {
            // Items are keyed by entity id so rows keep their state when the list changes; ids
            // must be unique, since LazyColumn throws on duplicate keys.
            items(
                entities.size,
                key = {index -> entities[index].id}
            ){index -> fragment.EntityItem(entities[index]) }
        }
    }
}
