/*
 * Enumerates web view outcomes: NA, DONE, CANCEL, or a client certificate request.
 */
package com.daltadex.scf.commonhead.models;

public enum BrowserWebViewStatus {
    NA,
    DONE,
    CANCEL,
    ClientCertificateRequested
}
