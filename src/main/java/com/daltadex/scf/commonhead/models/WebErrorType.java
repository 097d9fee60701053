package com.daltadex.scf.commonhead.models;

/**
 * Kinds of web view error; no shown model picks one by position.
 */
public enum WebErrorType {

    // error type of a web resource
    WEB_RESOURCE_ERROR,

    // error type for client certificate
    CLIENT_CERT_ERROR,

    // error type for SSL
    SSL_ERROR,

    // error for open unsafe url
    UNSAFE_URL,

}
