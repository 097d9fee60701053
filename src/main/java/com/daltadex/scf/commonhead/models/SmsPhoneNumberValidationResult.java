package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and the order that values() returns.
 */
public enum SmsPhoneNumberValidationResult {
    /// Valid number
    Valid,
    /// Request Error
    RequestError,
    /// Missing country code
    MissingCountryCode,
    /// Missing country code and area code
    MissingCountryCodeAndAreaCode
}
