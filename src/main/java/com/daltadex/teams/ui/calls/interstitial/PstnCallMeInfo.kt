/*
 * Mutable holder pairing a country's code, identifier and name with a phone number.
 */
package com.daltadex.teams.ui.calls.interstitial

data class PstnCallMeInfo(
    var countryCode: String = "",
    var countryIdentifier: String = "",
    var countryName: String = "",
    var phoneNumber: String = ""
)
