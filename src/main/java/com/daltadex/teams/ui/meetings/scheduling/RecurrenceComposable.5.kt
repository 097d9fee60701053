package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.EndingType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.text.Regex

// Row for choosing how a recurrence ends, with an occurrences field shown when ending after a count.
@Composable
fun EndRecurrenceTypeItem(
    recurrenceEndDate: LocalDate,
    endingType: EndingType,
    occurrences: Int,
    onEndRecurrenceTypeSelected: (Int, Int, isValid: Boolean) -> Unit
) {
    val showOccurrences = remember { mutableStateOf(false) }
    // Seeded once from occurrences; later changes to that parameter do not replace the text
    // already in the field.
    val occurrencesEtValue = remember {
        mutableStateOf(TextFieldValue(occurrences.toString()))
    }
    val dropDownExpanded = remember {
        mutableStateOf(false)
    }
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
        if (showOccurrences.showOccurrencesField()) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Accepts 1 to 999 with at most one leading zero, and also matches the empty
                // string: "7", "42" and "012" pass, while "0", "00" and "1000" do not.
                val validNumberRegex = Regex("^(0?[1-9][0-9]{0,2}?)?$")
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
                    onClearCallback = remember(onEndRecurrenceTypeSelected) {
                        {
                            clearOccurrences(onEndRecurrenceTypeSelected, occurrencesEtValue, areOccurrencesInvalid)
                        }
                    },
                    inputFooter = stringResource(R.string.meeting_scheduler_end_recurrence_occurrences),
                    isError = areOccurrencesInvalid.hasOccurrencesError(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    clearTxt = stringResource(R.string.clear_word)
                )
            }
        }
    }
}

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

private fun ((Int, Int, isValid: Boolean) -> Unit).handleEndTypeOptionSelected(
    showOccurrences: MutableState<Boolean>,
    areOccurrencesInvalid: MutableState<Boolean>,
    selectedIndex: Int,
    optionsNumber: Int
) {
    showOccurrences.value = selectedIndex == END_AFTER_OCCURRENCES_SPINNER_POSITION
    // Leaving the occurrences option drops any error so other ending types are reported valid;
    // choosing it reports whatever error flag the last edit left.
    if (!showOccurrences.value) areOccurrencesInvalid.value = false
    this.invoke(selectedIndex, optionsNumber, !areOccurrencesInvalid.value)
}

private fun validateOccurrencesInput(
    onEndRecurrenceTypeSelected: (Int, Int, isValid: Boolean) -> Unit,
    occurrencesEtValue: MutableState<TextFieldValue>,
    areOccurrencesInvalid: MutableState<Boolean>,
    newValue: TextFieldValue,
    validNumberRegex: Regex
) {
    // Validity here is worked out from newValue rather than from the state, and also requires
    // non-empty text.
    onEndRecurrenceTypeSelected(
        END_AFTER_OCCURRENCES_SPINNER_POSITION,
        EndingType.values().size,
        newValue.text.matches(validNumberRegex) && newValue.text.isNotEmpty()
    )
    // Text that fails the regex is still stored, so the field keeps what the user typed and shows
    // the error state instead of rejecting the edit.
    occurrencesEtValue.value = newValue
    // The error flag follows the regex alone, so an empty field shows no error even though the
    // callback above was told the value is invalid.
    areOccurrencesInvalid.value = !newValue.text.matches(validNumberRegex)
}

private fun clearOccurrences(
    onEndRecurrenceTypeSelected: (Int, Int, isValid: Boolean) -> Unit,
    occurrencesEtValue: MutableState<TextFieldValue>,
    areOccurrencesInvalid: MutableState<Boolean>
) {
    // Clearing leaves an empty count, which is reported as invalid while no error is shown in the
    // field.
    onEndRecurrenceTypeSelected(
        MeetingSchedulerViewModel.END_AFTER_OCCURRENCES_SPINNER_POSITION,
        EndingType.values().size,
        false
    )
    occurrencesEtValue.value = TextFieldValue(text = "")
    areOccurrencesInvalid.value = false
}
