/*
 * Two icon states for certificate authentication status: Valid and Invalid.
 */
package com.daltadex.scf.commonhead.models;

public enum CertificateAuthenticaitonStatusIconType {
    Valid,
    Invalid
}
