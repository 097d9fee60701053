/*
 * Renders one telemetry report row of a lazy list. The item at the given index is cast to
 * ReportEntry. ListUIPanelContent draws it inside a clickable surface that is transparent, rounded
 * and gray-bordered, and also receives a scroll state kept for that row.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.teams.ui.settings.developeroptions.components.ListUIPanelOnClick

private class TelemetryListItem(
    private val items: List<Any?>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The scroll state is remembered per item, so the row's scroll position starts at 0 and
        // survives recomposition.
        val scrollState: ScrollState = rememberScrollState(0)
        // Items must be ReportEntry; any other value, including null, makes this cast throw.
        val entry = item as ReportEntry
        Surface(
            modifier = Modifier.fillMaxWidth(),
            onClick = remember { ListUIPanelOnClick },
            shape = RoundedCornerShape(10.dp),
            color = Color.Transparent,
            border = BorderStroke(1.dp, Color.DarkGray),
        ) {
            ListUIPanelContent(entry, scrollState)
        }
    }
}
