package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Small state helpers and input handlers for the recurrence interval field.

private fun readFieldValue(state: MutableState<TextFieldValue>) = state.value

private fun readFlag(state: MutableState<Boolean>) = state.value

private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun notifyFlag(onChange: (Boolean) -> Unit, value: Boolean) = onChange(value)

private fun onIntervalChanged(
    regex: Regex,
    onValue: (Int, Boolean) -> Unit,
    state: MutableState<TextFieldValue>,
    flagState: MutableState<Boolean>,
    newValue: TextFieldValue,
) {
    // Text failing the regex is dropped: the field keeps its old text and onValue is not called.
    if (regex.matches(newValue.text)) {
        writeFieldValue(state, newValue)
        // The flag records whether the stored text is empty.
        writeFlag(flagState, readFieldValue(state).text.isEmpty())
        // Falls back to an interval of 1 when the text is not a number
        onValue(
            newValue.text.toIntOrNull() ?: 1,
            readFlag(flagState),
        )
    }
}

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
    // Cleared text parses to no number, so this reports interval 1 with the flag set.
    onValue(readFieldValue(state).text.toIntOrNull() ?: 1, readFlag(flagState))
}
