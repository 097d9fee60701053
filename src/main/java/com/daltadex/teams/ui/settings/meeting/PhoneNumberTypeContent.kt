package com.daltadex.teams.ui.settings.meeting

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * A lambda class that defines the composable content for the phone number's type.
 * It retrieves the string for the phone number type and displays it as secondary text.
 * The type is only shown if it's not empty.
 *
 * @param phoneNumber The [CallMePhoneNumber] containing the type information to display.
 */
internal class PhoneNumberTypeContent(private val phoneNumber: CallMePhoneNumber) {
    @Composable
    operator fun invoke() {
        // The label is looked up with the composition's context rather than the fragment's.
        val context = LocalContext.current
        val phoneType = PSTNUtils.getPhoneNumberTypeString(
                context,
                phoneNumber.phoneNumberType
        )
        // An empty type string emits nothing, so no blank secondary line is drawn.
        if (phoneType.isNotEmpty()) {
            WebexText.SecondaryText(phoneType)
        }
    }
}
