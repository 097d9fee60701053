/*
 * Five keys for replacement formats that are not localized, with LastNonLocalizedString declared
 * last.
 */
package com.daltadex.scf.commonhead.models;

public enum NonLocalizedString {
    EmailReplacementFormat,
    UrlReplacementFormat,
    UncLinkProtocolReplacementFormat,
    PhoneNumberReplacementFormat,
    LastNonLocalizedString
}
