/*
 * Lists the kinds of SMS request, with Unknown as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum SmsRequestType {
    /// Unknown
    Unknown,
    /// ValidateNumber
    ValidateNumber,
    /// CreateChat
    CreateChat
}
