/*
 * Renders one entry of a list of week-index labels as primary text in a dropdown menu row.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.components.text.WebexText

class MonthlyIndexOfWeekItemText(private val weekIndices: List<String>, private val index: Int) {
    @Composable
    operator fun invoke(dropdownMenuItem: RowScope) {
        // index must lie in 0 until weekIndices.size, or the lookup throws
        // IndexOutOfBoundsException during composition.
        with(dropdownMenuItem) { WebexText.PrimaryText(text = weekIndices[index]) }
    }
}
