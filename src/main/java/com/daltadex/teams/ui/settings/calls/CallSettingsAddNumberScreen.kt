/*
 * Builds the Compose parts of a screen for entering a phone number: a toolbar check button, the
 * number field with an optional hint, the toolbar title and two error dialogs. The caller owns the
 * number state. AddNumberScreen shows the TextFieldValue it is given and reports each edit,
 * including clearing, through onFieldValueChange, so the field changes only when the caller passes
 * a new value back. One isUpdateIdentityNumber flag chooses the title, the field label and whether
 * the hint appears. ErrorAlertView maps an ErrorAlertType to one of two OK-only dialogs and passes
 * the OK tap back to the caller.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The check button can be tapped only while isEnabled is true, so the caller decides when saving
 * is allowed.
 */
@Composable
fun ActionsView(isEnabled: Boolean, onClickAction: () -> Unit) {
    val iconRes = R.drawable.ic_check_done
    val contentDescription =
        stringResource(id = R.string.call_settings_call_forward_to_add_number_add_accessibility)
    val testTag = "settings_toolbar_save_action"
    WebexButton.GhostImageButton(
        onClick = onClickAction,
        contentDescription = contentDescription,
        size = WebexIconButtonSize.LARGE,
        image = iconRes,
        testTag = testTag,
        enabled = isEnabled
    )
}

@Composable
fun ErrorAlertView(errorType: ErrorAlertType, clickAction: () -> Unit) {
    // NONE composes nothing, so whether a dialog shows, and which one, depends only on the
    // errorType the caller passes in.
    when (errorType) {
        ErrorAlertType.INVALID_NUMBER -> ShowInvalidNumberDialog(clickAction)
        ErrorAlertType.DUPLICATED_NUMBER -> ShowDuplicatedNumberDialog(clickAction)
        ErrorAlertType.NONE -> Unit
    }
}

@Composable
internal fun ShowInvalidNumberDialog(okClicked: () -> Unit) {
    ShowErrorDialog(stringResource(id = R.string.phone_number_not_valid), okClicked)
}

@Composable
internal fun ShowDuplicatedNumberDialog(okClicked: () -> Unit) {
    ShowErrorDialog(stringResource(id = R.string.phone_number_duplicated), okClicked)
}

/**
 * Both error dialogs share this title and OK label and differ only in their message.
 */
@Composable
private fun ShowErrorDialog(message: String, okClicked: () -> Unit) {
    val title: String = stringResource(R.string.add_phone_number_failed)
    val positiveButtonText: String = stringResource(R.string.ok)
    WebexAlertDialog.showOkOnlyInfoAlert(
        onOkButtonClick = okClicked,
        title = title,
        message = message,
        okButtonLabel = positiveButtonText
    )
}

@Composable
fun AddNumberScreen(
    isUpdateIdentityNumber: Boolean,
    number: TextFieldValue,
    onFieldValueChange: (TextFieldValue) -> Unit = {}
) {
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The hint is shown only when adding an alternate number, not when updating the identity
        // number.
        if (!isUpdateIdentityNumber) {
            WebexText.SecondaryText(
                text = stringResource(R.string.add_call_alternate_number_hint),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("settings_add_dvo_number_hint")
            )
        }
        // The phone keyboard only sets the input method and does not check the text, so invalid or
        // duplicate numbers are not rejected by this field.
        WebexEditText.PrimaryEditText(
            modifier = Modifier.fillMaxWidth(),
            value = number,
            onValueChange = { value -> onFieldValueChange(value) },
            onClear = { onFieldValueChange(TextFieldValue("")) },
            label = getAddNumberViewLabel(isUpdateIdentityNumber),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        )
    }
}

/**
 * If true, this returns the call-forward add-number title; if false, the alternate-number title.
 * getAddNumberViewLabel uses the same flag, so the title and the field label always match.
 */
@Composable
fun getToolbarTitle(isUpdateIdentityNumber: Boolean): String {
    return if (isUpdateIdentityNumber) {
        stringResource(R.string.call_settings_call_forward_to_add_number_title)
    } else {
        stringResource(R.string.call_settings_add_alternate_number)
    }
}

@Composable
private fun getAddNumberViewLabel(isUpdateIdentityNumber: Boolean): String {
    return if (isUpdateIdentityNumber) {
        stringResource(R.string.enter_phone_number)
    } else {
        stringResource(R.string.add_phone_number)
    }
}

/**
 * The previews use the dark theme. This one passes false, so the hint appears above the prefilled
 * number.
 */
@Composable
@Preview(name = "Add Number Screen Preview")
fun AddNumberScreenPreview() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        AddNumberScreen(false, TextFieldValue("+15555550100"))
    }
}

@Composable
@Preview(name = "Duplicated number")
fun ShowDuplicatedNumberDialogPreview() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        ShowDuplicatedNumberDialog {}
    }
}

@Composable
@Preview(name = "Invalid number")
fun ShowInvalidNumberDialogPreview() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        ShowInvalidNumberDialog {}
    }
}
