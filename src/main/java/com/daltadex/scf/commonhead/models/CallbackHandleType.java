/*
 * Enumerates four handle kinds, with Unknown first at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum CallbackHandleType {
    Unknown, PhoneNumber, EmailAddress, Generic
}
