/*
 * Converts SMSErrorScreenState to and from a string-keyed map with Compose mapSaver, so
 * rememberSaveable can keep the dialog across recreation. The key strings in save and restore must
 * match exactly, or restored fields fall back silently. editTextValue is stored in the form
 * TextFieldValue.Saver produces rather than as the object itself.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.SMSErrorInfo

object SMSSaver {
    /**
     * A missing key restores the constructor default, or an empty SMSErrorInfo for the info field.
     */
    val SMSErrorScreenStateSaver = mapSaver(
        save = { state: SMSErrorScreenState ->
            mapOf(
                "SMSErrorInfo" to state.smsErrorInfo,
                "isError" to state.isError,
                "errorMessage" to state.errorMessage,
                "supportingText" to state.supportingText,
                "positiveButtonEnabled" to state.positiveButtonEnabled,
                "saveNumberChecked" to state.saveNumberChecked,
                "saveNumberEnabled" to state.saveNumberEnabled,
                "editTextValue" to with(TextFieldValue.Saver) {
                    // The with block calls the Saver's save using the SaverScope that mapSaver
                    // provides.
                    save(state.editTextValue)
                },
                "showDialog" to state.showDialog,
            )
        },
        restore = { map ->
            SMSErrorScreenState(
                smsErrorInfo = map["SMSErrorInfo"] as SMSErrorInfo? ?: SMSErrorInfo(),
                isError = map["isError"] as Boolean? ?: false,
                errorMessage = map["errorMessage"] as String? ?: "",
                supportingText = map["supportingText"] as String? ?: "",
                positiveButtonEnabled = map["positiveButtonEnabled"] as Boolean? ?: false,
                saveNumberChecked = map["saveNumberChecked"] as Boolean? ?: false,
                saveNumberEnabled = map["saveNumberEnabled"] as Boolean? ?: false,
                editTextValue= with(TextFieldValue.Saver) {
                    // An empty TextFieldValue is used when restore returns null.
                    restore(map["editTextValue"] ?: TextFieldValue()) ?: TextFieldValue()
                },
                showDialog = map["showDialog"] as Boolean? ?: false
            )
        }
    )
}
