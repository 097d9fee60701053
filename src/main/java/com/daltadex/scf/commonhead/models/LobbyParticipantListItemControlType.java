/*
 * Control types a lobby participant row can have; None is declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum LobbyParticipantListItemControlType {
    None,
    BreakoutPreassignIcon
}
