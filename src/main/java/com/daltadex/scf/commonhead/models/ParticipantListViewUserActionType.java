/*
 * Outcomes reported after participants are added to or removed from the list view.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantListViewUserActionType {
    ParticipantsAdded,
    UpdateParticipantsAdded,
    ParticipantRemoved,
    NoParticipantsAdded,
    AllParticipantsFailedToBeAdded
}
