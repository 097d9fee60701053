package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.text.Regex
import kotlin.text.toIntOrNull

private fun readDaysText(state: MutableState<String>): String = state.value

private fun readToggle(state: MutableState<Boolean>): Boolean = state.value

private fun writeToggle(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

private fun readFieldValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

private fun onDayOfMonthSelected(
    days: String,
    day: Int,
    onMonthlyTypeChange: (MonthlyType) -> Unit,
    daysText: MutableState<String>,
    columnValues: MutableState<TextFieldValue>,
) {
    updateDaysText(daysText, days)
    // The field shows the bare number, e.g. day 15 becomes "15". The type change is reported last,
    // after both states are set.
    updateTextFieldState(columnValues, TextFieldValue(day.toString()))
    onMonthlyTypeChange(MonthlyType.DayOfMonth)
}

private fun onDayOfMonthEdited(
    onMonthlyDayChange: (Int, Boolean) -> Unit,
    columnValues: MutableState<TextFieldValue>,
    isEmpty: MutableState<Boolean>,
) {
    // Clearing the field always leaves it empty, so the callback always receives day 1 with the
    // empty flag set.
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
    if (pattern.matches(value.text)) {
        updateTextFieldState(columnValues, value)
        // The flag is read back from the value just stored, so it matches what the field now
        // shows.
        writeFlag(isEmpty, readFieldValue(columnValues).text.isEmpty())
        // toIntOrNull also returns null for digits too large for an Int, so those map to day 1 as
        // well.
        val selectedDay = value.text.toIntOrNull() ?: 1
        onMonthlyDayChange(selectedDay, readFlag(isEmpty))
    }
}

private fun onDaysScrolledToTop(
    scope: CoroutineScope,
    scrollState: ScrollState,
) {
    // animateScrollTo suspends, so it runs in a coroutine in the given scope and this call returns
    // at once.
    scope.launch {
        scrollState.animateScrollTo(0)
    }
}

private fun onDayOfWeekSelected(
    days: String,
    indexWeek: IndexOfWeek,
    day: DayOfWeek,
    onMonthlyTypeChange: (MonthlyType) -> Unit,
    daysText: MutableState<String>,
    columnValues: MutableState<TextFieldValue>,
) {
    updateDaysText(daysText, days)
    // The day name is the full form in the device locale, so in an English locale the label is the
    // week index's string form followed by "Monday".
    val dayName = day.getDisplayName(TextStyle.FULL, Locale.getDefault())
    updateTextFieldState(columnValues, TextFieldValue("$indexWeek $dayName"))
    onMonthlyTypeChange(MonthlyType.DayOfWeek)
}

private fun onIndexOfWeekSelected(
    dayOfWeek: DayOfWeek,
    onMonthlyIndexOfWeekChange: (IndexOfWeek) -> Unit,
    columnValues: MutableState<TextFieldValue>,
    weekValue: IndexOfWeek,
) {
    // Only the week index changes. The day name is rebuilt from the day passed in, so the label
    // keeps both parts together.
    val dayName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
    updateTextFieldState(columnValues, TextFieldValue("$weekValue $dayName"))
    onMonthlyIndexOfWeekChange(weekValue)
}

private fun onDayInWeekSelected(
    indexOfWeek: IndexOfWeek,
    onMonthlyDayInWeekChange: (DayOfWeek) -> Unit,
    columnValues: MutableState<TextFieldValue>,
    dayInWeek: DayOfWeek,
) {
    // Only the weekday changes. The label keeps the given week index in front.
    val dayName = dayInWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
    updateTextFieldState(columnValues, TextFieldValue("$indexOfWeek $dayName"))
    onMonthlyDayInWeekChange(dayInWeek)
}

@Composable
fun MonthlyDateItem(
    isRejected: Boolean = false,
    subjectText: TextFieldValue,
    onTextCleared: () -> Unit,
    onTextUpdated: (TextFieldValue) -> Unit,
    onFocused: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    Box(
        modifier =
            Modifier
                .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        val dayLabel = stringResource(id = R.string.meeting_scheduler_day)
        val clearLabel = stringResource(id = R.string.clear_word)
        // The field is numeric and single-line. Done clears focus instead of moving to another
        // field.
        WebexEditText.PrimaryEditText(
            modifier =
                Modifier
                    .fillMaxWidth(0.85f)
                    .onFocusEvent { state ->
                        if (state.isFocused) {
                            // onFocusEvent also fires when focus is lost. Only gaining focus
                            // reports onFocused.
                            onFocused()
                        }
                    },
            isRejected = isRejected,
            value = subjectText,
            onValueChange = onTextUpdated,
            contentDescription = dayLabel,
            maxLines = 1,
            clearDescription = clearLabel,
            onClear = onTextCleared,
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
            keyboardActions =
                KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    },
                ),
        )
    }
}
