/*
 * Shows a modal dialog asking the user whether to share a file, with a checkbox to allow editing.
 * AlertDialogView keeps the checkbox's own toggle state and reports each change upward.
 * UpdateECMFileShareDialogCompose mirrors that value into isEditable. The confirm button passes
 * isEditable to onPositiveButtonClick, while the dismiss button calls onNegativeButtonClick with
 * no value. The four previews render the dialog in light and dark themes, at the default size and
 * at a landscape size.
 */
package com.daltadex.teams.ui.dialogbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsTypography

@Composable
fun UpdateECMFileShareDialogCompose(
    onPositiveButtonClick: (Boolean) -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    // Holds the last value the checkbox reported and starts as false, so confirming without
    // touching the checkbox passes false; remember keeps it across recompositions but not once the
    // dialog leaves composition.
    var isEditable = remember{
         mutableStateOf(false)
    }

    AlertDialog(
        // The dialog is closed only through its buttons
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = { onPositiveButtonClick(isEditable.value) }
            ) {
                // Confirming reads isEditable only at click time, so the callback gets whatever
                // the checkbox last reported.
                Text("Share", color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal)
            }
        },
        dismissButton = {
            TextButton(
                onClick = onNegativeButtonClick
            ) {
                Text("Don't share", color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal)
            }
        },
        title = {
            Text(
                text = "Share",
                color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                style = webexTeamsTypography.headlineSmall,
            )
        },
        text = {
            AlertDialogView(
                onCheckedChange = { isEditable.value = it }
            )
        },
        backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
    )
}

@Composable
private fun AlertDialogView(
    onCheckedChange: (Boolean) -> Unit
) {
    // This state and isEditable both start false and change only together through the click
    // handler below, so they stay equal; for example, two clicks set both to true and then back to
    // false.
    val selectToggle = remember{ mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BodyDefaultRegular(R.string.easy_sharing_dialog_description)
        // onCheckedChange is null, so the checkbox does not toggle itself; a tap changes the state
        // only through the clickable modifier's handler, which flips selectToggle and then
        // notifies the parent.
        WebexCheckbox.PrimaryCheckboxWithLabel(
            modifier = Modifier
                .padding(top = 12.dp)
                .testTag("test_tag_checkbox")
                .clickable(
                    onClick = {
                        selectToggle.value = !selectToggle.value
                        onCheckedChange(selectToggle.value)
                    }),
            text = stringResource(id = R.string.easy_sharing_dialog_allow_editing),
            checked = selectToggle.value,
            onCheckedChange = null)
    }
}

/**
 * Previews the dialog in the light theme at the default preview size.
 */
@Preview
@Composable
private fun UpdateECMFileShareDialogPreviewLight() {
    WebexTheme(
        themeType = ThemeType.LIGHT
    ) {
        UpdateECMFileShareDialogCompose(
            onPositiveButtonClick = {},
            onNegativeButtonClick = {}
        )
    }
}

@Preview
@Composable
private fun UpdateECMFileShareDialogPreviewDark() {
    WebexTheme(
        themeType = ThemeType.DARK
    ) {
        UpdateECMFileShareDialogCompose(
            onPositiveButtonClick = {},
            onNegativeButtonClick = {}
        )
    }
}

/**
 * A fixed 1293 by 480 dp canvas previews the dialog in a wide landscape layout; the dark variant
 * below uses the same size.
 */
@Preview(
    heightDp = 480,
    widthDp = 1293
)
@Composable
private fun UpdateECMFileShareDialogPreviewLandscapeLight() {
    WebexTheme(
        themeType = ThemeType.LIGHT
    ) {
        UpdateECMFileShareDialogCompose(
            onPositiveButtonClick = {},
            onNegativeButtonClick = {}
        )
    }
}

@Preview(
    heightDp = 480,
    widthDp = 1293
)
@Composable
private fun UpdateECMFileShareDialogPreviewLandscapeDark() {
    WebexTheme(
        themeType = ThemeType.DARK
    ) {
        UpdateECMFileShareDialogCompose(
            onPositiveButtonClick = {},
            onNegativeButtonClick = {}
        )
    }
}
