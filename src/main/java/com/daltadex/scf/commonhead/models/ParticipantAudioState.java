/*
 * Participant audio states: none, no audio, muted, unmuted, hard muted, and Speaking plus three
 * numbered variants.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantAudioState {
    None,
    NoAudio,
    Muted,
    Unmuted,
    HardMuted,
    Speaking,
    Speaking1,
    Speaking2,
    Speaking3,
}
