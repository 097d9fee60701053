/*
 * Avatar kinds for a participant: default, initials, active speaker, shared content.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantAvatarType {
    Default,
    Initials,
    ActiveSpeaker,
    SharedContent,
}
