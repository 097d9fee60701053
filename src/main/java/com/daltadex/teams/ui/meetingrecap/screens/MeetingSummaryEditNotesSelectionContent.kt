/*
 * Shows the notes editing field inside a selection container so its text can be selected. Typed
 * changes are written back into the shared textField state, and updateNotes is handed to the field
 * as its text-changed flag. Focus and scaffold padding come from the caller.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

private class MeetingSummaryEditNotesSelectionContent(
    private val isDialog: Boolean,
    private val updateNotes: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val innerPadding: PaddingValues,
    private val textField: MutableState<TextFieldValue>
) {

    @Composable
    operator fun invoke() {
        SelectionContainer {
            EditSummaryTextField(
                isDialog = isDialog,
                editTextState = textField.value,
                onValueChanged = remember { { textField.value = it } },
                textChanged = updateNotes,
                focusRequester = focusRequester,
                scaffoldPaddingValues = innerPadding,
                testTag = "edit-notes-text-field"
            )
        }
    }
}
