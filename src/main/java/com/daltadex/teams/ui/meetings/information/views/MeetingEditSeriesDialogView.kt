/*
 * Shows a confirmation dialog that asks whether to edit one meeting or its whole series, with a
 * two-option radio group in the dialog body. MeetingEditSeriesDialogView lays out the alert dialog
 * and its buttons, then hands the message and option labels to EditContentWithRadioGroup. That
 * helper keeps the chosen index in remembered state, lets each radio option write to it, and
 * reports every change through onMeetingOptionSelected or onSeriesOptionSelected. The caller owns
 * visibility and the button actions.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.dialog.DialogUtils
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/*
 * Meeting edit alert dialog with two radio button options
 * */
@Composable
fun MeetingEditSeriesDialogView(
    isVisible: Boolean = true,
    title: String? = null,
    editConfirmMessage: String,
    editMeetingRadioButtonOptions: List<String>,
    positiveButtonLabel: String,
    negativeButtonLabel: String?,
    positiveButtonEnabled: Boolean = true,
    onDismissRequest: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onMeetingOptionSelected: () -> Unit,
    onSeriesOptionSelected: () -> Unit,
) {
    // Returning early removes the dialog from composition, so its remembered selection is dropped.
    // When the dialog is shown again, the choice starts at index 0 and fires
    // onMeetingOptionSelected again.
    if (!isVisible) {
        return
    }

    // These colors set the dialog background and the default content color for the message text.
    val dialogColors = WebexTeamsTheme.colors.dialogColors
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = onPositiveButtonClick,
                enabled = positiveButtonEnabled,
            ) {
                Text(
                    text = positiveButtonLabel,
                    style = if (positiveButtonEnabled) {
                        // The label style follows positiveButtonEnabled, so a disabled confirm
                        // button also looks disabled.
                        DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors)
                    } else {
                        DialogUtils.getDialogButtonDisableTextStyle(WebexTeamsTheme.colors)
                    }
                )
            }
        },
        dismissButton = {
            if (!negativeButtonLabel.isNullOrEmpty()) {
                // The dismiss button is drawn only when the label is neither null nor empty. An
                // empty string, as in the preview, leaves a dialog with a single button.
                TextButton(
                    onClick = onNegativeButtonClick
                ) {
                    Text(
                        text = negativeButtonLabel,
                        style = DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors)
                    )
                }
            }
        },
        title = {
            if (!title.isNullOrEmpty()) {
                // The 14.dp start padding matches the message padding below, so the title and body
                // text line up.
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 14.dp),
                    style = DialogUtils.getDialogTitleTextStyle(WebexTeamsTheme.colors)
                )
            }
        },
        text = {
            EditContentWithRadioGroup(
                editConfirmMessage,
                editMeetingRadioButtonOptions,
                onMeetingOptionSelected,
                onSeriesOptionSelected
            )
        },
        backgroundColor = dialogColors.dialogBackground,
        contentColor = dialogColors.dialogMessageText
    )
}

/**
 * Only the first and last labels are used, and any middle entries are ignored. With one label,
 * both options show the same text. An empty list makes first() throw NoSuchElementException.
 */
@Composable
private fun EditContentWithRadioGroup(
    message: String,
    radioButtonOptions: List<String>,
    onMeetingOptionSelected: () -> Unit,
    onSeriesOptionSelected: () -> Unit
) {
    // Set the default selected index
    val selectedIndex = remember { mutableStateOf(0) }
    // Options for this meeting only (first) and for the whole series (last)
    val radioButtonList =
        listOf(
            WebexRadioOption(
                title = radioButtonOptions.first(),
                onSelected = { selectedIndex.value = 0 }
            ),
            WebexRadioOption(
                title = radioButtonOptions.last(),
                onSelected = { selectedIndex.value = 1 }
            )
        )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = message,
            modifier = Modifier
                .padding(start = 14.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
        )
        // The group is drawn from selectedIndex.value. An option's onSelected writes a new index,
        // which triggers recomposition and restarts the effect below.
        WebexRadioGroup
            .PrimaryRadioGroup(
                options = radioButtonList,
                selectedIndex = selectedIndex.value,
            )

        // This runs only when the choice changes, not on every recomposition. On first display it
        // fires onMeetingOptionSelected because the index starts at 0. Any index other than 0
        // counts as the series option.
        LaunchedEffect(selectedIndex.value) {
            when (selectedIndex.value) {
                0 -> onMeetingOptionSelected()
                else -> onSeriesOptionSelected()
            }
        }
    }

}

@Composable
@Preview(name = "DialogWithRadioGroup")
fun WebexEditDialogWithRadioGroupPreview() {
    WebexTeamsTheme {
        // With no title and an empty negative label, the preview shows only the message, the radio
        // group and the "Got it" button.
        MeetingEditSeriesDialogView(
            editConfirmMessage = "Edit this meeting or all meetings in this series?",
            editMeetingRadioButtonOptions =
                listOf(
                    "Edit this meeting only",
                    "Edit all meetings in this series"
                ),
            positiveButtonLabel = "Got it",
            negativeButtonLabel = "",
            onDismissRequest = { },
            onPositiveButtonClick = { },
            onNegativeButtonClick = { },
            onMeetingOptionSelected = { },
            onSeriesOptionSelected = { }
        )
    }
}
