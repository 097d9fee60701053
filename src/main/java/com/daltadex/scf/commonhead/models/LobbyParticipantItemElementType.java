/*
 * Element kinds for a lobby participant item; None is the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum LobbyParticipantItemElementType {
    None,
    DisplayName,
    Domain,
    ExternalDomain,
    Invited,
    GroupType
}
