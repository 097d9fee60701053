package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

@Composable
internal fun RecurrenceWeeklyOnDayItem(
    onDayText: String,
    weeklyWeekDays: Set<DayOfWeek>,
    onDaySelected: (selectedDays: Set<DayOfWeek>) -> Unit
) {
    // remember has no key, so weeklyWeekDays seeds the state only on first composition. Later
    // changes to the parameter are not picked up.
    var selectedDays by remember {
        mutableStateOf(weeklyWeekDays)
    }
    var isExpanded by remember {
        mutableStateOf(true)
    }
    // Get the system's default locale and week fields
    val systemLocale = Locale.getDefault()
    val weekFields = WeekFields.of(systemLocale)
    val firstDayOfWeek = weekFields.firstDayOfWeek

    // Create a sorted list of DayOfWeek based on the first day of the week
    val sortedDaysOfWeek = DayOfWeek.entries.toTypedArray()
        .rotateRight(7 - firstDayOfWeek.ordinal)
    TeamsLogger.debug("Recurrence", "Sorted days of week: $sortedDaysOfWeek")
    // The header lists selected days in the locale's week order, not in the order they were
    // tapped.
    val selectedDaysOfWeekHeaderText = sortedDaysOfWeek.filter { day ->
        selectedDays.contains(day)
    }.joinToString(separator = ", ") { day ->
        // Get the abbreviated day name using getDisplayName that includes localization
        day.getDisplayName(TextStyle.SHORT, systemLocale).take(3)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 12.dp)
                .clickable {
                    // Tapping the header row shows or hides the day circles. They start expanded.
                    isExpanded = !isExpanded
                }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            WebexText.PrimaryText(
                text = onDayText,
                modifier = Modifier
                    .testTag("recurrence_weekly_on_day_text"),
                fontSize = FontSize.LARGE,
            )
            WebexText.PrimaryText(
                text = selectedDaysOfWeekHeaderText,
                modifier = Modifier,
                fontSize = FontSize.LARGE,
                color = webexColors.themeTextColors.themeTextSecondaryNormal,
            )
        }

        if (isExpanded) {
            // Day circles, one per weekday
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                sortedDaysOfWeek.forEach { week ->
                    val isSelected = selectedDays.contains(week)
                    DayCircle(
                        week = week,
                        selected = isSelected,
                        onSelected = { selected ->
                            selectedDays = if (selectedDays.contains(selected)) {
                                selectedDays - selected
                            } else {
                                selectedDays + selected
                            }
                            if (selectedDays.isEmpty()) {
                                // The selection is never left empty. Clearing the last day falls
                                // back to today's weekday, so onDaySelected never receives an
                                // empty set.
                                selectedDays = setOf(LocalDate.now().dayOfWeek)
                            }
                            TeamsLogger.debug("selectedDays", "Updated selected days: $selectedDays")
                            onDaySelected(selectedDays)
                        })
                }
            }
        }
    }
}

/**
 * This is stateless. It reports which day was tapped and leaves toggling to the caller.
 */
@Composable
internal fun DayCircle(week: DayOfWeek, selected: Boolean, onSelected: (selected: DayOfWeek) -> Unit) {
    Column(
        modifier = Modifier
            .clickable {
                onSelected(week)
            }
            .semantics {
                // The circle shows only the narrow name, which can repeat across days (for example
                // "T" for Tuesday and Thursday in English). The full name gives accessibility
                // services an unambiguous label.
                this.contentDescription = week.getDisplayName(
                    TextStyle.FULL,
                    Locale.getDefault()
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .size(24.dp)
                .background(
                    color = if (selected) {
                        webexColors.themeColors.themeColorIcon2
                    } else {
                        webexColors.themeActionColors.themeActionFillSecondaryNormal
                    },
                    shape = CircleShape
                ).border(
                    1.dp,
                    if (selected) {
                        webexColors.themeColors.themeColorIcon2
                    } else {
                        webexColors.themeColors.themeColorFill6
                    },
                    CircleShape
                ), contentAlignment = Alignment.Center
        ) {
        }
        WebexText.PrimaryText(
            text = week.getDisplayName(TextStyle.NARROW, Locale.getDefault()),
            fontSize = FontSize.LARGE,
            color = if (selected) {
                webexColors.themeColors.themeColorIcon2
            } else {
                webexColors.themeColors.themeColorTextPrimary
            }
        )
    }
}

/**
 * Moves the last n elements to the front and returns a List. It expects n in 0..size, since drop
 * and dropLast reject negative counts. With seven days and n = 1, [MON..SUN] becomes [SUN,
 * MON..SAT]. With n = 7, the order stays the same.
 */
internal fun <T> Array<T>.rotateRight(n: Int) = asList().run { drop(size-n)+dropLast(n) }

@Preview
@Composable
fun RecurrenceWeeklyOnDayItemPreview() {
    RecurrenceWeeklyOnDayItem(
        onDayText = "On day:",
        weeklyWeekDays = setOf(LocalDate.now().dayOfWeek),
        onDaySelected = {}
    )
}
