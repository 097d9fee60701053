/*
 * Builds pieces of a meeting recurrence editor in Compose: a weekly day picker whose header lists
 * the chosen days, handlers for the monthly options, and a rule description line. The weekly
 * picker keeps its own selection state, orders the weekday circles by the default locale's first
 * day of week, and reports every change through its callback. The monthly handlers write into
 * caller-owned MutableState holders (the days label, the text field value and an empty flag)
 * through small read/write helpers. Each handler that takes a callback writes its state first, so
 * the callback sees the new values.
 */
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
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.IndexOfWeek
import com.daltadex.scf.commonhead.models.MonthlyType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.text.Regex
import kotlin.text.toIntOrNull

/**
 * Shows the weekly "on day" row: a tappable header with the label and the chosen days and, while
 * expanded, one DayCircle per weekday. Selection is held locally and seeded from weeklyWeekDays
 * only on first composition, since remember has no key; a different set passed in later does not
 * reset it. Every tap toggles one day and calls onDaySelected with the full new set, which is
 * never empty.
 */
@Composable
internal fun RecurrenceWeeklyOnDayItem(
    onDayText: String,
    weeklyWeekDays: Set<DayOfWeek>,
    onDaySelected: (selectedDays: Set<DayOfWeek>) -> Unit
) {
    var selectedDays by remember {
        mutableStateOf(weeklyWeekDays)
    }
    // The day circles start visible; tapping the header row flips this flag.
    var isExpanded by remember {
        mutableStateOf(true)
    }
    // Get the system's default locale and week fields
    val systemLocale = Locale.getDefault()
    // WeekFields supplies the locale's first day of week, for example SUNDAY for Locale.US and
    // MONDAY for Locale.FRANCE.
    val weekFields = WeekFields.of(systemLocale)
    val firstDayOfWeek = weekFields.firstDayOfWeek

    // Create a sorted list of DayOfWeek based on the first day of the week
    val sortedDaysOfWeek = DayOfWeek.entries.toTypedArray()
        .rotateRight(7 - firstDayOfWeek.ordinal)
    TeamsLogger.debug("Recurrence", "Sorted days of week: $sortedDaysOfWeek")
    // The header keeps display order, not the order days were tapped: with Sunday first and
    // {MONDAY, SUNDAY} selected in an English locale it reads "Sun, Mon". take(3) caps each short
    // name at three characters.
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
            // The summary of chosen days stays visible whether or not the circles are expanded.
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
                // Circles follow the locale order, so the first circle is the locale's first day
                // of week.
                sortedDaysOfWeek.forEach { week ->
                    val isSelected = selectedDays.contains(week)
                    DayCircle(
                        dayOfWeek = week,
                        checked = isSelected,
                        onDayClick = { selected ->
                            selectedDays = if (selectedDays.contains(selected)) {
                                // Set minus and plus build a new set that differs from the old
                                // one, which is what lets mutableStateOf notice the change and
                                // recompose.
                                selectedDays - selected
                            } else {
                                selectedDays + selected
                            }
                            if (selectedDays.isEmpty()) {
                                // Deselecting the last day would leave nothing chosen, so the
                                // selection falls back to today's weekday. For example, with only
                                // MONDAY selected, tapping MONDAY on a Wednesday yields
                                // {WEDNESDAY}.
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
 * Moves the last n elements to the front. For MONDAY..SUNDAY and n = 1 (SUNDAY first, ordinal 6)
 * the result is SUNDAY, MONDAY..SATURDAY. With n = 7 (MONDAY first) it is drop(0) plus
 * dropLast(7), which is the unchanged list. n must lie in 0..size, otherwise drop or dropLast gets
 * a negative count and throws IllegalArgumentException.
 */
internal fun <T> Array<T>.rotateRight(n: Int) = asList().run { drop(size-n)+dropLast(n) }

@Preview
@Composable
fun RecurrenceWeeklyOnDayItemPreview() {
    // The preview starts with only today's weekday selected.
    RecurrenceWeeklyOnDayItem(
        onDayText = "On day:",
        weeklyWeekDays = setOf(LocalDate.now().dayOfWeek),
        onDaySelected = {}
    )
}

/**
 * These are thin accessors over MutableState; writing .value on a Compose state schedules
 * recomposition of everything that reads it.
 */
private fun readDaysText(state: MutableState<String>): String = state.value

private fun readToggle(state: MutableState<Boolean>): Boolean = state.value

private fun writeToggle(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun updateDaysText(
    state: MutableState<String>,
    value: String,
) {
    state.value = value
}

private fun updateTextFieldState(
    state: MutableState<TextFieldValue>,
    value: TextFieldValue,
) {
    state.value = value
}

private fun writeFlag(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

private fun readFieldValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

/**
 * Picks the day-of-month option: sets the label, shows the day number in the field (15 becomes
 * "15"), then reports MonthlyType.DayOfMonth.
 */
private fun onDayOfMonthSelected(
    days: String,
    day: Int,
    onMonthlyTypeChange: (MonthlyType) -> Unit,
    daysText: MutableState<String>,
    columnValues: MutableState<TextFieldValue>,
) {
    updateDaysText(daysText, days)
    updateTextFieldState(columnValues, TextFieldValue(day.toString()))
    onMonthlyTypeChange(MonthlyType.DayOfMonth)
}

/**
 * Clears the field, so the empty flag becomes true and "".toIntOrNull() is null, which makes the
 * day fall back to 1. The callback therefore always receives (1, true) here.
 */
private fun onDayOfMonthEdited(
    onMonthlyDayChange: (Int, Boolean) -> Unit,
    columnValues: MutableState<TextFieldValue>,
    isEmpty: MutableState<Boolean>,
) {
    updateTextFieldState(columnValues, TextFieldValue(""))
    writeFlag(isEmpty, readFieldValue(columnValues).text.isEmpty())
    val selectedDay = readFieldValue(columnValues).text.toIntOrNull() ?: 1
    onMonthlyDayChange(selectedDay, readFlag(isEmpty))
}

// Input that does not match the day pattern is ignored; a non-numeric day falls back to 1.
private fun onDayOfMonthTextChanged(
    pattern: Regex,
    onMonthlyDayChange: (Int, Boolean) -> Unit,
    columnValues: MutableState<TextFieldValue>,
    isEmpty: MutableState<Boolean>,
    value: TextFieldValue,
) {
    // On a match, for example "31", the field takes the value together with its selection, isEmpty
    // becomes false, and the callback gets (31, false). If the pattern admits "", the callback
    // gets (1, true). Text that does not match causes no state change and no callback.
    if (pattern.matches(value.text)) {
        updateTextFieldState(columnValues, value)
        writeFlag(isEmpty, readFieldValue(columnValues).text.isEmpty())
        val selectedDay = value.text.toIntOrNull() ?: 1
        onMonthlyDayChange(selectedDay, readFlag(isEmpty))
    }
}

/**
 * Starts the scroll on scope and returns at once; the animation runs in a coroutine and stops if
 * scope is cancelled.
 */
private fun onDaysScrolledToTop(
    scope: CoroutineScope,
    scrollState: ScrollState,
) {
    scope.launch {
        scrollState.animateScrollTo(0)
    }
}

/**
 * Picks the nth-weekday option: the field shows the IndexOfWeek's string form, a space, then the
 * full localized day name (e.g. "Tuesday" in English), and MonthlyType.DayOfWeek is reported.
 */
private fun onDayOfWeekSelected(
    days: String,
    indexWeek: IndexOfWeek,
    day: DayOfWeek,
    onMonthlyTypeChange: (MonthlyType) -> Unit,
    daysText: MutableState<String>,
    columnValues: MutableState<TextFieldValue>,
) {
    updateDaysText(daysText, days)
    val dayName = day.getDisplayName(TextStyle.FULL, Locale.getDefault())
    updateTextFieldState(columnValues, TextFieldValue("$indexWeek $dayName"))
    onMonthlyTypeChange(MonthlyType.DayOfWeek)
}

/**
 * Changing only the week index still rebuilds the whole field text from the new index and the day
 * passed in, because the field holds both parts as one string.
 */
private fun onIndexOfWeekSelected(
    dayOfWeek: DayOfWeek,
    onMonthlyIndexOfWeekChange: (IndexOfWeek) -> Unit,
    columnValues: MutableState<TextFieldValue>,
    weekValue: IndexOfWeek,
) {
    val dayName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
    updateTextFieldState(columnValues, TextFieldValue("$weekValue $dayName"))
    onMonthlyIndexOfWeekChange(weekValue)
}

/**
 * Mirrors onIndexOfWeekSelected: the index passed in is kept, only the day name changes, and then
 * the new day is reported.
 */
private fun onDayInWeekSelected(
    indexOfWeek: IndexOfWeek,
    onMonthlyDayInWeekChange: (DayOfWeek) -> Unit,
    columnValues: MutableState<TextFieldValue>,
    dayInWeek: DayOfWeek,
) {
    val dayName = dayInWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
    updateTextFieldState(columnValues, TextFieldValue("$indexOfWeek $dayName"))
    onMonthlyDayInWeekChange(dayInWeek)
}

/**
 * Shows the recurrence rule text full width in the secondary text color, 8 dp below the item above
 * it.
 */
@Composable
fun RecurrenceRuleDescriptionItem(ruleDescription: String) {
    WebexText.PrimaryText(
        text = ruleDescription,
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        color = webexColors.themeTextColors.themeTextSecondaryNormal
    )
}
