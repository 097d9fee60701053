/*
 * Draws the entity at the given index by passing it to the fragment's EntityItem composable.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.EntityModel

class SummariesListItemContent(
    private val items: List<EntityModel>,
    private val fragment: AiAssistantFragment
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val entity = items[index]
        fragment.EntityItem(entity)
    }
}
