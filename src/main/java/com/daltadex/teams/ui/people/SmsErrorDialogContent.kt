/*
 * Shows the SMS error dialog from the triple's validation result and error info, using the
 * fragment's theme and create-space view model. Continue saves the contact or starts an SMS chat,
 * depending on the checkbox; close hides the fragment's dialog view.
 */
package com.daltadex.teams.ui.people

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.daltadex.scf.commonhead.models.SMSErrorInfo
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.messages.SMSErrorScreenState
import com.daltadex.teams.ui.messages.ShowSmsErrorDialog

class SmsErrorDialogContent(
    private val fragment: AddPeopleFragment,
    private val triple: Triple<DialogMessage, SmsPhoneNumberValidationResult, SMSErrorInfo>
) {

    @Composable
    fun Content() {
        // The show flag starts true and survives configuration changes through rememberSaveable,
        // so a recreated dialog stays open.
        ShowSmsErrorDialog(
            context = fragment.requireContext(),
            canShowDialog = rememberSaveable { mutableStateOf(true) },
            themeType = fragment.getToolkitThemeType(),
            result = triple.second,
            smsErrorInfo = triple.third,
            createSpaceViewModel = fragment.createSpaceViewModel,
            onContinueAction = { smsErrorScreenState: SMSErrorScreenState ->
                val countryCodeNumber = smsErrorScreenState.editTextValue.text
                if (smsErrorScreenState.saveNumberChecked) {
                    // When the save box is checked, the stringified contact id, the original
                    // number and the edited number are sent under the sms_contact_selected source.
                    fragment.createSpaceViewModel.saveContact(
                        smsErrorScreenState.smsErrorInfo.contactId.toString(),
                        smsErrorScreenState.smsErrorInfo.phoneNumber,
                        countryCodeNumber,
                        "sms_contact_selected"
                    )
                } else {
                    // When unchecked, the chat is created from the typed number alone, with an
                    // empty first argument and the enter_phone_number source.
                    fragment.createSpaceViewModel.createSmsChat(
                        "",
                        countryCodeNumber,
                        "enter_phone_number"
                    )
                }
            },
            onCloseAction = { fragment.binding.smsErrorDialog.visibility = View.GONE }
        )
    }
}
