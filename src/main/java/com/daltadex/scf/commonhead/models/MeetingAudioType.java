/*
 * Names the audio modes a meeting may report.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingAudioType {
    Unknow,
    None,
    WebexAudio,
    VoIP
}
