/*
 * Shows a dialog where the user picks one reason why message highlights did not help, then submits
 * it. The dialog keeps no selection state of its own: the caller passes in the selected index and
 * learns of changes through updateOptionSelection, and the list is redrawn with the new index on a
 * later composition. NegativeFeedbackDialog maps each reason to its message text for
 * NegativeFeedbackOptions, which builds one radio option per text. On submit it sends the chosen
 * reason, shows a snackbar and closes. The previews show both composables with three sample
 * reasons and nothing selected.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsTypography
import kotlinx.coroutines.Job

@Composable
fun NegativeFeedbackDialog(
    isShown: Boolean,
    closeNegativeFeedbackDialog: () -> Unit,
    feedbackReasons: List<FeedbackReason>,
    selectedOptionIndex: Int,
    updateOptionSelection: (Int) -> Unit,
    sendNegativeFeedback: (List<FeedbackReason>) -> Unit,
    showSnackbar: () -> Job
) {
    val negativeFeedbackDialogTitle = stringResource(R.string.message_highlights_feedback_screen_title)
    val negativeFeedbackDialogSubmitLabel = stringResource(R.string.message_highlights_feedback_submit_button_label)
    val negativeFeedbackDialogNegativeLabel =
        stringResource(R.string.message_highlights_hide_feedback_dialog_negative_button_label)
    // An index of -1 means no reason is chosen yet, so submit stays disabled until an option
    // reports its index; for example, picking the second reason reports 1 and enables the button.
    val submitButtonState = selectedOptionIndex != -1
    // Visibility follows isShown, so every close path only calls closeNegativeFeedbackDialog and
    // relies on the caller to change the flag. On submit the reason is sent, then the snackbar is
    // shown, then the dialog closes. The chosen reason is looked up by position in
    // feedbackReasons, so the options must be built from this same list in the same order.
    WebexAlertDialog.showCustomWebexAlertDialog(
        isVisible = isShown,
        title = negativeFeedbackDialogTitle,
        positiveButtonLabel = negativeFeedbackDialogSubmitLabel,
        negativeButtonLabel = negativeFeedbackDialogNegativeLabel,
        onDismissRequest = {
            closeNegativeFeedbackDialog.invoke()
        },
        onPositiveButtonClick = {
            sendNegativeFeedback.invoke(listOf(feedbackReasons[selectedOptionIndex]))
            showSnackbar.invoke()
            closeNegativeFeedbackDialog.invoke()
        },
        onNegativeButtonClick = {
            closeNegativeFeedbackDialog.invoke()
        },
        isPositiveButtonEnabled = submitButtonState,
        content = {
            NegativeFeedbackOptions(
                feedbackReasonsList = feedbackReasons.map { it.message },
                selectedOptionIndex = selectedOptionIndex,
                updateOptionSelection = updateOptionSelection
            )
        }
    )
}

/**
 * Shows the dialog open with no selection, so the submit button is disabled. All callbacks do
 * nothing, and showSnackbar returns a new Job that is never started.
 */
@PreviewLightDark
@Composable
private fun NegativeFeedbackDialogPreview() {
    WebexTeamsTheme {
        NegativeFeedbackDialog(
            isShown = true,
            closeNegativeFeedbackDialog = {},
            feedbackReasons = listOf(
                FeedbackReason().apply {
                    signal = "b2cfd160f87c43fea0bfc59673b8dec5"
                    message = "Doesn't highlight the right messages"
                },
                FeedbackReason().apply {
                    signal = "df4401cff0444954b0b70457659984b1"
                    message = "Missing key information"
                },
                FeedbackReason().apply {
                    signal = "d351309d58b6433f859653d6eb1ba503"
                    message = "Includes unnecessary information"
                }
            ),
            selectedOptionIndex = -1,
            updateOptionSelection = {},
            sendNegativeFeedback = {},
            showSnackbar = { Job() }
        )
    }
}

@Composable
fun NegativeFeedbackOptions(
    feedbackReasonsList: List<String>,
    selectedOptionIndex: Int,
    updateOptionSelection: (Int) -> Unit
) {
    Column(
        Modifier.fillMaxWidth()
    ) {
        val title = stringResource(R.string.message_highlights_negative_feedback_dialog_options_title)
        val titleSmall = webexTeamsTypography.titleSmall
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = title,
            style = titleSmall
        )
        // Each option's callback captures its own position in the list. So the index sent back
        // through updateOptionSelection is the same position the submit handler uses to read
        // feedbackReasons.
        val radioOptions = feedbackReasonsList.mapIndexed { index, message ->
            WebexRadioOption(title = message, onSelected = { updateOptionSelection.invoke(index) })
        }
        // The marked option comes only from selectedOptionIndex. A click therefore changes the
        // selection only after the caller stores the new index and recomposes.
        WebexRadioGroup.PrimaryRadioGroup(options = radioOptions, selectedIndex = selectedOptionIndex)
    }
}

/**
 * Shows only the option list, with no selection, in both the light and dark themes.
 */
@PreviewLightDark
@Composable
private fun NegativeFeedbackOptionsPreview() {
    WebexTeamsTheme {
        NegativeFeedbackOptions(
            feedbackReasonsList = listOf(
                "Doesn't highlight the right messages",
                "Missing key information",
                "Includes unnecessary information"
            ),
            selectedOptionIndex = -1,
            updateOptionSelection = {}
        )
    }
}
