/*
 * Renders one dropdown menu option as primary text with 4dp padding in the theme's normal primary
 * text color, placed inside the caller's row scope.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText

class EndRecurrenceTypeDropdownItem(private val str: String?) {
    @Composable
    operator fun invoke(dropdownMenuItem: RowScope) {
        with(dropdownMenuItem) {
            // str must be non-null when this composes, or the !! assertion throws
            // NullPointerException.
            WebexText.PrimaryText(
                str!!,
                modifier = Modifier.padding(4.dp),
                color = webexColors.themeTextColors.themeTextPrimaryNormal
            )
        }
    }
}
