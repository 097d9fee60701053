/*
 * Shows a dialog that lets the user correct a phone number that failed SMS validation, and can
 * offer to save it to the contact. A saveable SMSErrorScreenState holds the edited text, error or
 * helper text, button enablement and checkbox values, and every handler replaces it with a new
 * copy. The caller's canShowDialog flag opens the dialog, which seeds that state from the error
 * info. Each edit is re-validated through CreateSpaceViewModel. Confirm, cancel and dismiss all
 * end in one close routine that clears the flag, resets the state and notifies the caller.
 */
package com.daltadex.teams.ui.messages

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.daltadex.scf.commonhead.models.SMSErrorInfo
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.wrapper.R

@Composable
fun ShowSmsErrorDialog(
    context: Context,
    canShowDialog: MutableState<Boolean>,
    themeType: ThemeType,
    result: SmsPhoneNumberValidationResult,
    smsErrorInfo: SMSErrorInfo,
    createSpaceViewModel: CreateSpaceViewModel,
    onContinueAction: (SMSErrorScreenState) -> Unit,
    onCloseAction: () -> Unit
) {

    val showWebexAlertDialog = canShowDialog.value

    // For MissingCountryCodeAndAreaCode the number is shown as entered; for any other result the
    // string from getSmsDefaultPhoneNumber is put in front of it, so the field opens pre-filled
    // with that prefix.
    val phoneNumber = if (result == SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode) {
        smsErrorInfo.phoneNumber
    } else {
        createSpaceViewModel.getSmsDefaultPhoneNumber() + smsErrorInfo.phoneNumber
    }

    // The custom saver lets the edited text and checkbox values survive configuration changes and
    // process recreation, not just recomposition.
    val smsErrorScreenState =
        rememberSaveable(stateSaver = SMSSaver.SMSErrorScreenStateSaver) {
            mutableStateOf(
                SMSErrorScreenState(smsErrorInfo)
            )
        }

    // Seeding runs only while the saved state reports showDialog as false. Once it reports true,
    // later recompositions keep the user's edits instead of putting the original number back.
    if (showWebexAlertDialog && !smsErrorScreenState.value.showDialog) {
        smsErrorScreenState.value = smsErrorScreenState.value.updateInitialError(
            smsErrorInfo, result,
            TextFieldValue(
                phoneNumber
            )
        )
    }

    // Clears the caller's flag before resetting the state, so the next time the dialog opens the
    // showDialog check fails again and the fields are re-seeded.
    val shouldCloseDialog: () -> Unit = {
        canShowDialog.value = false
        smsErrorScreenState.value = smsErrorScreenState.value.reset()
        onCloseAction()
    }

    // The caller gets the state before the close routine resets it, so the edited number and
    // checkbox value still reach onContinueAction. Telemetry records the original validation
    // result with the flag true, meaning the user went ahead.
    val continueAction: () -> Unit = {
        onContinueAction(smsErrorScreenState.value)
        createSpaceViewModel.sendActionTelemetry(
            smsErrorInfo.contactId.toString(),
            result,
            smsErrorScreenState.value.saveNumberChecked,
            true,
            "enter_phone_number"
        )
        shouldCloseDialog()
    }

    WebexTeamsTheme(themeType = themeType) {

        // The first two arguments let a back press and a tap outside dismiss the dialog. Both go
        // through onDismissRequest and so close it without sending telemetry.
        val properties = DialogProperties(true, true, true)

        // Only MissingCountryCode gets the confirm label; every other result, including
        // MissingCountryCodeAndAreaCode, shows Continue.
        val positiveButtonText = context.getString(
            if (result == SmsPhoneNumberValidationResult.MissingCountryCode)
                R.string.LS_SmsConfirmButtonLabel
            else R.string.LS_ContinueButtonLabel
        )

        WebexAlertDialog.showCustomWebexAlertDialog(
            isVisible = showWebexAlertDialog,
            title = smsErrorInfo.titleLabel,
            positiveButtonLabel = positiveButtonText,
            negativeButtonLabel = context.getString(R.string.LS_CancelButtonLabel),
            onDismissRequest = {
                shouldCloseDialog()
            },
            onPositiveButtonClick = {
                continueAction()
            },
            onNegativeButtonClick = {
                createSpaceViewModel.sendActionTelemetry(
                    smsErrorInfo.contactId.toString(),
                    result,
                    smsErrorScreenState.value.saveNumberChecked,
                    false,
                    "enter_phone_number"
                )
                shouldCloseDialog()
            },
            isPositiveButtonEnabled = smsErrorScreenState.value.positiveButtonEnabled,
            properties = properties
        ) {

            val focusManager = LocalFocusManager.current

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WebexText.PrimaryText(
                    text = smsErrorInfo.messageLabel,
                    modifier = Modifier.testTag(tag = "errorMessage"),
                    fontSize = FontSize.LARGE,
                    lineHeight = getLineHeight(LineHeight.LARGE)
                )

                val keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                )

                // The input label follows the original result, not later edits, so it stays the
                // same while the error text changes.
                val label =
                    if (result == SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode)
                        context.getString(R.string.LS_SmsNumberValidationErrorInvalidNumberInputLabel)
                    else context.getString(R.string.LS_SmsNumberValidationErrorUpdatedPhoneNumberLabel)

                WebexEditText.PrimaryEditText(
                    keyboardActions = KeyboardActions(onDone = {
                        if (smsErrorScreenState.value.positiveButtonEnabled) {
                            // Keyboard Done is held to the same check as the positive button, so
                            // an invalid number can't be sent from the keyboard.
                            continueAction()
                        }
                    }),
                    label = label,
                    value = smsErrorScreenState.value.editTextValue,
                    keyboardOptions = keyboardOptions,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .onKeyEvent {
                            // A hardware Enter key-up only clears focus and consumes the event.
                            // All other key events return false and pass through to the field.
                            if (it.type == KeyEventType.KeyUp && it.key == Key.Enter) {
                                focusManager.clearFocus()
                                true
                            } else {
                                false
                            }
                        },
                    errorText = smsErrorScreenState.value.errorMessage,
                    helperText = smsErrorScreenState.value.supportingText,
                    isError = smsErrorScreenState.value.isError,
                    onValueChange = {
                        if (it.text != "\n") {
                            // The text is stored before validation so the field always shows what
                            // was typed, even if an error update follows.
                            smsErrorScreenState.value = smsErrorScreenState.value.updatePhoneNumber(it)
                            val isValid = createSpaceViewModel.validateSmsPhoneNumber(it.text)
                            if (isValid) {
                                // A valid number clears the error state; the button enablement
                                // this produces comes from updateWithNoError.
                                smsErrorScreenState.value = smsErrorScreenState.value.updateWithNoError()
                            } else {
                                // If number doesn't start with + it will be Missing Country Code otherwise Missing Country Code and Area Code
                                // This decides which error message will show up if number is not valid
                                val newErrorInfo = if (!it.text.startsWith("+")) {
                                    // Builds fresh error info for the current text rather than
                                    // reusing the original, so the message matches what is in the
                                    // field now.
                                    createSpaceViewModel.getSmsErrorInfo(
                                        SmsPhoneNumberValidationResult.MissingCountryCode,
                                        smsErrorInfo.contactId.toString(),
                                        it.text
                                    )
                                } else {
                                    createSpaceViewModel.getSmsErrorInfo(
                                        SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode,
                                        smsErrorInfo.contactId.toString(),
                                        it.text
                                    )
                                }
                                // Text without "+", such as "5551234", gets the MissingCountryCode
                                // message as helper text under the field. Text with "+", such as
                                // "+1555", gets the MissingCountryCodeAndAreaCode message as error
                                // text.
                                if (!it.text.startsWith("+")) {
                                    smsErrorScreenState.value = smsErrorScreenState.value.updateSupportingText(newErrorInfo)
                                } else {
                                    smsErrorScreenState.value = smsErrorScreenState.value.updateErrorText(newErrorInfo)
                                }
                            }
                        }
                    }
                )

                // Whether the checkbox appears depends only on the original error info; its
                // checked and enabled values come from the screen state, and toggling it stores
                // the new value for the continue and cancel telemetry.
                if (smsErrorInfo.canDisplaySaveContactOption) {
                    WebexCheckbox.PrimaryCheckboxWithLabel(
                        text = smsErrorInfo.saveContactLabel,
                        checked = smsErrorScreenState.value.saveNumberChecked,
                        enabled = smsErrorScreenState.value.saveNumberEnabled,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.fillMaxWidth(),
                        onCheckedChange = {
                            smsErrorScreenState.value = smsErrorScreenState.value.updateSaveChecked(it)
                        }
                    )
                }
            }
        }
    }
}
