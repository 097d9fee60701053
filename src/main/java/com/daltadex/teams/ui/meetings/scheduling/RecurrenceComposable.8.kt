package com.daltadex.teams.ui.meetings.scheduling

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.IndexOfWeek
import com.daltadex.scf.commonhead.models.MonthlyType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.launch

@Composable
fun RecurrenceMonthlyOnDaysItem(
    dayOfMonth: Int,
    indexOfWeek: IndexOfWeek,
    dayOfWeek: DayOfWeek,
    monthlyType: MonthlyType,
    onMonthlyTypeUpdated: (MonthlyType) -> Unit,
    onDateOfMonthUpdated: (Int, Boolean) -> Unit,
    onIndexOfWeekUpdated: (IndexOfWeek) -> Unit,
    onDayOfWeekUpdated: (DayOfWeek) -> Unit
) {
    // The radio state is matched by string equality against these labels, so the two resources
    // must differ. If they were the same, both buttons would show as checked.
    val radioOptionDate = stringResource(id = R.string.meeting_scheduler_on_days_monthly_day_option)
    val radioOptionDay = stringResource(id = R.string.meeting_scheduler_on_days_monthly_week_option)

    // With MonthlyType.None the option is "", which equals neither label. Neither radio button is
    // then checked and both detail sections stay hidden until the user picks one.
    val (defRadioOption, defText) = when (monthlyType) {
        MonthlyType.DayOfMonth -> {
            Pair(radioOptionDate, dayOfMonth.toString())
        }
        MonthlyType.DayOfWeek -> {
            val dayName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            Pair(radioOptionDay, "$indexOfWeek $dayName")
        }
        MonthlyType.None -> {
            Pair("", "")
        }
    }

    // These remember calls have no keys, so they read monthlyType, dayOfMonth, indexOfWeek and
    // dayOfWeek only on first composition. Later changes to those parameters do not reset the
    // selection or the summary text.
    val radioOption = remember { mutableStateOf(defRadioOption) }
    val expanded = remember { mutableStateOf(true) }
    val text = remember { mutableStateOf(TextFieldValue(defText)) }

    // Depends on the default locale, so the day dropdown order follows the region's week start,
    // for example Sunday first or Monday first.
    val weekFields = WeekFields.of(Locale.getDefault())
    val firstDayOfWeek: DayOfWeek = weekFields.firstDayOfWeek
    val array = arrayOf(
        DayOfWeek.MONDAY,
        DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY,
        DayOfWeek.FRIDAY,
        DayOfWeek.SATURDAY,
        DayOfWeek.SUNDAY
    )
    // Start the list on the locale's first day of the week
    val sortedDays = array.rotateRight(7 - firstDayOfWeek.ordinal)

    TeamsLogger.debug("Recurrence", "Sorted days of week: $sortedDays")

    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val focusRequester = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 12.dp)
                .clickable {
                    // Toggling hides or shows both options together. The chosen option and text
                    // persist while collapsed because their state lives outside the if block.
                    expanded.value = !expanded.value
                }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            WebexText.PrimaryText(
                text = stringResource(id = R.string.meeting_scheduler_recurrence_on_day),
                modifier = Modifier,
                fontSize = FontSize.LARGE
            )

            // Shows the same text state the radio and dropdown handlers write, so the header
            // summary always matches the last edit.
            WebexText.PrimaryText(
                text = text.value.text,
                modifier = Modifier,
                fontSize = FontSize.LARGE,
                color = getWebexColors().themeTextColors.themeTextSecondaryNormal,
            )
        }

        if (expanded.value) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                RadioButtonWithLabel(
                    text = radioOptionDate,
                    checked = radioOption.value == radioOptionDate,
                    onClick = remember(radioOptionDate, dayOfMonth, onMonthlyTypeUpdated) {
                        {
                            radioOption.value = radioOptionDate
                            onMonthlyTypeUpdated(MonthlyType.DayOfMonth)

                            // Puts the cursor after the digits. For example, 15 becomes "15" with
                            // TextRange(2).
                            text.value = TextFieldValue(
                                dayOfMonth.toString(),
                                selection = TextRange(dayOfMonth.toString().length)
                            )

                            TeamsLogger.debug("Recurrence", "Selected monthly day of month: ${text.value.text}")
                        }
                    }
                )

                // Day of month
                val regex = """^(3[01]|[12][0-9]|[1-9])?$""".toRegex()

                if (radioOption.value == radioOptionDate) {
                    MonthlyDateItem(
                        showDate = focusRequester.value,
                        value = text.value,
                        onClick = remember(onDateOfMonthUpdated) {
                            {
                                focusRequester.value = true

                                // Deselect the text in the field
                                text.value = text.value.copy(
                                    selection = TextRange.Zero
                                )

                                // The selection is cleared first, so the reported value is read
                                // from the same text that is now shown.
                                onDateOfMonthUpdated(text.value.text.toIntOrNull() ?: -1, false)
                            }
                        },
                        onValueChange = remember(onDateOfMonthUpdated, regex) {
                            { value ->
                                if (regex.matches(value.text)) {
                                    // Only text the regex accepts reaches state: empty, or 1 to 31
                                    // with no leading zero. Input such as "0", "32" or "07" is
                                    // dropped, and the field keeps its previous value.
                                    text.value = value
                                    // Empty text is reported as -1. The flag is true for typed
                                    // edits and false for clicks on the field.
                                    onDateOfMonthUpdated(text.value.text.toIntOrNull() ?: -1, true)
                                }
                            }
                        },
                        onFocus = remember(coroutineScope, scrollState) {
                            {
                                coroutineScope.launch {
                                    // scrollTo suspends, so it runs in the composition's coroutine
                                    // scope. Scrolling to maxValue brings the bottom of the
                                    // content into view.
                                    scrollState.scrollTo(scrollState.maxValue)
                                }
                            }
                        }
                    )
                }

                RadioButtonWithLabel(
                    text = radioOptionDay,
                    checked = radioOption.value == radioOptionDay,
                    onClick = remember(
                        radioOptionDay,
                        indexOfWeek,
                        dayOfWeek,
                        onMonthlyTypeUpdated
                    ) {
                        {
                            radioOption.value = radioOptionDay
                            onMonthlyTypeUpdated(MonthlyType.DayOfWeek)

                            text.value = TextFieldValue(
                                "$indexOfWeek ${dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())}"
                            )

                            TeamsLogger.debug("Recurrence", "Selected monthly day of week: ${text.value.text}")
                        }
                    }
                )

                // Day of week
                if (radioOption.value == radioOptionDay) {
                    Row(
                        modifier = Modifier
                            .padding(start = 24.dp, top = 4.dp, end = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        MonthlyIndexOfWeekItem(
                            indexOfWeek = indexOfWeek,
                            modifier = Modifier.weight(1f),
                            onIndexOfWeekSelected = remember(dayOfWeek, onIndexOfWeekUpdated) {
                                { indexOfWeek ->
                                    run {
                                        onIndexOfWeekUpdated(indexOfWeek)
                                        // The summary uses IndexOfWeek's string form followed by
                                        // the full day name in the default locale, matching the
                                        // text built when the radio option is chosen.
                                        text.value = TextFieldValue(
                                            "$indexOfWeek ${dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())}"
                                        )

                                        TeamsLogger.debug("Recurrence", "Index of week clicked: $indexOfWeek, ${text.value.text}")
                                    }
                                }
                            }
                        )
                        Spacer(modifier = Modifier.size(8.dp))

                        MonthlyDayOfWeekItem(
                            days = sortedDays,
                            dayOfWeek = dayOfWeek,
                            modifier = Modifier.weight(1f),
                            onDayOfWeekSelected = remember(indexOfWeek, onDayOfWeekUpdated) {
                                { dayOfWeek ->
                                    run {
                                        onDayOfWeekUpdated(dayOfWeek)
                                        text.value = TextFieldValue(
                                            "$indexOfWeek ${dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())}"
                                        )

                                        TeamsLogger.debug("Recurrence", "Day of week clicked: $dayOfWeek, ${text.value.text}")
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
@VisibleForTesting
fun MonthlyDateItem(
    showDate: Boolean,
    value: TextFieldValue,
    onClick: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: () -> Unit
) {
    if (showDate) {
        Row(
            modifier = Modifier
                .padding(start = 24.dp, top = 4.dp, end = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextField(
                value = value,
                modifier = Modifier
                    .clickable { onClick() }
                    .height(48.dp)
                    .fillMaxWidth()
                    .padding(start = 8.dp),
                singleLine = true,
                onValueChange = { onValueChange(it) },
                colors = TextFieldDefaults.colors(
                    focusedTextColor = WebexTheme.colors.themeTextNormal,
                    unfocusedTextColor = WebexTheme.colors.themeTextNormal,
                    unfocusedPlaceholderColor = WebexTheme.colors.themeTextPlaceholder,
                    errorIndicatorColor = Color.Transparent,
                    focusedIndicatorColor = WebexTheme.colors.themeTextPrimaryActive,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent
                ),
                maxLines = 1,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                )
            )

            WebexText.PrimaryText(
                text = stringResource(id = R.string.week),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 19.dp),
                fontSize = FontSize.LARGE
            )
        }

        // The Unit key runs this once each time the row enters composition, that is, each time
        // showDate turns true. It does not run again on recomposition.
        LaunchedEffect(key1 = Unit) {
            onFocus()
        }
    }
}

@Composable
@VisibleForTesting
fun MonthlyIndexOfWeekItem(
    indexOfWeek: IndexOfWeek,
    modifier: Modifier = Modifier,
    onIndexOfWeekSelected: (IndexOfWeek) -> Unit
) {
    // dropdownTitle is empty and maxLines is 2, so longer ordinal labels can wrap. The day
    // dropdown below keeps them to one line.
    WebexDropdownMenu(
        dropdownTitle = "",
        modifier = Modifier,
        menuList = IndexOfWeek.entries.toList(),
        selectedMenuItem = indexOfWeek,
        onMenuSelectionChange = {
            TeamsLogger.debug("Recurrence", "Selected index of week: $it")
            onIndexOfWeekSelected(it)
        },
        enabled = true,
        maxLines = 2
    )
}

@Composable
@VisibleForTesting
fun MonthlyDayOfWeekItem(
    days: List<DayOfWeek>,
    dayOfWeek: DayOfWeek,
    modifier: Modifier = Modifier,
    onDayOfWeekSelected: (DayOfWeek) -> Unit
) {
    WebexDropdownMenu(
        dropdownTitle = "",
        modifier = modifier,
        menuList = days,
        selectedMenuItem = dayOfWeek,
        onMenuSelectionChange = {
            TeamsLogger.debug("Recurrence", "Selected day of week: $it")
            onDayOfWeekSelected(it)
        },
        enabled = true,
        maxLines = 1
    )
}

/**
 * Returns a new list with the last count elements moved to the front. The array must not be empty,
 * because count % 0 throws ArithmeticException. A count of 0 or any multiple of the size returns
 * the original order.
 */
private fun <T> Array<T>.rotateRight(count: Int): List<T> {
    // For the week list, 7 - firstDayOfWeek.ordinal gives these results. SUNDAY (ordinal 6) gives
    // count 1 and split point 6, so the list is [SUNDAY, MONDAY … SATURDAY]. MONDAY (ordinal 0)
    // gives count 7, effective count 0 and an empty behindPart, so the order is unchanged.
    val len = this.size
    // Handle cases where count is larger than the array length
    val effectiveCount = count % len

    // Calculate the split point
    val splitPoint = len - effectiveCount

    // Create the rotated part, starting from the split point until the end of the array
    val behindPart = this.sliceArray(splitPoint until len)

    // Create the initial part, starting from the beginning until the split point
    val frontPart = this.sliceArray(0 until splitPoint)

    // Combine behindPart and frontPart to create the rotated array
    return behindPart.toMutableList().apply {
        addAll(frontPart)
    }
}
