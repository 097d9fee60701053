/*
 * Shows the smart audio feedback prompt: a dialog with a title, a details text and a "don't ask me
 * again" checkbox, with two buttons that pass the checkbox value to the caller. The checkbox state
 * lives only inside this composable, so it starts unchecked again whenever the dialog re-enters
 * composition. The preview sets every string field the dialog reads and renders it in the dark
 * theme.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.MobileFeedbackStrings
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.dialog.DialogUtils
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun SmartAudioFeedbackDialog(
    show: Boolean,
    feedbackStrings: MobileFeedbackStrings,
    onPositiveFeedbackClick: (Boolean) -> Unit,
    onNegativeFeedbackClick: (Boolean) -> Unit
) {
    // "Don't ask me again" state, handed to both button callbacks
    val checkBoxChecked = remember { mutableStateOf(false) }
    // Visibility depends only on show. The dismiss request runs no code here and calls neither
    // callback, so the caller has to hide the dialog through show.
    WebexAlertDialog.showCustomWebexAlertDialog(
        isVisible = show,
        title = feedbackStrings.reportFeedback,
        positiveButtonLabel = feedbackStrings.reportFeedbackReportAnIssue,
        negativeButtonLabel = feedbackStrings.reportFeedbackNotNow,
        onDismissRequest = {},
        onPositiveButtonClick = { onPositiveFeedbackClick(checkBoxChecked.value) },
        onNegativeButtonClick = { onNegativeFeedbackClick(checkBoxChecked.value) }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = feedbackStrings.reportFeedbackDetails,
                style = DialogUtils.getDialogMessageTextStyle(WebexTeamsTheme.colors)
            )
            // The checkbox reads and writes the remembered state, so the box follows each tap and
            // both button callbacks receive the latest checked value.
            WebexCheckbox.PrimaryCheckboxWithLabel(
                onCheckedChange = { checkBoxChecked.value = it },
                text = feedbackStrings.reportFeedbackDontAskMeAgain,
                checked = checkBoxChecked.value,
                enabled = true
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SmartAudioFeedbackDialogPreview() {
    // Only the five fields the dialog reads are set, which is enough for the preview to render the
    // title, both buttons, the details text and the checkbox label.
    val feedbackStrings = MobileFeedbackStrings().apply {
        reportFeedback = "Report feedback"
        reportFeedbackReportAnIssue = "Report an Issue"
        reportFeedbackNotNow = "Not now"
        reportFeedbackDetails = "Details"
        reportFeedbackDontAskMeAgain = "Don't ask"
    }
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        SmartAudioFeedbackDialog(
            show = true,
            feedbackStrings = feedbackStrings,
            onPositiveFeedbackClick = {},
            onNegativeFeedbackClick = {}
        )
    }
}
