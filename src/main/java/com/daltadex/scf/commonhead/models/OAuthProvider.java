/*
 * Four provider constants, with Unknown first.
 */
package com.daltadex.scf.commonhead.models;

public enum OAuthProvider {
    Unknown,
    MacCalendar,
    Microsoft,
    Google
}
