/*
 * Compose building blocks for a meeting's recurrence settings screen: a toolbar with save and
 * close, rows for repeat type, interval, start date and end condition, day-of-week circles, a
 * monthly day-or-weekday picker, and info, warning and error banners. Rows with menus or fields
 * keep their own short-lived UI state in remembered MutableStates, such as menu open flags, text
 * field values and error flags. They report user choices upward only through callback lambdas, so
 * the caller owns the recurrence model. Text fields filter keystrokes with regexes and report a
 * parsed number with a fallback, plus a flag for empty or valid input. Dropdowns map enum values
 * to string-array resources by position, so those arrays must keep the enum order.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.role
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.RecurrenceType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.uitoolkit.components.WebexEditText
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.EndingType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.text.Regex
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.semantics.contentDescription
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.time.DayOfWeek
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.TextRange
import com.daltadex.scf.commonhead.models.IndexOfWeek
import com.daltadex.scf.commonhead.models.MonthlyType
import com.daltadex.teams.logging.TeamsLogger
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.foundation.layout.wrapContentHeight
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

/**
 * Number of days in a week, kept as a shared top-level constant.
 */
const val TOTAL_WEEK_DAYS = 7

/**
 * Maps a java.util.Calendar day constant (SUNDAY = 1 through SATURDAY = 7) to its short day-name
 * string resource. Any other Int yields -1, which is not a resource id, so callers must check the
 * result before handing it to stringResource.
 */
@StringRes
fun Int.getShortFormDayString(): Int =
    when (this) {
        Calendar.MONDAY -> R.string.days_of_week_mon
        Calendar.TUESDAY -> R.string.days_of_week_tue
        Calendar.WEDNESDAY -> R.string.days_of_week_wed
        Calendar.THURSDAY -> R.string.days_of_week_thu
        Calendar.FRIDAY -> R.string.days_of_week_fri
        Calendar.SATURDAY -> R.string.days_of_week_sat
        Calendar.SUNDAY -> R.string.days_of_week_sun
        else -> -1
    }

/**
 * Close-style toolbar titled with the recurrence label. The navigation icon is described by the
 * cancel string and fires onNavigationClick, while the trailing check button is described by the
 * save string and fires onAppIconClicked.
 */
@Composable
fun RecurrenceTopAppBar(
    enabled: Boolean = true,
    backgroundColor: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    onNavigationClick: () -> Unit,
    onAppIconClicked: () -> Unit
) {
    CloseableToolbar(
        titleRes = R.string.meeting_scheduler_recurrence,
        descriptionRes = R.string.cancel,
        color = backgroundColor,
        onNavigate = onNavigationClick,
    ) {
        // The save action; enabled is passed straight through to the check button, so the caller
        // decides when saving is offered.
        AppBarButton(
            iconId = R.drawable.ic_check_24,
            contentDescription = stringResource(id = R.string.save),
            enabled = enabled,
            onClick = onAppIconClicked
        )
    }
}

/**
 * Repeat-type row where a tap anywhere on the row opens the type menu. The open flag lives here
 * and is handed to RecurrenceTypeDropdown together with a setter, so the dropdown closes the menu
 * by calling back with false rather than owning the flag.
 */
@Composable
fun RecurrenceTypeItem(
    frequencyText: String,
    recurrenceType: RecurrenceType,
    onRecurrenceTypeSelected: (RecurrenceType) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    Row(modifier = Modifier
        .padding(top = 16.dp, bottom = 16.dp)
        .clickable { expanded = true }
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.PrimaryText(
            text = frequencyText,
            modifier = Modifier.testTag("recurrence_frequency_text"),
            fontSize = FontSize.LARGE
        )
        // The setter lambda lets the dropdown close the menu; the selection callback is forwarded
        // unchanged to the caller.
        RecurrenceTypeDropdown(expanded, recurrenceType, { expanded = it }, onRecurrenceTypeSelected)
    }
}

/**
 * Shows the current type name and, when expanded, a popup listing every RecurrenceType except
 * Yearly. Names come from R.array.recurrence_type by position: the label is items[ordinal] and
 * each menu row uses its index in the filtered list, so the array order has to follow the enum
 * order.
 */
@Composable
fun RecurrenceTypeDropdown(
    expanded: Boolean,
    recurrenceType: RecurrenceType,
    onDismiss: (Boolean) -> Unit,
    onRecurrenceTypeSelected: (RecurrenceType) -> Unit,
) {
    // Remembered without a key, so a later recurrenceType from the parent does not replace it;
    // after first composition only menu clicks change it.
    var selectedType by remember { mutableStateOf(recurrenceType) }
    val context = LocalContext.current
    val items = context.getResources().getStringArray(R.array.recurrence_type)

    Box(contentAlignment = Alignment.TopStart) {
        WebexText.PrimaryText(
            text = items[selectedType.ordinal],
            color = webexColors.themeTextColors.themeTextSecondaryNormal,
        )
        // Dismiss requests call onDismiss(false); expanded is owned by the parent, so that
        // callback is the only way this menu closes.
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = expanded,
            onDismissRequest = { onDismiss(false) },
            modifier =
                Modifier.clip(RoundedCornerShape(12.dp))
                    .background(
                        webexColors
                            .themeBackgroundColors
                            .themeBackgroundSolidSecondaryNormal
                    )
        ) {
            // Each click first updates the local label, then reports the new type, then asks the
            // parent to close the menu.
            RecurrenceType.entries.filter { it != RecurrenceType.Yearly }.forEachIndexed { index, recurrence ->
                DropdownMenuItem(
                    modifier =
                        Modifier.semantics(mergeDescendants = false) { role = Role.Button }
                            .padding(end = 2.dp),
                    onClick = {
                        selectedType = recurrence
                        onRecurrenceTypeSelected(selectedType)
                        onDismiss(false)
                    },
                ) {
                    WebexText.PrimaryText(
                        text = items[index],
                        modifier = Modifier.padding(4.dp),
                        color = webexColors.themeTextColors.themeTextSecondaryNormal
                    )
                }
            }
        }
    }
}

/**
 * Design-time preview with the default enabled save button and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun RecurrenceTopAppBarPreview() {
    RecurrenceTopAppBar(onNavigationClick = { }, onAppIconClicked = {})
}

/**
 * Design-time preview of the repeat-type row with a sample label and a no-op selection callback.
 */
@Preview(showBackground = true)
@Composable
private fun RecurrenceTypeItemPreview() {
    RecurrenceTypeItem("Every week on Thursday", RecurrenceType.None) { }
}

// Draws the recurrence interval row: the interval label, the repeat unit text, and an optional numeric input.
@Composable
fun RecurrenceIntervalItem(
    intervalText: String,
    repeatInterval: String,
    isEditing: Boolean,
    onIntervalTextClick: (Boolean) -> Unit,
    type: RecurrenceType = RecurrenceType.None,
    onRecurrenceIntervalSelected: (Int, Boolean) -> Unit
) {

    // Seeded once from repeatInterval. Afterwards only onValueChange writes it, so the field keeps
    // what the user typed across recompositions even if repeatInterval changes.
    val intervalState = remember {
        mutableStateOf(
            TextFieldValue(repeatInterval)
        )
    }

    // Used only to choose plural forms. Empty or unparsable text counts as 1: "" gives 1 and "3"
    // gives 3.
    val intervalValue = intervalState.value.text.toIntOrNull() ?: 1
    val config = LocalContext.current.resources

    // Set to true when the text is blank on a focus change. The LaunchedEffect below reacts by
    // requesting focus for the input field.
    val focusedState = remember {
        mutableStateOf(false)
    }

    // Unit word for the interval, pluralized by intervalValue. None has no unit, so the row then
    // shows only the number followed by a space.
    val intervalName = when (type) {
        RecurrenceType.Daily -> config.getQuantityString(R.plurals.interval_day, intervalValue)
        RecurrenceType.Weekly -> config.getQuantityString(R.plurals.interval_week, intervalValue)
        RecurrenceType.Monthly -> config.getQuantityString(R.plurals.interval_month, intervalValue)
        RecurrenceType.Yearly -> config.getQuantityString(R.plurals.interval_year, intervalValue)
        RecurrenceType.None -> ""
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping passes the current isEditing back so the caller decides whether to open or close
        // the field; this row never toggles editing itself.
        Row(
            modifier = Modifier
                .clickable { onIntervalTextClick(isEditing) }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            WebexText.PrimaryText(
                text = intervalText,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .testTag("recurrence_interval_text"),
                fontSize = FontSize.LARGE
            )

            Box(contentAlignment = Alignment.TopStart) {
                // Shows the raw field text, not intervalValue, so an empty field shows only the
                // space and unit.
                WebexText.PrimaryText(
                    text = intervalState.value.text + " " + intervalName,
                    color = webexColors.themeTextColors.themeTextSecondaryNormal
                )
            }

        }

        // Accepts empty input or a number from 1 to 99
        val regex = Regex("^(0?[1-9]|[1-9][0-9]?)?$")

        // The input box exists only while editing. Leaving edit mode removes it, but intervalState
        // survives because it is remembered above this branch.
        if (isEditing) {

            Box(
                modifier = Modifier.fillMaxWidth(1f),
                contentAlignment = Alignment.Center
            ) {
                val intervalFocusRequester = remember { FocusRequester() }
                // Keyed on focusedState, so focus is requested each time the flag turns true. It
                // is never reset to false here, so a later write of true over true starts no new
                // request.
                LaunchedEffect(focusedState.value) {
                    if (focusedState.value) intervalFocusRequester.requestFocus()
                }
                WebexEditText.PrimaryEditText(
                    modifier = Modifier
                        .fillMaxWidth(0.85f)
                        .focusRequester(intervalFocusRequester)
                        .onFocusChanged {
                            // Runs on every focus change, whether focus is gained or lost. When
                            // the text is blank it reports an interval of 1 with the empty flag
                            // set.
                            if (intervalState.value.text.isBlank()) {
                                focusedState.value = true
                                onRecurrenceIntervalSelected(1, true)
                            }
                        },
                    value = intervalState.value,
                    onValueChange = { newValue ->
                        if (regex.matches(newValue.text)) {
                            val isAlbumValueValid =
                                (intervalState.value.text == "0" && newValue.text == "0").not()
                            if (isAlbumValueValid) {
                                intervalState.value = newValue
                                // Reports the parsed value and whether the text is empty: "12"
                                // gives (12, false), "07" gives (7, false), and "" gives (1,
                                // true).
                                onRecurrenceIntervalSelected(newValue.text.toIntOrNull() ?: 1, newValue.text.isEmpty())
                            } else {
                                focusedState.value = true
                                onRecurrenceIntervalSelected(1, true)
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number
                    ),
                    hint = stringResource(id = R.string.meeting_scheduler_recurrence_interval) + " " + intervalName,
                    editable = true,
                    clearButtonContentDescription = stringResource(id = R.string.clear_word)
                )
            }
        }

    }
}

// Small state helpers and input handlers for the recurrence interval field.

private fun readFieldValue(state: MutableState<TextFieldValue>) = state.value

/**
 * Writes a field value into the given state. onIntervalChanged and onIntervalCleared touch their
 * field state only through this and readFieldValue.
 */
private fun writeFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

/**
 * Boolean counterparts of the field accessors, used for the empty-text flag in the handlers below.
 */
private fun readFlag(state: MutableState<Boolean>) = state.value

private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun notifyFlag(onChange: (Boolean) -> Unit, value: Boolean) = onChange(value)

/**
 * Accepts newValue only if it matches regex; otherwise nothing is written and no callback fires.
 * On a match it stores the value, sets the flag to whether the text is empty, and reports the
 * number with that flag. For example "5" gives (5, false).
 */
private fun onIntervalChanged(
    regex: Regex,
    onValue: (Int, Boolean) -> Unit,
    state: MutableState<TextFieldValue>,
    flagState: MutableState<Boolean>,
    newValue: TextFieldValue,
) {
    if (regex.matches(newValue.text)) {
        writeFieldValue(state, newValue)
        // Reads back the state just written, so the flag always reflects newValue's text.
        writeFlag(flagState, readFieldValue(state).text.isEmpty())
        // Falls back to an interval of 1 when the text is not a number
        onValue(
            newValue.text.toIntOrNull() ?: 1,
            readFlag(flagState),
        )
    }
}

/**
 * Resets the field to an empty TextFieldValue. The flag then becomes true and onValue receives (1,
 * true), the same result as deleting the text through onIntervalChanged.
 */
private fun onIntervalCleared(
    onValue: (Int, Boolean) -> Unit,
    state: MutableState<TextFieldValue>,
    flagState: MutableState<Boolean>,
) {
    writeFieldValue(
        state,
        TextFieldValue(),
    )
    writeFlag(flagState, readFieldValue(state).text.isEmpty())
    onValue(readFieldValue(state).text.toIntOrNull() ?: 1, readFlag(flagState))
}

// Row for choosing how a recurrence ends, with an occurrences field shown when ending after a count.
@Composable
fun EndRecurrenceTypeItem(
    recurrenceEndDate: LocalDate,
    endingType: EndingType,
    occurrences: Int,
    onEndRecurrenceTypeSelected: (Int, Int, isValid: Boolean) -> Unit
) {
    // Whether the occurrences box is visible. It starts false, and only a menu choice handled by
    // handleEndTypeOptionSelected changes it.
    val showOccurrences = remember { mutableStateOf(false) }
    // Occurrences text, seeded once from occurrences. validateOccurrencesInput and
    // clearOccurrences are its only writers, and the dropdown label reads it too.
    val occurrencesEtValue = remember {
        mutableStateOf(TextFieldValue(occurrences.toString()))
    }
    // Open flag for the end-type menu, opened by the row click and closed through the dropdown's
    // onDismiss callback.
    val dropDownExpanded = remember {
        mutableStateOf(false)
    }
    // True while the stored text fails validNumberRegex. It drives the field's error look and the
    // isValid flag sent when the end type changes.
    val areOccurrencesInvalid = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clickable { dropDownExpanded.setDropdownExpanded(true) }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            WebexText.PrimaryText(
                text = stringResource(R.string.meeting_scheduler_end_recurrence),
                modifier = Modifier.testTag("recurrence_frequency_text"),
                fontSize = FontSize.LARGE
            )
            // The end date is formatted as abbreviated month, two-digit day and four-digit year in
            // the default locale. The occurrences text is passed raw so the dropdown can both show
            // it and parse it.
            EndRecurrenceTypeDropdown(
                dropDownExpanded.isDropdownExpanded(),
                recurrenceEndDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault())),
                endingType,
                occurrencesEtValue.occurrencesFieldValue().text,
                remember {
                    { isExpanded: Boolean ->
                        dropDownExpanded.setDropdownExpanded(isExpanded)
                    }
                },
                remember(onEndRecurrenceTypeSelected) {
                    { selectedIndex: Int, optionsNumber: Int ->
                        onEndRecurrenceTypeSelected.handleEndTypeOptionSelected(
                            showOccurrences, areOccurrencesInvalid, selectedIndex, optionsNumber
                        )
                    }
                }
            )
        }
        // Shown only after the numbered option was picked from the menu during this composition.
        if (showOccurrences.showOccurrencesField()) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Accepts empty text or one to three digits starting with 1-9, optionally after a
                // single leading 0. So "1" through "999" and "0999" pass, while "0" and "1000"
                // fail.
                val validNumberRegex = Regex("^(0?[1-9][0-9]{0,2}?)?$")
                // Unlike the interval field, every keystroke is stored, valid or not. Invalid text
                // stays visible and is marked through isError.
                WebexEditText.PrimaryEditText(
                    modifier = Modifier
                        .fillMaxWidth(0.85f),
                    value = occurrencesEtValue.occurrencesFieldValue(),
                    onValueChange = remember(validNumberRegex, onEndRecurrenceTypeSelected) {
                        { newValue ->
                            validateOccurrencesInput(
                                onEndRecurrenceTypeSelected, occurrencesEtValue, areOccurrencesInvalid,
                                newValue, validNumberRegex
                            )
                        }
                    },
                    onClear = remember(onEndRecurrenceTypeSelected) {
                        {
                            // Clearing empties the text, drops the error flag and reports the
                            // numbered type as not valid.
                            clearOccurrences(onEndRecurrenceTypeSelected, occurrencesEtValue, areOccurrencesInvalid)
                        }
                    },
                    suffixText = stringResource(R.string.meeting_scheduler_end_recurrence_occurrences),
                    isError = areOccurrencesInvalid.hasOccurrencesError(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    clearButtonContentDescription = stringResource(R.string.clear_word)
                )
            }
        }
    }
}

/**
 * These accessors read or write value on a plain MutableState. The name only documents which state
 * is meant; any Boolean state could be passed to any of the Boolean ones.
 */
private fun MutableState<Boolean>.isDropdownExpanded(): Boolean {
    return this.value
}

private fun MutableState<Boolean>.setDropdownExpanded(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.showOccurrencesField(): Boolean {
    return this.value
}

private fun MutableState<TextFieldValue>.occurrencesFieldValue(): TextFieldValue {
    return this.value
}

private fun MutableState<Boolean>.hasOccurrencesError(): Boolean {
    return this.value
}

/**
 * Handles a choice from EndRecurrenceTypeDropdown, whose (type, value) pair arrives as
 * selectedIndex and optionsNumber. The occurrences box shows only for the numbered index. Any
 * other choice also clears the error flag, so an old error cannot mark that choice invalid.
 * Example: index 2 with "5" typed and no error invokes (2, 5, true); index 1 invokes (1, 0, true).
 */
private fun ((Int, Int, isValid: Boolean) -> Unit).handleEndTypeOptionSelected(
    showOccurrences: MutableState<Boolean>,
    areOccurrencesInvalid: MutableState<Boolean>,
    selectedIndex: Int,
    optionsNumber: Int
) {
    showOccurrences.value = selectedIndex == RECURRENCE_END_TYPE_NUMBERED
    if (!showOccurrences.value) areOccurrencesInvalid.value = false
    this.invoke(selectedIndex, optionsNumber, !areOccurrencesInvalid.value)
}

/**
 * Reports before storing: the callback gets the numbered type, the parsed count (1 when
 * unparsable) and a validity flag that needs both a regex match and non-empty text. The text is
 * then stored and the error flag set from the regex alone. Examples: "12" gives (2, 12, true) and
 * no error; "1000" gives (2, 1000, false) with an error; "" gives (2, 1, false) without one.
 */
private fun validateOccurrencesInput(
    onEndRecurrenceTypeSelected: (Int, Int, isValid: Boolean) -> Unit,
    occurrencesEtValue: MutableState<TextFieldValue>,
    areOccurrencesInvalid: MutableState<Boolean>,
    newValue: TextFieldValue,
    validNumberRegex: Regex
) {
    onEndRecurrenceTypeSelected(
        RECURRENCE_END_TYPE_NUMBERED,
        newValue.text.toIntOrNull() ?: 1,
        newValue.text.matches(validNumberRegex) && newValue.text.isNotEmpty()
    )
    occurrencesEtValue.value = newValue
    areOccurrencesInvalid.value = !newValue.text.matches(validNumberRegex)
}

/**
 * Reports the numbered type as not valid, with EndingType.values().size as the value. It then
 * empties the text and clears the error flag, so the box shows blank without error styling.
 */
private fun clearOccurrences(
    onEndRecurrenceTypeSelected: (Int, Int, isValid: Boolean) -> Unit,
    occurrencesEtValue: MutableState<TextFieldValue>,
    areOccurrencesInvalid: MutableState<Boolean>
) {
    onEndRecurrenceTypeSelected(
        RECURRENCE_END_TYPE_NUMBERED,
        EndingType.values().size,
        false
    )
    occurrencesEtValue.value = TextFieldValue(text = "")
    areOccurrencesInvalid.value = false
}

// Indices into the end-recurrence options array.
private const val RECURRENCE_END_TYPE_NO_END = 0

private const val RECURRENCE_END_TYPE_END_DATE = 1

private const val RECURRENCE_END_TYPE_NUMBERED = 2

/**
 * Shows the current end condition and a popup listing every entry of R.array.end_recurrence. A
 * clicked entry's index is the type sent upward, so that array's order must match the
 * RECURRENCE_END_TYPE constants.
 */
@Composable
fun EndRecurrenceTypeDropdown(
    expanded: Boolean,
    recurrenceEndDate: String,
    endingType: EndingType,
    recurrenceEndOccurrencesValue: String,
    onDismiss: (expanded: Boolean) -> Unit,
    onRecurrenceTypeSelected: (type: Int, value: Int) -> Unit
) {
    // Seeded once from endingType. None and NoEnd both map to the no-end index, so they show the
    // same label.
    var selectedType by remember {
        mutableStateOf(
            when (endingType) {
                EndingType.EndDate -> RECURRENCE_END_TYPE_END_DATE
                EndingType.Numbered -> RECURRENCE_END_TYPE_NUMBERED
                EndingType.None, EndingType.NoEnd -> RECURRENCE_END_TYPE_NO_END
            }
        )
    }
    val context = LocalContext.current
    val endRecurrenceOptions = context.resources.getStringArray(R.array.end_recurrence)
    val meetingSchedulerNumberOptions =
        context.resources.getString(R.string.meeting_scheduler_number_occurrences)
    Box(contentAlignment = Alignment.TopStart) {
        WebexText.PrimaryText(
            text = when (selectedType) {
                RECURRENCE_END_TYPE_NO_END -> endRecurrenceOptions[selectedType]
                RECURRENCE_END_TYPE_NUMBERED -> "$recurrenceEndOccurrencesValue $meetingSchedulerNumberOptions"
                RECURRENCE_END_TYPE_END_DATE -> recurrenceEndDate
                else -> ""
            },
            color = webexColors.themeTextColors.themeTextSecondaryNormal,
        )
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = expanded,
            onDismissRequest = { onDismiss(false) }, modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(color = webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
        ) {
            endRecurrenceOptions.forEachIndexed { index, description ->
                DropdownMenuItem({
                    selectedType = index
                    // A numbered choice sends the typed count, or 1 when the text does not parse;
                    // other choices send 0.
                    val recurrenceEndsValue = if (selectedType == RECURRENCE_END_TYPE_NUMBERED) {
                        recurrenceEndOccurrencesValue.toIntOrNull() ?: 1
                    } else 0
                    // Reports the choice, then closes the menu through the parent-owned flag.
                    onRecurrenceTypeSelected(selectedType, recurrenceEndsValue)
                    onDismiss(false)
                }, modifier = Modifier.padding(end = 2.dp)
                ) {
                    EndRecurrenceTypeDropdownItem(description)(this)
                }
            }
        }
    }
}

// Circular day-of-week toggle; a border and the active color mark the checked state.
@Composable
fun DayCircle(
    dayOfWeek: DayOfWeek,
    checked: Boolean,
    onDayClick: (DayOfWeek) -> Unit
) {
    // Accessibility text uses DayOfWeek.toString(), the enum constant name such as "MONDAY
    // checked", not the localized name drawn below.
    val dayOfWeekSelectionContD = if (checked)
        "$dayOfWeek checked"
    else
        "$dayOfWeek unchecked"
    // A 28dp circle: checked days get a 1dp ring in the active control color, unchecked days a 0dp
    // transparent border. A click only reports the day; the caller decides the new checked value.
    Box(
        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp)
            .size(28.dp)
            .border(
                if (checked) 1.dp else 0.dp,
                if (checked) webexColors.themeControlColors.themeControlActiveNormal else Color.Transparent,
                CircleShape
            )
            .clickable { onDayClick(dayOfWeek) },
        contentAlignment = Alignment.Center
    ) {
        // Narrow standalone name in the default locale, which can be a single letter; the content
        // description above tells days apart for accessibility.
        WebexText.PrimaryText(
            text = dayOfWeek.getDisplayName(
                java.time.format.TextStyle.NARROW_STANDALONE,
                Locale.getDefault()
            ),
            modifier = Modifier.semantics {
                contentDescription = dayOfWeekSelectionContD
            },
            fontSize = FontSize.MEDIUM,
            color = if (checked) webexColors.themeControlColors.themeControlActiveNormal else WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
    }
}

// Start date row: label on the left, formatted date on the right; clicking opens the date picker.
@Composable
fun RecurrenceStartDateItem(
    startDateText: String,
    startDate: LocalDate,
    showDatePickerDialog: () -> Unit
) {
    // Uses the same pattern and locale as the end date in EndRecurrenceTypeItem: abbreviated
    // month, two-digit day, four-digit year.
    val startDateString =
        startDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault()))

    // The whole row is the tap target; this composable only asks the caller to show the date
    // picker.
    Row(
        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)
            .clickable { showDatePickerDialog() }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.PrimaryText(
            text = startDateText,
            modifier = Modifier.testTag("recurrence_start_date_text"),
            fontSize = FontSize.LARGE
        )
        Box(contentAlignment = Alignment.TopStart) {
            WebexText.PrimaryText(
                text = startDateString,
                modifier = Modifier,
                color = webexColors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }
}

/**
 * Monthly "on day" section: a header row showing the current choice and, when expanded, two radio
 * options. One takes a day of month typed into a field; the other takes an index-of-week and
 * weekday pair from two dropdowns. Local state holds the selected option, the header text and
 * whether the section is open. Each change goes out through its callback and also rewrites the
 * header text.
 */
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
    val radioOptionDate = stringResource(id = R.string.meeting_scheduler_on_days_monthly_day_option)
    val radioOptionDay = stringResource(id = R.string.meeting_scheduler_on_days_monthly_week_option)

    // Initial option and header text come from monthlyType. DayOfMonth shows the number and
    // DayOfWeek shows the index followed by the full weekday name. None leaves both empty, so
    // neither radio is selected and no sub-controls show.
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

    // Options are compared by their label strings, not enum values. All three states are
    // remembered without keys, so after first composition only clicks here change them.
    val radioOption = remember { mutableStateOf(defRadioOption) }
    // The section starts open; tapping the header toggles it.
    val expanded = remember { mutableStateOf(true) }
    val text = remember { mutableStateOf(TextFieldValue(defText)) }

    val weekFields = WeekFields.of(Locale.getDefault())
    // firstDayOfWeek.ordinal counts from MONDAY = 0, so the shift below is 7 for a Monday-first
    // locale and 1 for a Sunday-first one.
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

    // Logs the computed weekday order under the "Recurrence" tag.
    TeamsLogger.debug("Recurrence", "Sorted days of week: $sortedDays")

    // Scope and scroll state used by onFocus below to scroll to scrollState.maxValue when the day
    // field appears.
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
                    // Toggles the option list; the header text stays visible either way.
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

            WebexText.PrimaryText(
                text = text.value.text,
                modifier = Modifier,
                fontSize = FontSize.LARGE,
                color = webexColors.themeTextColors.themeTextSecondaryNormal,
            )
        }

        if (expanded.value) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Choosing the day-of-month option reports DayOfMonth and resets the text to
                // dayOfMonth with the cursor after the last digit. For example, 15 puts the
                // selection at 2.
                RadioButtonWithLabel(
                    text = radioOptionDate,
                    selected = radioOption.value == radioOptionDate,
                    onClick = remember(radioOptionDate, dayOfMonth, onMonthlyTypeUpdated) {
                        {
                            radioOption.value = radioOptionDate
                            onMonthlyTypeUpdated(MonthlyType.DayOfMonth)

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

                // The regex above admits empty text or 1 to 31 without leading zeros: "31" passes,
                // while "32" and "05" do not.
                if (radioOption.value == radioOptionDate) {
                    MonthlyDateItem(
                        showDate = true,
                        value = text.value,
                        onClick = remember(onDateOfMonthUpdated) {
                            {
                                focusRequester.value = true

                                // Deselect the text in the field
                                text.value = text.value.copy(
                                    selection = TextRange.Zero
                                )

                                // Clears the selection before reporting. A click reports the
                                // current number with false, and empty text reports -1.
                                onDateOfMonthUpdated(text.value.text.toIntOrNull() ?: -1, false)
                            }
                        },
                        onValueChange = remember(onDateOfMonthUpdated, regex) {
                            { value ->
                                if (regex.matches(value.text)) {
                                    // Only matching text is stored; other input is dropped, so the
                                    // field keeps its last valid value. Typing reports with true:
                                    // "2" gives (2, true), and clearing gives (-1, true).
                                    text.value = value
                                    onDateOfMonthUpdated(text.value.text.toIntOrNull() ?: -1, true)
                                }
                            }
                        },
                        onFocus = remember(coroutineScope, scrollState) {
                            {
                                // scrollTo suspends, so it runs in a coroutine from the remembered
                                // scope.
                                coroutineScope.launch {
                                    scrollState.scrollTo(scrollState.maxValue)
                                }
                            }
                        }
                    )
                }

                // Choosing the weekday option reports DayOfWeek and rewrites the header from
                // indexOfWeek and the full weekday name.
                RadioButtonWithLabel(
                    text = radioOptionDay,
                    selected = radioOption.value == radioOptionDay,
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
                        // The lambda's indexOfWeek parameter shadows the composable's, so the
                        // header pairs the newly picked index with the current dayOfWeek. Keying
                        // remember on dayOfWeek rebuilds the lambda when the weekday changes.
                        MonthlyIndexOfWeekItem(
                            indexOfWeek = indexOfWeek,
                            modifier = Modifier.weight(1f),
                            onOptionSelected = remember(dayOfWeek, onIndexOfWeekUpdated) {
                                { indexOfWeek ->
                                    run {
                                        onIndexOfWeekUpdated(indexOfWeek)
                                        text.value = TextFieldValue(
                                            "$indexOfWeek ${dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())}"
                                        )

                                        TeamsLogger.debug("Recurrence", "Index of week clicked: $indexOfWeek, ${text.value.text}")
                                    }
                                }
                            }
                        )
                        // Fixed 8dp gap between the two equally weighted dropdowns.
                        Spacer(modifier = Modifier.size(8.dp))

                        // Weekday picker over the locale-ordered list. Here the parameter shadows
                        // dayOfWeek, and the lambda is rebuilt when indexOfWeek changes, so the
                        // header joins the picked day with the current index.
                        MonthlyDayOfWeekItem(
                            options = sortedDays,
                            dayOfWeek = dayOfWeek,
                            modifier = Modifier.weight(1f),
                            onOptionSelected = remember(indexOfWeek, onDayOfWeekUpdated) {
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

/**
 * Day-of-month input row, drawn only when showDate is true: a transparent single-line number field
 * followed by a label. Every edit goes to onValueChange unfiltered, so the caller does the
 * validation. onFocus runs when the row enters composition, not on real focus events.
 */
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
            // Container and unfocused indicator are transparent, so only the accent-colored
            // focused underline marks the field.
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
                    focusedTextColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                    unfocusedTextColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                    unfocusedPlaceholderColor = webexColors.themeTextColors.themeTextSecondaryNormal,
                    errorIndicatorColor = Color.Transparent,
                    focusedIndicatorColor = webexColors.themeTextColors.themeTextAccentNormal,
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

        // Keyed on Unit, so it runs when the row first appears and again only after the row left
        // composition and came back.
        LaunchedEffect(key1 = Unit) {
            onFocus()
        }
    }
}

// Monthly "index of week" dropdown item: a bordered box with a title that
// opens a popup menu of the week choices.
@Composable
fun MonthlyIndexOfWeekItem(
    indexOfWeek: IndexOfWeek,
    modifier: Modifier = Modifier,
    onOptionSelected: (IndexOfWeek) -> Unit,
) {
    // Local menu flag, opened from both the title modifier and its onClick, and closed by a pick
    // or a dismiss.
    var expanded by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The first entry of the array has no IndexOfWeek counterpart (None), so it is skipped.
    val weekIndices = context.resources.getStringArray(R.array.on_days_week_indices).drop(1)
    Box(
        modifier = modifier
            .border(1.dp, webexColors.themeTextColors.themeTextSecondaryNormal, RoundedCornerShape(8.dp))
            .wrapContentSize(Alignment.TopStart)
    ) {
        // The lookup subtracts 1 to match the dropped first array entry. This needs None to be the
        // first IndexOfWeek entry, with the remaining entries in the array's order.
        WebexText.PrimaryTitleWithTrailingIcon(
            modifier = Modifier
                .clickable { expanded = true }
                .padding(12.dp),
            trailingIcon = R.drawable.ic_phone_type_dropdown_12,
            text = weekIndices[indexOfWeek.ordinal - 1],
            maxLines = 1,
            onClick = { expanded = true },
        )
        // The popup receives the caller's modifier with a background added.
        WebexPopupMenu.PrimaryPopupMenu(
            expanded,
            { expanded = false },
            modifier.background(webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal),
        ) {
            // Menu rows pair the filtered enum entries with the trimmed array by position, so
            // index i of both lists must mean the same week.
            IndexOfWeek.entries.filter { it != IndexOfWeek.None }.forEachIndexed { index, week ->
                DropdownMenuItem(
                    onClick = {
                        onOptionSelected(week)
                        expanded = false
                    }
                ) {
                    Text(text = weekIndices[index])
                }
            }
        }
    }
}

// Dropdown for picking the day of week of a monthly recurrence.
@Composable
fun MonthlyDayOfWeekItem(
    options: List<DayOfWeek>,
    dayOfWeek: DayOfWeek,
    modifier: Modifier = Modifier,
    onOptionSelected: (DayOfWeek) -> Unit,
) {
    // Local menu flag, opened from both the title modifier and its onClick, and closed by a pick
    // or a dismiss.
    var itemExpanded by remember { mutableStateOf(false) }

    Box(
        modifier
            .border(
                width = 1.dp,
                color = webexColors.themeTextColors.themeTextSecondaryNormal,
                shape = RoundedCornerShape(8.dp)
            )
            .wrapContentSize(Alignment.TopStart)
    ) {

        // Full weekday name in the default locale, shown as the dropdown title.
        val displayName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())

        WebexText.PrimaryTitleWithTrailingIcon(
            Modifier
                .clickable { itemExpanded = true }
                .padding(12.dp),
            R.drawable.ic_phone_type_dropdown_12,
            displayName,
            onClick = {
                itemExpanded = true
            })

        WebexPopupMenu.PrimaryPopupMenu(
            itemExpanded,
            { itemExpanded = false },
            modifier.background(webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal)
        ) {
            // Lists options in the given order, which RecurrenceMonthlyOnDaysItem supplies as the
            // locale-ordered week.
            options.forEach { item ->
                DropdownMenuItem(onClick = {
                    onOptionSelected(item)
                    itemExpanded = false
                }) {
                    MonthlyDayOfWeekItemText(item)(this)
                }
            }
        }
    }
}

/**
 * Announcement banner with 6dp padding, full width and wrapped height, with the indicator icon
 * hidden.
 */
@Composable
fun ShowRecurrenceInfoBanner(message: String) {

    // No dismiss icon: the banner stays while the caller keeps composing it.
    // Messages longer than four lines are cut off.
    WebexBanner.CustomizeIndicatorIconBanner(
        Modifier
            .padding(6.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        type = BannerType.ANNOUNCEMENT,
        label = message,
        showIcon = false,
        maxLines = 4
    )

}

/**
 * Error variant with the same padding, width, hidden icon and four-line limit as the info banner.
 */
@Composable
fun ShowRecurrenceErrorBanner(message: String) {
    WebexBanner.ErrorBanner(
        Modifier
            .padding(6.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        label = message,
        showIcon = false,
        maxLines = 4
    )
}

/**
 * Warning variant; the layout matches the other two banners and only the banner style differs.
 */
@Composable
fun ShowRecurrenceWarningBanner(message: String) {
    WebexBanner.WarningBanner(
        Modifier
            .padding(6.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        label = message,
        showIcon = false,
        maxLines = 4
    )
}
