/*
 * Sort choices for a participant list; None, at ordinal 0, is ParticipantListSortMenuItem's
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantListSortActionType {
    None,
    SortByRaiseHand,
    SortByActiveSpeaker,
    SortByParticipantName,
    SortByNDIAssignedSource,
    SortByNDIUnassignedSource
}
