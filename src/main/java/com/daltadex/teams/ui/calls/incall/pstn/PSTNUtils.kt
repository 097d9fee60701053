package com.daltadex.teams.ui.calls.incall.pstn

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.PSTNCallMeCountryInfo
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid16
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.wrapper.R.string
import java.util.Locale

/**
 * Utility class for PSTN-related operations in call scenarios
 */
object PSTNUtils {

    /**
     * Creates a formatted country code string with the country code value
     * @param context Android context for resource access
     * @param countryCode The country code number to format
     * @return Formatted country code string
     */
    fun createFormattedCountryCode(context: Context, countryCode: String): String {
        val countryCodeFormatted = context.getString(R.string.pstn_country_code_formatted)
        return String.format(countryCodeFormatted, countryCode)
    }

    /**
     * Converts a country code identifier to its display name
     * @param countryIdentifier The ISO country code
     * @return Display name of the country
     */
    fun convertCountryIdentifierToCountryDisplayName(countryIdentifier: String): String {
        // The Locale constructor is deprecated on newer runtimes, where Locale.of is meant; the JDK 17
        // that builds this has no Locale.of, and the constructor gives the same Locale.
        val locale = if (hasAndroid16()) {
            Locale(Locale.getDefault().language, countryIdentifier)
        } else {
            Locale(Locale.getDefault().language, countryIdentifier)
        }
        // The name is in the default locale's language, e.g. "DE" under an English locale gives
        // "Germany".
        return locale.displayCountry
    }

    /**
     * Formats a phone number according to locale standards
     * @param context Android context for resource access
     * @param countryCode The country code
     * @param phoneNumber The phone number
     * @param isInternalExtension Whether this is an internal extension (returned unformatted)
     * @return Formatted phone number string
     */
    fun formatPstnCallNumber(context: Context, countryCode: String, phoneNumber: String, isInternalExtension: Boolean = false): String {
        val plusMark = context.getString(R.string.plus_character)
        var number: String?
        
        if (isInternalExtension) {
            // Extensions skip all formatting and keep their digits exactly as given.
            return phoneNumber
        } else if (countryCode.isNotEmpty()) {
            // Prefixing the plus mark and country code makes formatNumber group the digits by that
            // country's rules rather than the default region's.
            number = PhoneNumberUtils.formatNumber(plusMark + countryCode + phoneNumber, Locale.getDefault().country)
        } else {
            number = PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country) ?: phoneNumber
        }
        
        // PhoneNumberUtils.formatNumber returns null when it cannot format the input, so the parts
        // are joined unformatted instead, e.g. "+", "44", "2071234567" gives "+442071234567".
        return number ?: (plusMark + countryCode + phoneNumber)
    }

    /**
     * Gets the default country code based on the current locale
     * @param countryInfo List of available country information
     * @return Default country code number
     */
    fun getDefaultCountryCode(countryInfo: List<PSTNCallMeCountryInfo>): String {
        val countryName = Locale.getDefault().country
        val countryItem = countryInfo.find { item ->
            item.countryName == countryName
        }
        // Matches the two-letter region of the default locale against countryName; with no match
        // or an empty list, country code "1" is returned.
        return countryItem?.countryCode ?: "1"
    }

    /**
     * Gets the default country identifier based on the current locale
     * @param countryInfo List of available country information
     * @return Default country identifier (ISO code)
     */
    fun getDefaultCountryIdentifier(countryInfo: List<PSTNCallMeCountryInfo>): String {
        val countryName = Locale.getDefault().country
        val countryItem = countryInfo.find { item ->
            item.countryName == countryName
        }
        // The fallback "US" pairs with the "1" fallback in getDefaultCountryCode.
        return countryItem?.countryName ?: "US"
    }

    /**
     * Checks if two phone numbers are the same
     * @param firstNumber First phone number
     * @param secondNumber Second phone number
     * @return True if both numbers represent the same phone number
     */
    fun isSamePhoneNumber(firstNumber: CallMePhoneNumber, secondNumber: CallMePhoneNumber): Boolean {
        // All four fields are compared as raw strings, so the same number stored with different
        // spacing or punctuation counts as different.
        return firstNumber.phoneNumber == secondNumber.phoneNumber &&
                firstNumber.countryCode == secondNumber.countryCode &&
                firstNumber.countryIdentifier == secondNumber.countryIdentifier &&
                firstNumber.isInternalExtension == secondNumber.isInternalExtension
    }

    /**
     * Validates if a phone number object is valid and complete
     * @param number The phone number to validate
     * @return True if the phone number is valid
     */
    fun isAValidNumber(number: CallMePhoneNumber?): Boolean {
        if (number == null) return false
        // An extension needs only a non-empty number; any other number also needs a non-empty
        // country code and country identifier.
        if (number.isInternalExtension && number.phoneNumber.isNotEmpty()) {
            return true
        }
        if (number.phoneNumber.isNotEmpty()) {
            if (number.countryCode.isNotEmpty() && number.countryIdentifier.isNotEmpty()) {
                return true
            }
            return false
        }
        return false
    }

    /**
     * Opens the native dialer with pre-populated phone number
     * @param context Android context
     * @param dialinString Phone number to dial
     */
    fun openNativeDialer(context: Context, dialinString: String) {
        val intent = buildPstnActionDialIntent(dialinString)
        context.startActivitySafely(intent)
    }

    /**
     * Builds an intent for opening the native dialer
     * @param dialinString Phone number for the dialer
     * @return Intent for opening the native dialer
     */
    fun buildPstnActionDialIntent(dialinString: String): Intent {
        // Uri.encode escapes characters such as '#' and ',' in dial-in strings so they reach the
        // dialer as part of the tel URI instead of breaking it.
        return IntentUtils.getDialIntent(
            Uri.encode(dialinString)
        )
    }

    /**
     * Builds an intent for making a call
     * @param dialinString Phone number for calling
     * @return Intent for making a call
     */
    fun buildPstnActionCallIntent(dialinString: String): Intent {
        return IntentUtils.getCallIntent(
            Uri.encode(dialinString)
        )
    }

    /**
     * Creates a formatted dial string for backup call-in scenarios
     * @param context Android context for resource access
     * @param dialInNumber The dial-in phone number
     * @param meetingId The meeting ID
     * @param attendeeId The attendee ID
     * @return Formatted dial string
     */
    fun getDialString(context: Context, dialInNumber: String, meetingId: String, attendeeId: String): String {
        val backupCallInFormatString = context.getText(R.string.pstn_backup_call_in_format_string)
        // Arguments fill the format string's placeholders in order: dial-in number, meeting ID,
        // attendee ID. toString drops any styling from the resource text.
        return String.format(backupCallInFormatString.toString(), dialInNumber, meetingId, attendeeId)
    }

    /**
     * Opens the app's settings page in system settings
     * @param context Android context for starting the settings activity
     */
    fun openSetting(context: Context) {
        val intent = IntentUtils.getAppDetailSettingsIntent()
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        context.startActivitySafely(intent)
    }

    // phone number type utils
    /**
     * Converts a PhoneNumberType enum to its string representation
     * @param context Android context for localized string resources
     * @param type The phone number type enum
     * @return Localized string representation of the phone number type
     */
    fun getPhoneNumberTypeString(context: Context, type: PhoneNumberType): String {
        return when (type) {
            PhoneNumberType.Mobile -> context.getString(string.LS_Mobile)
            PhoneNumberType.Work -> context.getString(string.LS_Work)
            PhoneNumberType.Home -> context.getString(string.LS_Home)
            else -> ""
        }
    }

    /**
     * Converts a localized string to its corresponding PhoneNumberType enum
     * @param context Android context for localized string resources
     * @param typeString The localized string representation of the phone number type
     * @return PhoneNumberType enum value, or PhoneNumberType.Unknown if no match found
     */
    fun getPhoneNumberTypeByString(context: Context, typeString: String): PhoneNumberType {
        // Matching is against localized text, so the input must come from getPhoneNumberTypeString
        // under the same locale.
        return when (typeString) {
            context.getString(string.LS_Mobile) -> PhoneNumberType.Mobile
            context.getString(string.LS_Work) -> PhoneNumberType.Work
            context.getString(string.LS_Home) -> PhoneNumberType.Home
            else -> PhoneNumberType.Unknown
        }
    }

    /**
     * Removes the leading "+" characters from a formatted country code
     * @param formattedCountryCode Country code with "+" prefix (e.g., "+1", "+44")
     * @return Country code without the "+" prefix (e.g., "1", "44")
     */
    fun unformatFormattedCountryCode(formattedCountryCode: String): String {
        // Only leading '+' characters are removed, e.g. "++44" gives "44".
        return formattedCountryCode.dropWhile { it == '+' }
    }
}
