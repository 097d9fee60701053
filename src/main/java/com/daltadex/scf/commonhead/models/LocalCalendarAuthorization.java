/*
 * Lists the four local calendar authorization states, with Unknown declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum LocalCalendarAuthorization {
    Unknown,
    Authorized,
    DeniedOnce,
    DeniedPermanently
}
