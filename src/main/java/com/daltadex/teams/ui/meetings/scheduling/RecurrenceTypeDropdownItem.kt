/*
 * Renders the items entry at index as one dropdown menu option: primary text padded 4dp in the
 * theme's normal primary text color, within the caller's row.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText

class RecurrenceTypeDropdownItem(private val items: Array<String>, private val index: Int) {
    @Composable
    operator fun invoke(dropdownMenuItem: RowScope) {
        with(dropdownMenuItem) {
            // index must lie in 0 until items.size, or the array access throws
            // ArrayIndexOutOfBoundsException during composition.
            WebexText.PrimaryText(
                items[index],
                modifier = Modifier.padding(4.dp),
                color = webexColors.themeTextColors.themeTextPrimaryNormal
            )
        }
    }
}
