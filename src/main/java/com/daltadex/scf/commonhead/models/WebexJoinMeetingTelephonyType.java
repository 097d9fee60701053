/*
 * Six named constants; ordinals run from WebexAudio at 0 to None at 5.
 */
package com.daltadex.scf.commonhead.models;

public enum WebexJoinMeetingTelephonyType {
    WebexAudio,
    Tsp,
    Mp,
    VOIP,
    Other,
    None
}
