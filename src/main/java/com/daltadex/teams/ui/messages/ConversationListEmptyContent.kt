/*
 * A composable lambda that shows the conversation list's empty state: a TeamsEmptyView built from
 * the fragment's bricklets and filters view models and the accent color.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.runtime.Composable

import com.daltadex.teams.ui.views.TeamsEmptyView

internal class ConversationListEmptyContent(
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
