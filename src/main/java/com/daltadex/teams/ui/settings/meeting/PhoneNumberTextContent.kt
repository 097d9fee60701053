package com.daltadex.teams.ui.settings.meeting

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * A lambda class that defines the composable content for the phone number's text display.
 * It shows the formatted country code and the phone number in a primary text style.
 *
 * @param phoneNumber The [CallMePhoneNumber] object containing the data to display.
 */
internal class PhoneNumberTextContent(private val phoneNumber: CallMePhoneNumber) {
    @Composable
    operator fun invoke() {
        // Country code and number are joined by one space; an empty country code leaves a leading
        // space before the number.
        WebexText.PrimaryText(phoneNumber.formattedCountryCode + " " + phoneNumber.formattedPhoneNumber)
    }
}
