/*
 * Wraps Material 3's ScrollableTabRow behind one toolkit function, which passes each argument
 * straight through; only modifier has a default, so callers must supply every colour, padding and
 * slot.
 */
package com.daltadex.teams.uitoolkit.components.tabs

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object TabUtils {
    /**
     * The toolkit's scrollable tab row: Material's scrollable tab row with the colours, edge
     * padding, indicator and divider that the caller gives.
     */
    @Composable
    fun WebexScrollableTabRow(
        selectedTabIndex: Int,
        modifier: Modifier = Modifier,
        containerColor: Color,
        contentColor: Color,
        edgePadding: Dp,
        divider: @Composable () -> Unit,
        indicator: @Composable (tabPositions: List<TabPosition>) -> Unit,
        tabs: @Composable () -> Unit,
    ) {
        // Arguments go by name, so divider and indicator reach their own Material slots even
        // though the wrapper declares them in the opposite order.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            edgePadding = edgePadding,
            indicator = indicator,
            divider = divider,
            tabs = tabs,
        )
    }
}
