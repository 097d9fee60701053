/*
 * Shows a Compose alert dialog that offers two radio choices for deleting a meeting and reports
 * which one is picked. The public composable builds the dialog frame: the confirm and optional
 * dismiss buttons, the optional title and the theme colors. It hands the body to a private
 * composable that keeps the selected index in remembered state. That body calls the caller's two
 * selection callbacks, so the caller tracks the choice and never reads it back. A preview renders
 * the dialog with sample strings.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.dialog.DialogUtils
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * When visible is false nothing is composed, so the body's remembered selection is discarded;
 * showing the dialog again resets the choice to index 0 and calls onMeetingOptionSelected again.
 */
@Composable
fun MeetingDeleteSeriesDialogView(
    visible: Boolean = true,
    title: String? = null,
    deleteConfirmMessage: String,
    deleteMeetingRadioButtonOptions: List<String>,
    positiveButtonLabel: String,
    negativeButtonLabel: String?,
    positiveButtonEnabled: Boolean = true,
    onDismissRequest: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onMeetingOptionSelected: () -> Unit,
    onSeriesOptionSelected: () -> Unit
) {
    if (visible) {
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = {
                TextButton(
                    onClick = onPositiveButtonClick,
                    enabled = positiveButtonEnabled
                ) {
                    // The text style follows the same positiveButtonEnabled flag as the button, so
                    // a disabled button also gets the disabled label style.
                    Text(
                        positiveButtonLabel,
                        style = if (positiveButtonEnabled) {
                            DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors)
                        } else {
                            DialogUtils.getDialogButtonDisableTextStyle(WebexTeamsTheme.colors)
                        }
                    )
                }
            },
            dismissButton = {
                if (!negativeButtonLabel.isNullOrEmpty()) {
                    TextButton(
                        onClick = onNegativeButtonClick
                    ) {
                        Text(
                            negativeButtonLabel,
                            style = DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors)
                        )
                    }
                }
            },
            title = {
                if (!title.isNullOrEmpty()) {
                    Text(
                        title,
                        modifier = Modifier.padding(start = 14.dp),
                        style = DialogUtils.getDialogTitleTextStyle(WebexTeamsTheme.colors)
                    )
                }
            },
            text = {
                DeleteContentWithRadioGroup(
                    deleteConfirmMessage = deleteConfirmMessage,
                    deleteMeetingRadioButtonOptions = deleteMeetingRadioButtonOptions,
                    onMeetingOptionSelected = { onMeetingOptionSelected() },
                    onSeriesOptionSelected = { onSeriesOptionSelected() }
                )
            },
            backgroundColor = WebexTeamsTheme.colors.dialogColors.dialogBackground,
            contentColor = WebexTeamsTheme.colors.dialogColors.dialogMessageText
        )
    }
}

@Composable
private fun DeleteContentWithRadioGroup(
    deleteConfirmMessage: String,
    deleteMeetingRadioButtonOptions: List<String>,
    onMeetingOptionSelected: () -> Unit,
    onSeriesOptionSelected: () -> Unit
) {
    // Holds index 0 for the first option and 1 for the second, and starts at 0 each time this body
    // enters composition.
    var selected by remember { mutableStateOf(0) }
    // Only first() and last() of the list are read: with three strings the middle one is ignored,
    // with one string both options share it, and an empty list throws NoSuchElementException.
    val radioOptionList = listOf(
        WebexRadioOption(
            title = deleteMeetingRadioButtonOptions.first(),
                onSelected = { selected = 0 }
        ),
        WebexRadioOption(
            title = deleteMeetingRadioButtonOptions.last(),
                onSelected = { selected = 1 }
        )
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            deleteConfirmMessage,
            modifier = Modifier.padding(start = 14.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
        )
        // Tapping an option runs its onSelected, which sets selected; the new key then restarts
        // the LaunchedEffect below.
        WebexRadioGroup.PrimaryRadioGroup(
            options = radioOptionList,
            selectedIndex = selected
        )
        // The current selection is reported to the caller when it changes, once on first display
        LaunchedEffect(selected) {
            // Any index other than 0 counts as the second option: for example, selected = 1 calls
            // onSeriesOptionSelected.
            if (selected == 0) {
                onMeetingOptionSelected()
            } else {
                onSeriesOptionSelected()
            }
        }
    }
}

@Composable
@Preview(
    name = "Webex alertdialog with one radio group",
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
/**
 * Uses fixed sample labels and no-op callbacks inside the theme, so the dialog renders without a
 * caller.
 */
fun WebexAlertDialogWithRadioGroupPreview() {
    WebexTeamsTheme {
        MeetingDeleteSeriesDialogView(
            visible = true,
            title = "Delete series meeting",
            deleteConfirmMessage = "Delete scheduled and recurring series meetings starting today",
            deleteMeetingRadioButtonOptions = listOf(
                "First repeating meeting",
                "All repeating meetings"
            ),
            positiveButtonLabel = "Delete",
            negativeButtonLabel = "Cancel",
            onDismissRequest = {},
            onPositiveButtonClick = {},
            onNegativeButtonClick = {},
            onMeetingOptionSelected = {},
            onSeriesOptionSelected = {}
        )

    }
}
