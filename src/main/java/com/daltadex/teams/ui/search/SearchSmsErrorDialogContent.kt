/*
 * Draws the SMS error dialog on the search screen when a request to start an SMS chat fails
 * because the number lacks a country or area code. Continue either saves the entered number to the
 * contact or starts an SMS chat with it, and Close hides the dialog.
 */
package com.daltadex.teams.ui.search

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult
import com.daltadex.teams.ui.messages.ShowSmsErrorDialog

@Composable
fun SearchFragment.SearchSmsErrorDialogContent() {
    // Recomposes on each emission of the failure LiveData; before the first value, or when the
    // value is null, nothing is drawn. The event is a triple whose second item is the validation
    // result and third the failure details.
    val smsErrorEvent = createSpaceViewModel.smsRequestFailureLiveData.observeAsState().value ?: return
    val smsErrorValidationResult = smsErrorEvent.second
    val smsErrorInfo = smsErrorEvent.third
    // Only missing country code / area code failures are handled by this dialog
    if (smsErrorValidationResult != SmsPhoneNumberValidationResult.MissingCountryCode && smsErrorValidationResult != SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode)
        return

    // On continue, the text typed into the dialog is used as the number. With the save box checked
    // it is saved to the contact by id; otherwise an SMS chat is created with an empty first
    // argument. Closing clears canShowSmsErrorDialog and sets the dialog view in the binding to
    // GONE.
    ShowSmsErrorDialog(
        requireContext(),
        canShowSmsErrorDialog,
        toolkitThemeType,
        smsErrorValidationResult,
        smsErrorInfo,
        createSpaceViewModel,
        onContinueAction = { smsErrorScreenState ->
            val showInputText = smsErrorScreenState.editTextValue.text
            if (smsErrorScreenState.saveNumberChecked)
                createSpaceViewModel.saveContact(
                    smsErrorScreenState.smsErrorInfo.contactId.toString(),
                    smsErrorScreenState.smsErrorInfo.phoneNumber,
                    showInputText,
                    "enter_phone_number"
                )
            else
                createSpaceViewModel.createSmsChat(
                    "",
                    showInputText,
                    "enter_phone_number"
                )
        },
        onCloseAction = {
            canShowSmsErrorDialog.value = false
            binding.smsErrorDialog.visibility = View.GONE
        })
}
