/*
 * Verdict of a URL safety check: safe, unsafe or unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum UrlSafetyCheckResult {
    Safe,
    Unsafe,
    Unknown
}
