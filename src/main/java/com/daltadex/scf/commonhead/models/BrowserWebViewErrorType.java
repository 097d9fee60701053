/*
 * Enumerates browser web view error kinds, including NA and UNKNOWN.
 */
package com.daltadex.scf.commonhead.models;

public enum BrowserWebViewErrorType {
    NA,
    SSL_ERROR,
    WEB_RESOURCE_ERROR,
    CLIENT_CERT_ERROR,
    INVALID_OPERATION,
    KEYCHAIN_ALIAS_NULL,
    UNKNOWN
}
