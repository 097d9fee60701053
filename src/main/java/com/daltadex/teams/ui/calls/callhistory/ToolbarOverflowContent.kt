/*
 * Fills a toolbar row with the fragment's overflow settings menu, passing startExpanded as the
 * menu icon flag; with no menu options nothing is drawn.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

internal class ToolbarOverflowContent(
    private val menuOptions: List<CallHistoryDetailsFragment.OverflowMenuItem>,
    private val fragment: CallHistoryDetailsFragment,
    private val startExpanded: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope,
    ) {
        if (menuOptions.isNotEmpty()) {
            fragment.ToolbarSettings(list = menuOptions, showMenuIcon = startExpanded)
        }
    }
}
