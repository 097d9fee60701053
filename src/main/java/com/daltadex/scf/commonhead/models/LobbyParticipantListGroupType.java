/*
 * Participant group kinds; Unknown is first, the values()[0] default.
 */
package com.daltadex.scf.commonhead.models;

public enum LobbyParticipantListGroupType {
    Unknown,
    Internal,
    External,
    Unverified
}
