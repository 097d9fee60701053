/*
 * Renders the body of an add-number dialog: a description text above a phone-keyboard edit field.
 * The field's text lives in a MutableState that the caller owns. Each edit writes the new
 * TextFieldValue into that state, and the clear action resets it to an empty value, so the caller
 * reads the entered number from the same state it passed in. The isError flag is passed straight
 * to the field, which then shows the dialog's invalid-number text.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AwayAddNumberDialog
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Suppress("FunctionName")
@Composable
internal fun AddNumberDialogContent(
    addNumberDialog: AwayAddNumberDialog,
    isError: Boolean,
    number: MutableState<TextFieldValue>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        WebexText.SecondaryText(modifier = Modifier.padding(bottom = 24.dp), text = addNumberDialog.descriptionText)
        // Both lambdas are wrapped in remember without keys, so the first instances are kept
        // across recompositions and write to the state object passed on first composition.
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("addNumberTextField"),
            value = number.value,
            onValueChange = remember { { textValue: TextFieldValue -> number.value = textValue } },
            // Clears the entered number
            onClear = remember { { number.value = TextFieldValue(text = "") } },
            isError = isError,
            hint = addNumberDialog.hintText,
            errorText = addNumberDialog.invalidNumberText,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)
        )
    }
}
