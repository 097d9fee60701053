/*
 * Renders a day of the week as primary text inside a dropdown menu row.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.components.text.WebexText

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class MonthlyDayOfWeekItemText(private val option: DayOfWeek) {
    @Composable
    operator fun invoke(dropdownMenuItem: RowScope) {
        with(dropdownMenuItem) {
            // The full day name comes from the default locale at composition time, so MONDAY gives
            // "Monday" under an English locale.
            WebexText.PrimaryText(text = option.getDisplayName(TextStyle.FULL, Locale.getDefault()))
        }
    }
}
