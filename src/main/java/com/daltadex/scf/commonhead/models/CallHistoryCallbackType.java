package com.daltadex.scf.commonhead.models;

/**
 * Describes the type of information to be returned through the callback function.
 */
public enum CallHistoryCallbackType {
    /** Initial value. */
    Unknown,

    /** A phone number. */
    PhoneNumber,

    /** The email address of the contact. */
    EmailAddress,

    /** Generic information. */
    Generic,
}
