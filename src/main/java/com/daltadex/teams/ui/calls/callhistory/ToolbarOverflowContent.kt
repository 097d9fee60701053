package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal class ToolbarOverflowContent(
    private val menuOptions: List<CallHistoryDetailsFragment.OverflowMenuItem>,
    private val fragment: CallHistoryDetailsFragment,
    private val startExpanded: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // With no options, no overflow control is drawn at all, not an empty menu.
        if (menuOptions.isNotEmpty()) {
            fragment.ToolbarSettings(menuOptions = menuOptions, startExpanded = startExpanded)
        }
    }
}
