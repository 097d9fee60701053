/*
 * Holds the immutable state of a dialog that asks for a corrected phone number before sending SMS,
 * and builds each next state with copy rather than by mutation. updateInitialError opens the
 * dialog from a validation result. The other update methods move between three display modes:
 * error text as the message, error text as supporting text, or no error. reset only hides the
 * dialog and keeps every other field.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.SMSErrorInfo
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult

@Immutable
data class SMSErrorScreenState (
    val smsErrorInfo: SMSErrorInfo,
    val isError: Boolean = false,
    val errorMessage: String = "",
    val supportingText: String = "",
    val positiveButtonEnabled: Boolean = false,
    val saveNumberChecked: Boolean = false,
    val saveNumberEnabled: Boolean = false,
    val editTextValue: TextFieldValue = TextFieldValue(),
    val showDialog: Boolean = false
) {
    /**
     * For MissingCountryCodeAndAreaCode, both texts take the error label and the positive button
     * and save option are off. For MissingCountryCode, there is no error and the save option is
     * checked and enabled. Any other result gives no error and leaves the save option unchecked
     * and disabled. showDialog becomes true in every case.
     */
    fun updateInitialError(smsErrorInfo: SMSErrorInfo,
                           result: SmsPhoneNumberValidationResult,
                           updatedPhoneNumber: TextFieldValue) = copy(
        smsErrorInfo = smsErrorInfo,
        isError = result == SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode,
        errorMessage = if (result == SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode) {
            smsErrorInfo.phoneNumberErrorLabel
        } else "",
        supportingText = if (result == SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode) {
            smsErrorInfo.phoneNumberErrorLabel
        } else "",
        positiveButtonEnabled = result != SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode,
        saveNumberChecked = result == SmsPhoneNumberValidationResult.MissingCountryCode,
        saveNumberEnabled = result == SmsPhoneNumberValidationResult.MissingCountryCode,
        editTextValue = updatedPhoneNumber,
        showDialog = true
    )

    /**
     * Only the label is read from the argument; the stored smsErrorInfo and saveNumberChecked stay
     * unchanged.
     */
    fun updateSupportingText(smsErrorInfo: SMSErrorInfo) = copy(
        isError = true,
        errorMessage = "",
        supportingText = smsErrorInfo.phoneNumberErrorLabel,
        positiveButtonEnabled = false,
        saveNumberEnabled = false
    )

    /**
     * Mirrors updateSupportingText except that the label goes into errorMessage.
     */
    fun updateErrorText(smsErrorInfo: SMSErrorInfo) = copy(
        isError = true,
        errorMessage = smsErrorInfo.phoneNumberErrorLabel,
        supportingText = "",
        positiveButtonEnabled = false,
        saveNumberEnabled = false
    )
    /**
     * saveNumberChecked is left as it was, so a prior user choice survives clearing the error.
     */
    fun updateWithNoError() = copy(
        isError = false,
        errorMessage = "",
        supportingText = "",
        positiveButtonEnabled = true,
        saveNumberEnabled = true,
    )
    fun updateSaveChecked(checked: Boolean) = copy(
        saveNumberChecked = checked,
    )

    fun updatePhoneNumber(phoneNumber: TextFieldValue) = copy(
        editTextValue = phoneNumber,
    )

    /**
     * Error and text fields persist, so reopening must go through updateInitialError to overwrite
     * them.
     */
    fun reset() = copy(
        showDialog = false
    )
}
