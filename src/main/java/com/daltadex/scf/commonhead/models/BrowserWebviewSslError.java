/*
 * Enumerates SSL error kinds a browser web view can report, plus NA.
 */
package com.daltadex.scf.commonhead.models;

public enum BrowserWebviewSslError {
    NA,
    NotYetValid,
    Expired,
    SIdMismatch,
    DateInvalid,
    InvalidCancel,
    Untrusted,
    Cancel
}
