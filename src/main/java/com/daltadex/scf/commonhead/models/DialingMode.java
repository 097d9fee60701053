/*
 * Declares dialing modes; DialingModeInfo's default uses the first, Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum DialingMode {
    Unknown,
    VoIP,
    Native
}
