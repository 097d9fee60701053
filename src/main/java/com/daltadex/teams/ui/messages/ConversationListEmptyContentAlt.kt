/*
 * Renders the same empty state as ConversationListEmptyContent: a TeamsEmptyView wrapping
 * SpaceListEmpty, fed by the fragment's bricklets and filters view models and the accent color.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.runtime.Composable

import com.daltadex.teams.ui.views.TeamsEmptyView

internal class ConversationListEmptyContentAlt(
    private val fragment: ConversationListFragment,
    private val textAccentColor: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TeamsEmptyView(
            SpaceListEmpty(fragment.brickletsViewModel, fragment.filtersViewModel, textAccentColor)
        )
    }
}
