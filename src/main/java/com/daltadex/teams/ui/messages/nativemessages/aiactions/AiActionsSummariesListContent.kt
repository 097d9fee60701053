/*
 * Renders the entities in a test-tagged lazy column and draws a fragment summary only for
 * messaging entities. The caller owns the LazyListState, so scrolling done elsewhere on that state
 * moves this list.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityType

internal class AiActionsSummariesListContent(
    private val listState: LazyListState,
    private val entities: List<EntityModel>,
    private val fragment: AiActionsFragment
) {
    @Composable
    fun invoke() {
        // The 50dp bottom padding keeps space free below the last row.
        LazyColumn(
            modifier = Modifier
                .padding(bottom = 50.dp)
                .testTag("summary_items_list"),
            state = listState,
        ) {
            // Each row is keyed by entity id, so ids must be unique within the list, because
            // LazyColumn throws on duplicate keys. The content type is null for every row.
            items(
                count = entities.size,
                key = { index ->
                    entities[index].id
                },
                contentType = { _ ->
                    null
                }
            ) { index ->
                val entityItem = entities[index]
                // A non-messaging entity still takes a row slot but emits no content.
                if (entityItem.entityType == EntityType.Messaging) fragment.Summary(entityItem)
            }
        }
    }
}
